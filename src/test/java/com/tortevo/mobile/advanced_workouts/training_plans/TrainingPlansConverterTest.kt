/*
 * Checks how training plan JSON is read with the app's mapper, and how TrainingPlansDTOConverter
 * turns a plan's planned exercises into exercises whose inputs hold the planned values. The first
 * test reads attribute values alone; the second reads a whole plan with three planned exercises
 * and converts it with a metric profile.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingPlansConverterTest {

    private val mapper get() = TortevoApplication.getComponent().objectMapper()

    @Test
    fun flatValuesAndNamedSetsAreReadApart() {
        // An object of named values reads as a SubmitSimpleAttributeDTO, with 2400 as an Int value
        // and 6.0 as a Double value.
        val flat = mapper.readValue("""{"duration":{"unitCode":"sec","value":2400},"distance":{"unitCode":"km","value":6.0}}""", IAttributesValue::class.java)
        assertEquals(SubmitSimpleAttributeDTO(null, null, IntValueAttributeDTO("sec", 2400), DoubleValueAttributeDTO("km", 6.0)), flat)
        // An object whose one key holds an array reads as SubmitSetsWrapperDTO, keeping the key as
        // wrapperName and each array element as one set.
        val sets = mapper.readValue("""{"sets_reps":[{"reps":{"unitCode":"unit","value":8}},{"reps":{"unitCode":"unit","value":6}}]}""",
                IAttributesValue::class.java) as SubmitSetsWrapperDTO
        assertEquals("sets_reps", sets.wrapperName)
        assertEquals(listOf(8, 6), sets.attributes.map { (it.reps as IntValueAttributeDTO).value })
    }

    @Test
    fun plannedValuesFillTheExercisesWhichBelongToThePlan() {
        val plans: List<TrainingPlanDTO> = mapper.readValue("""[{"code":"p1","version":1,"label":"Mixed","createdAt":"a","updatedAt":"b",
            "groupType":"own","editable":true,"deletable":true,"plannedExercises":[
            {"code":"pe1","exerciseLibraryCode":"cardio","exerciseCode":"run","exercise":{"code":"run","label":"Running","version":1,"attributes":[
              {"type":"simple","code":"duration","label":"Duration","display":{"inputs":["h","min","sec"]},"configuration":{"min":0,"max":36000}}]},
             "attributes":{"duration":{"unitCode":"sec","value":2460}}},
            {"code":"pe2","exerciseLibraryCode":"strength","exerciseCode":"squat","exercise":{"code":"squat","label":"Squat","version":1,"attributes":[
              {"type":"sets","code":"sets_reps","label":"Sets","configuration":{"minSize":3},
               "elementType":{"type":"simple","code":"reps","label":"Reps","configuration":{"min":1,"max":100}}}]},
             "attributes":{"sets_reps":[{"reps":{"unitCode":"unit","value":8}},{"reps":{"unitCode":"unit","value":6}}]}},
            {"code":"pe3","exerciseLibraryCode":"cardio","exerciseCode":"run","exercise":{"code":"run","label":"Running","version":1,"attributes":[
              {"type":"simple","code":"duration","label":"Duration","display":{"inputs":["h","min","sec"]},"configuration":{"min":0,"max":36000},
               "defaults":[{"unitCode":"h","value":0},{"unitCode":"min","value":30},{"unitCode":"sec","value":0}]}]},
             "attributes":{"distance":{"unitCode":"km","value":6.0}}}]}]""",
                object : TypeReference<List<TrainingPlanDTO>>() {})
        val plan = TrainingPlansDTOConverter(app, UserProfile(MetricSet.METRIC)).convert(plans).single()

        // The planned exercises keep the plan's order: pe1, pe2 and pe3.
        val (run, squat, unplanned) = plan.planedExercises
        // The unique code joins the plan code and the planned exercise code with an underscore; no
        // library label is set.
        assertEquals(listOf("p1_pe1", "p1", null), listOf(run.uniqueCode, run.trainingPlanCode, run.libraryLabel))
        val duration = run.attributes.map { it as SimpleAttributeDTO }
        // The planned 2460 s are split over the inputs: 0 h, 41 min, 0 s.
        assertEquals(listOf("0", "41", "0"), duration.map { it.value })
        // The 36000 s maximum gives 10 for hours and 59 for minutes and seconds.
        assertEquals(listOf(10, 59, 59), duration.map { it.configuration!!.max })
        // pe3 plans only a distance, which its exercise has no attribute for, so duration keeps
        // the defaults 0, 30, 0.
        assertEquals(listOf("0", "30", "0"), unplanned.attributes.map { (it as SimpleAttributeDTO).value })
        val reps = squat.attributes.map { ((it as SetsAttributeDTO).elementType as SimpleAttributeDTO).value }
        // The two planned sets of 8 and 6 are padded to minSize 3, and the added set holds 8.
        assertEquals(listOf("8", "6", "8"), reps)
        assertNull(squat.libraryLabel)
    }
}
