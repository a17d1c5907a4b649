/*
 * Follows exercises through the workout screens against the stub server: the read-only details
 * opened from the library, the edit list that takes back edited details, the tracking pager, and
 * the finish screen that submits. setUp loads the server's exercises by label for each test, so a
 * test may change an exercise from that map without touching the others. Activities are built one
 * by one with Robolectric, each started intent is fed to the next screen, and results go back
 * through pause, receiveResult and resume. Inputs are found by tags such as "reps_0", one per set.
 */
package com.tortevo.mobile.advanced_workouts

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.loadExercises
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.swipeLeft
import com.tortevo.mobile.TestSupport.texts
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WorkoutTest {

    private lateinit var server: StubServer
    private lateinit var exercises: Map<String, AdvancedWorkoutsExercise>

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        // loadExercises runs LoadLibrariesTask off the main thread and blocks until it returns.
        exercises = loadExercises()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns null when no view has the tag, which the waits around adding and swiping a set rely
     * on.
     */
    private fun field(activity: Activity, tag: String) = activity.window.decorView.findViewWithTag<EditText>(tag)

    @Test
    fun aLibraryRowOpensTheExerciseReadOnlyWithItsSets() {
        val tabbed = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(app)).setup().get()
        val list = tabbed.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 2 }
        // The second header row is Strength; clicking it expands its three exercises, five rows in
        // all.
        list.getChildAt(1).performClick()
        waitUntil { list.childCount == 5 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Squat") }.performClick()

        // A library row uses a plain start rather than a start for result; the details built from
        // that intent show disabled fields and neither the add nor the check button.
        val intent = shadowOf(tabbed).nextStartedActivity
        val details = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java, intent).setup().get()
        val shown = texts(details.window.decorView)
        assertTrue(shown.containsAll(listOf("Squat", "Legs", "SET", "Reps", "Weight (kg)")))
        // Sets are tagged from index 0, so reps_1 is the second set, holding the library's 8 reps
        // and 60.0 kg.
        assertEquals(listOf("8", "60.0"), listOf(field(details, "reps_1").text.toString(), field(details, "weight_1").text.toString()))
        assertTrue(!field(details, "reps_1").isEnabled)
        assertEquals(View.GONE, details.findViewById<View>(R.id.add_set_button).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.check_button).visibility)

        // A simple distance attribute put before the sets checks that plain values survive the
        // trip through the details screen.
        val mixed = exercises.getValue("Squat").apply { attributes.add(0, SimpleAttributeDTO("distance", "Distance", value = "5")) }
        val mixedDetails = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java, AdvancedWorkoutsExerciseDetailsActivity.createIntent(app, mixed, false)).setup().get()
        mixedDetails.onBackPressed()
        val back = shadowOf(mixedDetails).resultIntent.getParcelableExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_EXERCISE)!!
        // Only the distance is a simple attribute, so the returned exercise keeps its value 5
        // through back.
        assertEquals(listOf("5"), back.attributes.filterIsInstance<SimpleAttributeDTO>().map { it.value })
    }

    @Test
    fun editedValuesComeBackIntoTheEditListAndStartingOpensTracking() {
        val editController = Robolectric.buildActivity(AdvancedWorkoutsEditActivity::class.java,
                AdvancedWorkoutsEditActivity.createIntent(app, arrayListOf(exercises.getValue("Squat"), exercises.getValue("Bench press")))).setup()
        val edit = editController.get()
        val list = edit.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 2 }
        // Rows of the edit list open details for result, so the edited exercise can come back.
        list.getChildAt(0).performClick()

        val detailsRequest = shadowOf(edit).nextStartedActivityForResult
        val details = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity::class.java, detailsRequest.intent).setup().get()
        field(details, "reps_0").setText("12")
        field(details, "weight_0").setText("700")
        // A weight over the maximum is held at 500 as soon as it is typed, unlike a value below
        // the minimum, which is raised only when the field is left.
        assertEquals("500", field(details, "weight_0").text.toString())
        field(details, "weight_0").setText("70")
        details.findViewById<View>(R.id.add_set_button).performClick()
        // Squat has three sets, tagged reps_0 to reps_2, so the added one is reps_3.
        waitUntil { field(details, "reps_3") != null }
        // The details' set list lives in template_container; swiping position 3 removes the added
        // set again.
        swipeLeft(details.findViewById<View>(R.id.template_container).findViewById(R.id.recycler_view), 3)
        waitUntil { field(details, "reps_3") == null }
        details.onBackPressed()

        editController.pause()
        // The details' result intent is handed to the edit screen between pause and resume, as
        // Android orders it.
        shadowOf(edit).receiveResult(detailsRequest.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        editController.resume()
        // The summary averages the sets: reps 12, 8, 8 give 9.33, shown as 9, and weights 70, 60,
        // 60 give 63.33 kg.
        waitUntil { texts(list.getChildAt(0)).contains("3 sets 9 reps 63.33 kg ") }

        // Swiping the second row removes Bench press, so only Squat goes to tracking.
        swipeLeft(list, 1)
        waitUntil { list.childCount == 1 }
        edit.findViewById<View>(R.id.start_workout_button).performClick()
        val track = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(AdvancedWorkoutsTrackActivity::class.java.name, track.component!!.className)
        assertEquals(listOf("Squat"), track.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsTrackActivity.EXTRA_EXERCISES)!!.map { it.label })
    }

    @Test
    fun checkingAPageMovesOnAndFinishAllOpensTheFinishScreen() {
        val workout = arrayListOf(exercises.getValue("Squat"), exercises.getValue("Bench press"), exercises.getValue("Running"))
        val controller = Robolectric.buildActivity(AdvancedWorkoutsTrackActivity::class.java, AdvancedWorkoutsTrackActivity.createIntent(app, workout)).setup()
        val track = controller.get()
        val pager = track.findViewById<ViewPager>(R.id.view_pager)
        // The pager creates the current page and its neighbour, so two fragments are enough to
        // reach the first page's check button.
        waitUntil { track.supportFragmentManager.fragments.size >= 2 }
        track.supportFragmentManager.fragments[0].view!!.findViewById<View>(R.id.check_button).performClick()
        // Checking the first exercise moves the pager on to the second.
        waitUntil { pager.currentItem == 1 }

        shadowOf(track).clickMenuItem(R.id.menu_finish_all)
        val finish = shadowOf(track).nextStartedActivity
        assertEquals(AdvancedWorkoutsFinishActivity::class.java.name, finish.component!!.className)
        // Only the first exercise was checked before finishing.
        assertEquals(listOf(true, false, false), finish.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsFinishActivity.EXTRA_EXERCISES)!!.map { it.isChecked })

        track.onBackPressed()
        // Back returns all three exercises to the caller, with the first one's checked state kept.
        val result = shadowOf(track).resultIntent.getParcelableExtra<WorkoutsActivityResult>(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL)!!
        assertEquals(3, result.modifiedExercises.size)
        assertTrue(result.modifiedExercises[0].isChecked)
    }

    @Test
    fun finishingSubmitsTheWorkoutAfterConfirmingAndAddingReturnsTheListToTheTabs() {
        // Marked done with a completion time and timezone, as tracking would; Running stays
        // unchecked.
        val squat = exercises.getValue("Squat").apply { isChecked = true; completedAt = "2026-12-17T10:00:00"; timezone = "UTC" }
        val workout = arrayListOf(squat, exercises.getValue("Running"))
        val finish = Robolectric.buildActivity(AdvancedWorkoutsFinishActivity::class.java, AdvancedWorkoutsFinishActivity.createIntent(app, workout)).setup().get()
        // One of the two exercises is checked.
        assertTrue(texts(finish.window.decorView).contains("1 of 2 exercises done"))

        finish.findViewById<View>(R.id.finish_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Finishing asks for confirmation first; nothing is sent until the positive button is
        // clicked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // "user-1" is the default uuid that signIn saved.
        waitUntil { server.workouts("user-1").size == 1 }
        val sent = server.workouts("user-1")[0]["exercises"]
        // The Squat library exercise's three sets each go out as 8 reps and 60.0 kg.
        assertEquals("""{"sets_reps_weight":[{"reps":{"unitCode":"unit","value":8},"weight":{"unitCode":"kg","value":60.0}},""" +
                """{"reps":{"unitCode":"unit","value":8},"weight":{"unitCode":"kg","value":60.0}},""" +
                """{"reps":{"unitCode":"unit","value":8},"weight":{"unitCode":"kg","value":60.0}}]}""", sent[0]["attributes"].toString())
        // An exercise that was not done is sent with an empty completion time.
        assertEquals("", sent[1]["completedAt"].asText())
        // After a successful submit, the finish screen starts the tabs screen.
        waitUntil { shadowOf(finish).nextStartedActivity?.component?.className == AdvancedWorkoutsTabbedActivity::class.java.name }

        // With the server down, a second submit shows the no-connection toast.
        server.stop()
        finish.findViewById<View>(R.id.finish_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_no_connection) }

        // The tabs screen is built first so the CLEAR_TOP intent can be handed to it with
        // newIntent, as Android does for an activity already in the back stack.
        val tabs = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(app)).setup()
        finish.findViewById<View>(R.id.add_exercise_button).performClick()
        val backToTabs: Intent = shadowOf(finish).nextStartedActivity
        assertTrue(backToTabs.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        tabs.newIntent(backToTabs)
        // After the new intent, the button counts the workout's two exercises and offers to
        // continue.
        waitUntil { tabs.get().findViewById<android.widget.Button>(R.id.start_workout_button).text.toString() == "CONTINUE WORKOUT (2)" }
    }
}
