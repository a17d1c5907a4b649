/*
 * Checks the JSON that ExercisesToSubmitExercisesDTOConverter builds for submitting a workout, and
 * how the exercise details screen limits a typed value. A fixed clock supplies the current time
 * and timezone; attributesJson converts one exercise, asserts the timezone came from that clock,
 * and returns the first exercise's attributes as compact JSON so tests compare whole strings. The
 * last test builds the details activity directly and reads its result intent after back is
 * pressed.
 */
package com.tortevo.mobile.advanced_workouts

import android.view.View
import android.widget.EditText
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.util.ISystemUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SubmitConverterTest {

    /**
     * The fixed time and timezone keep the converter's output the same on every run and machine.
     */
    private val clock = object : ISystemUtils {
        override fun currentTime() = 1_700_000_000_000L
        override fun defaultTimezone(): TimeZone = TimeZone.getTimeZone("Europe/Berlin")
    }
    private val mapper get() = TortevoApplication.getComponent().objectMapper()

    /**
     * Sets only the codes the converter reads; attributes keep the given order.
     */
    private fun exercise(vararg attributes: AttributeDTO) = AdvancedWorkoutsExercise().apply {
        code = "ex"; libraryCode = "lib"; this.attributes = arrayListOf(*attributes)
    }

    private fun attributesJson(profile: UserProfile?, exercise: AdvancedWorkoutsExercise): String {
        val workout: SubmitWorkoutDTO = ExercisesToSubmitExercisesDTOConverter(profile, clock).convert(listOf(exercise))
        assertEquals("Europe/Berlin", workout.timezone)
        // valueToTree uses the app's own mapper, so field names and order match what is sent to
        // the server.
        return mapper.valueToTree<com.fasterxml.jackson.databind.JsonNode>(workout)["exercises"][0]["attributes"].toString()
    }

    @Test
    fun flatValuesSumTheDurationAndFollowTheUnitSystem() {
        // 1 h 30 min 15 s sum to 3600 + 1800 + 15 = 5415 s, sent as one duration in seconds.
        val run = exercise(SimpleAttributeDTO("duration_h", value = "1"), SimpleAttributeDTO("duration_min", value = "30"),
                SimpleAttributeDTO("duration_sec", value = "15"), SimpleAttributeDTO("distance", value = "5.5"))
        assertEquals("""{"duration":{"unitCode":"sec","value":5415},"distance":{"unitCode":"km","value":5.5}}""",
                attributesJson(UserProfile(MetricSet.METRIC), run))
        // Only the unit code follows the profile: 5.5 is sent unchanged, as mi for imperial.
        assertEquals("""{"duration":{"unitCode":"sec","value":5415},"distance":{"unitCode":"mi","value":5.5}}""",
                attributesJson(UserProfile(MetricSet.IMPERIAL), run))
    }

    @Test
    fun setsAreWrappedAndABucketSumsItsDurationParts() {
        // The bucket's parts are flattened into each set: 2 min 5 s become 125 s, and weight
        // becomes a decimal 20.0 in kg even with a null profile.
        val set = SetsAttributeDTO("sets_time_weight", "", BucketAttributeDTO("b", "", listOf(SimpleAttributeDTO("duration_min", value = "2"),
                SimpleAttributeDTO("duration_sec", value = "5"), SimpleAttributeDTO("weight", value = "20"))))
        // set.copy() adds a second set entry, so the array holds two equal elements.
        val json = attributesJson(null, exercise(set, set.copy()))
        assertEquals("""{"sets_time_weight":[{"weight":{"unitCode":"kg","value":20.0},"duration":{"unitCode":"sec","value":125}},""" +
                """{"weight":{"unitCode":"kg","value":20.0},"duration":{"unitCode":"sec","value":125}}]}""", json)
        // Reading the JSON back as IAttributesValue and writing it again must give the same
        // string.
        val read = mapper.readValue(json, IAttributesValue::class.java)
        assertEquals(json, mapper.writeValueAsString(read))
    }

    @Test
    fun aValueBelowTheMinimumIsRaisedToItWhenTheFieldIsLeft() {
        // The reps configuration allows 5 to 50.
        val squat = exercise(SetsAttributeDTO("sets", "", SimpleAttributeDTO("reps", value = "8", configuration = IntegerConfigurationDTO(5, 50))))
        // With true the add-set button is shown, as the last check confirms.
        val details = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java,
                AdvancedWorkoutsExerciseDetailsActivity.createIntent(app, squat, true)).setup().get()
        val reps = details.window.decorView.findViewWithTag<EditText>("reps_0")
        reps.setText("2")
        // Calling the focus listener with false acts as leaving the field: 2 is below the minimum
        // 5 and is raised to it.
        reps.onFocusChangeListener.onFocusChange(reps, false)
        assertEquals("5", reps.text.toString())
        // 7 is within range and the field is not left, so back must still store the typed text.
        reps.setText("7")
        details.onBackPressed()
        val result = org.robolectric.Shadows.shadowOf(details).resultIntent
                .getParcelableExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_EXERCISE)!!
        assertEquals("7", ((result.attributes[0] as SetsAttributeDTO).elementType as SimpleAttributeDTO).value)
        assertEquals(View.VISIBLE, details.findViewById<View>(com.tortevo.mobile.R.id.add_set_button).visibility)
    }
}
