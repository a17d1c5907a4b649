/*
 * Checks how AdvancedWorkoutsDTOConverter turns server library DTOs into exercises, and how
 * ExerciseListUIAttributesConverter builds the one-line summary shown on list rows. The library
 * and convert helpers wrap the given attributes in one exercise "ex" of one library "lib", convert
 * it with a metric profile and return the single resulting exercise.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDTOConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.DefaultsDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.DisplayDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryConvertersTest {

    /**
     * Shared by the tests; the second test converts the same library twice through it.
     */
    private val converter = AdvancedWorkoutsDTOConverter(app, UserProfile(MetricSet.METRIC))

    private fun library(vararg attributes: com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO) =
            LibraryDTO("lib", "Library", listOf(ExerciseDTO("ex", "Exercise", attributes = arrayListOf(*attributes))))

    private fun convert(vararg attributes: com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO): AdvancedWorkoutsExercise =
            converter.convert(listOf(library(*attributes))).single()

    @Test
    fun durationIsSplitPerInputWithItsUnitsDefaultCappedAtTheLargerUnitAndCaloriesAreDropped() {
        val exercise = convert(
                SimpleAttributeDTO("duration", "Duration", display = DisplayDTO(listOf("h", "min", "sec")), configuration = IntegerConfigurationDTO(0, 7200),
                        defaults = listOf(DefaultsDTO("h", 0), DefaultsDTO("min", 30), DefaultsDTO("sec", 0))),
                SimpleAttributeDTO("calories", "Calories"))
        val parts = exercise.attributes.map { it as SimpleAttributeDTO }
        assertEquals(listOf("duration_h", "duration_min", "duration_sec"), parts.map { it.code })
        // The 7200 s maximum is spread over the inputs: 7200 / 3600 gives 2 for hours, while
        // minutes and seconds are held at 59.
        assertEquals(listOf(2, 59, 59), parts.map { it.configuration!!.max })
        // Defaults are matched to the inputs by unit code and kept as strings.
        assertEquals(listOf("0", "30", "0"), parts.map { it.defaultValue })
        // The unique code joins the library and exercise codes with an underscore; only three
        // attributes come out, so calories is dropped.
        assertEquals("lib_ex", exercise.uniqueCode)
    }

    @Test
    fun setsAreSizedToTheirMinimumOnEachConversionWithSeparateValues() {
        val library = library(SetsAttributeDTO("sets_reps", "Sets", SimpleAttributeDTO("reps", "Reps", value = "10"), SetsConfigurationDTO(3, 5)))
        // The first result is discarded; converting the same DTO again must still give 3 sets,
        // which shows the first call did not grow the shared attribute list.
        converter.convert(listOf(library))
        val sets = converter.convert(listOf(library)).single().attributes.map { it as SetsAttributeDTO }
        // Three sets come out, matching the first value of SetsConfigurationDTO(3, 5).
        assertEquals(3, sets.size)
        // Each set holds its own element object, so typing 12 into the second set leaves the first
        // at 10.
        assertNotSame(sets[0].elementType, sets[1].elementType)
        (sets[1].elementType as SimpleAttributeDTO).value = "12"
        assertEquals("10", (sets[0].elementType as SimpleAttributeDTO).value)
    }

    @Test
    fun summaryAveragesTheSetsAndFormatsDuration() {
        val summary = ExerciseListUIAttributesConverter(app, null, AttributesUseCase())
        val sets = AdvancedWorkoutsExercise().apply {
            attributes = arrayListOf(
                    SetsAttributeDTO("s", "", SimpleAttributeDTO("reps", "", value = "10")),
                    SetsAttributeDTO("s", "", SimpleAttributeDTO("reps", "", value = "12")))
        }
        // Reps of 10 and 12 average to 11; the label ends with a trailing space.
        assertEquals("2 sets 11 reps ", summary.convert(sets).firstAttributeLabel)
        val run = AdvancedWorkoutsExercise().apply {
            attributes = arrayListOf(SimpleAttributeDTO("duration_min", "", value = "30"), SimpleAttributeDTO("distance", "", value = "5"))
        }
        // Distance comes first, with two decimals and km, and 30 minutes shows as 00:30:00,
        // although duration is listed before distance.
        assertEquals("5.00 km 00:30:00 ", summary.convert(run).firstAttributeLabel)
    }
}
