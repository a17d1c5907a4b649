/*
 * Drives the training-plan templates screen against a stub server under Robolectric. Each test
 * signs in, opens the tabbed workouts screen on its second page, and then works through the
 * template list, the plan details screen and the screens the details screen starts for a result.
 * Rows are read by their visible texts, so the assertions compare lists of strings. Saved changes
 * are checked on the server through serverPlan. Results from started screens are delivered between
 * pause and resume, the same way an activity receives them while it is in the background.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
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
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The tests wait on exact RecyclerView.childCount values, and childCount only counts rows that are
 * laid out, so a very tall screen keeps every row of each list on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class TrainingPlansTest {

    /**
     * Reassigned in the failure test after the first server is stopped, so tearDown stops
     * whichever server is current.
     */
    private lateinit var server: StubServer
    /**
     * Set only by openTemplates. openPlan and the direct launches read the started intents from
     * this activity, so openTemplates must run before them.
     */
    private lateinit var tabs: ActivityController<AdvancedWorkoutsTabbedActivity>

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun openTemplates(): RecyclerView {
        // setup() runs the activity through create, start and resume before the pager is switched
        // to the templates page at index 1.
        tabs = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(app)).setup()
        tabs.get().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // The page's fragment attaches after the page switch, so index 1 is only read once at
        // least two fragments exist.
        waitUntil { tabs.get().supportFragmentManager.fragments.size >= 2 }
        val list = tabs.get().supportFragmentManager.fragments[1].view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Five rows is the full unfiltered list: two section headers, the own plan, the create row
        // and the trainer plan, in the order the first test asserts.
        waitUntil { list.childCount == 5 }
        return list
    }

    /**
     * Each row becomes the list of its texts, for example ["Leg day", "2 exercises"].
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /**
     * first throws NoSuchElementException when no row shows the text, which fails the test instead
     * of returning null.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** Opens the plan as the list opens it. */
    private fun openPlan(list: RecyclerView, label: String): ActivityController<TrainingPlansDetailsActivity> {
        row(list, label).performClick()
        // performClick only records the start intent on the tabs activity's shadow. The details
        // screen is then built from that recorded intent, so it gets exactly the extras the list
        // put in.
        return Robolectric.buildActivity(TrainingPlansDetailsActivity::class.java, shadowOf(tabs.get()).nextStartedActivity).setup()
    }

    /**
     * Returns null when the stub server has no plan with that label. The delete check relies on
     * this.
     */
    private fun serverPlan(label: String) = server.plans("user-1").firstOrNull { it["label"].asText() == label }

    @Test
    fun templatesListsOwnAndTrainerPlansInSectionsThatFilterAndCollapse() {
        val list = openTemplates()
        // The own section comes first with its "1/1" count, followed by the create row, then the
        // trainer section.
        assertEquals(listOf(listOf("My templates", "1/1"), listOf("Leg day", "2 exercises"), listOf("Create new template"),
                listOf("Trainer templates", "1/1"), listOf("Easy cardio", "1 exercise")), rows(list))

        // Typing into the search field filters the list asynchronously, which brings the row count
        // from five down to four with the trainer plan at index 3.
        tabs.get().supportFragmentManager.fragments[1].view!!.findViewById<EditText>(R.id.search_view).setText("cardio")
        waitUntil { list.childCount == 4 }
        assertEquals(listOf("Easy cardio", "1 exercise"), rows(list)[3])

        // Clicking the trainer header collapses that section, which drops one more row.
        row(list, "Trainer templates").performClick()
        waitUntil { list.childCount == 3 }
    }

    @Test
    fun anOwnPlanIsSavedAfterEditsAndDeleted() {
        val plan = openPlan(openTemplates(), "Leg day")
        val details = plan.get()
        // The save item stays hidden until the name or the description has been edited.
        assertFalse(shadowOf(details).optionsMenu.findItem(R.id.menu_save).isVisible)
        val description = details.findViewById<EditText>(R.id.template_description)
        assertEquals("Squats and more", description.text.toString())
        details.findViewById<EditText>(R.id.template_name).setText("Leg day 2")
        description.setText("Heavier squats")
        waitUntil { shadowOf(details).optionsMenu.findItem(R.id.menu_save).isVisible }

        val exercises = details.findViewById<RecyclerView>(R.id.recycler_view)
        // A two-exercise plan shows four rows: a first row that refuses swipes, the exercises, and
        // a last row that holds the delete button.
        waitUntil { exercises.childCount == 4 }
        // runCatching turns the thrown error into its message. If no exception is thrown the
        // message is null and the assertion fails.
        assertEquals("row 0 can't be swiped", runCatching { swipeLeft(exercises, 0) }.exceptionOrNull()?.message)
        // Swiping row 2 removes the plan's second exercise and leaves one, which the server check
        // below confirms after the save.
        swipeLeft(exercises, 2)
        waitUntil { exercises.childCount == 3 }
        shadowOf(details).clickMenuItem(R.id.menu_save)
        // The save reaches the server asynchronously. The plan must then be stored under the new
        // name with a single planned exercise.
        waitUntil { serverPlan("Leg day 2")?.get("plannedExercises")?.size() == 1 }
        assertEquals("Heavier squats", serverPlan("Leg day 2")!!["description"].asText())

        // After the swipe the delete row has moved from index 3 to index 2.
        exercises.getChildAt(2).findViewById<View>(R.id.delete_button).performClick()
        // The screen finishing marks that the delete is done. The plan must then be gone from the
        // server.
        waitUntil { details.isFinishing }
        assertEquals(null, serverPlan("Leg day 2"))
    }

    @Test
    fun aNewPlanTakesExercisesFromTheLibrariesAndIsCreated() {
        val list = openTemplates()
        row(list, "Create new template").performClick()
        val plan = Robolectric.buildActivity(TrainingPlansDetailsActivity::class.java, shadowOf(tabs.get()).nextStartedActivity).setup()
        val details = plan.get()
        // A plan that has not been created yet has no start-workout button.
        assertEquals(View.GONE, details.findViewById<View>(R.id.start_workout_button).visibility)
        details.findViewById<View>(R.id.add_exercises_button).performClick()
        val request = shadowOf(details).nextStartedActivityForResult
        // Adding exercises opens the tabbed screen for a result in the template-creation flow. The
        // -1 default makes a missing flow extra fail the assertion.
        assertEquals(AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION, request.intent.getIntExtra(AdvancedWorkoutsTabbedActivity.EXTRA_FLOW, -1))

        // loadExercises is keyed by exercise name, and getValue throws if a name is missing.
        val chosen = loadExercises()
        val picked = arrayListOf(chosen.getValue("Squat"), chosen.getValue("Running"))
        plan.pause()
        shadowOf(details).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES, picked))
        plan.resume()
        details.findViewById<EditText>(R.id.template_name).setText("Full body")
        details.findViewById<View>(R.id.create_template_button).performClick()
        waitUntil { serverPlan("Full body") != null }
        // The server stores the exercise codes in the order they were picked: Squat first, then
        // Running.
        assertEquals(listOf("squat", "run"), serverPlan("Full body")!!["plannedExercises"].map { it["exerciseCode"].asText() })
    }

    @Test
    fun aTrainerPlanIsReadOnlyAndItsWorkoutComesBack() {
        val plan = openPlan(openTemplates(), "Easy cardio")
        val details = plan.get()
        // A trainer plan is read-only: its name field is disabled and it has no add-exercises
        // button.
        assertFalse(details.findViewById<EditText>(R.id.template_name).isEnabled)
        assertEquals(View.GONE, details.findViewById<View>(R.id.add_exercises_button).visibility)

        details.findViewById<View>(R.id.start_workout_button).performClick()
        val request = shadowOf(details).nextStartedActivityForResult
        assertEquals(AdvancedWorkoutsTabbedActivity.FLOW_TRACK_EXERCISES, request.intent.getIntExtra(AdvancedWorkoutsTabbedActivity.EXTRA_FLOW, -1))
        plan.pause()
        // A cancelled workout returns no data. The plan's two rows must still be shown after
        // resume.
        shadowOf(details).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        plan.resume()
        val exercises = details.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { exercises.childCount == 2 }

        // The tabbed screen runs the plan's workout and hands the tracked list back.
        details.findViewById<View>(R.id.start_workout_button).performClick()
        val again = shadowOf(details).nextStartedActivityForResult
        // The tabbed screen is built from the exact intent the details screen sent, so it runs in
        // the track-exercises flow.
        val workout = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, again.intent).setup()
        workout.get().findViewById<View>(R.id.start_workout_button).performClick()
        val edit = shadowOf(workout.get()).nextStartedActivityForResult
        val tracked = ArrayList(edit.intent.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsEditActivity.EXTRA_EXERCISES)!!.map { it.copy() })
        // Marking the first tracked exercise as checked is the state that must come back to the
        // plan.
        tracked[0].isChecked = true
        workout.pause()
        shadowOf(workout.get()).receiveResult(edit.intent, Activity.RESULT_OK,
                Intent().putExtra(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL, WorkoutsActivityResult(tracked) as android.os.Parcelable))
        workout.resume()
        // A successful result from the edit screen makes the workout screen set its own result and
        // finish.
        assertTrue(workout.get().isFinishing)

        plan.pause()
        // Hands the workout screen's result code and data to the details screen, as the system
        // would when the workout screen closes.
        shadowOf(details).receiveResult(again.intent, shadowOf(workout.get()).resultCode, shadowOf(workout.get()).resultIntent)
        plan.resume()
        // Index 1 is the first exercise row, because row 0 is the non-swipeable row. It becomes
        // activated once the checked exercise comes back.
        waitUntil { exercises.getChildAt(1)?.isActivated == true }
    }

    @Test
    fun createAndDeleteFailuresShowTheErrorAndLeaveThePlans() {
        val list = openTemplates()
        val plan = openPlan(list, "Leg day")
        // The server is stopped after the plan has loaded, so both the delete and the create below
        // meet a connection failure.
        server.stop()
        val exercises = plan.get().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { exercises.childCount == 4 }
        exercises.getChildAt(3).findViewById<View>(R.id.delete_button).performClick()
        // The delete fails with the no-connection message, and the details screen stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_no_connection) }
        assertFalse(plan.get().isFinishing)

        // Resetting the toasts makes the second wait depend on a new toast rather than the one
        // already shown.
        ShadowToast.reset()
        row(list, "Create new template").performClick()
        val created = Robolectric.buildActivity(TrainingPlansDetailsActivity::class.java, shadowOf(tabs.get()).nextStartedActivity).setup()
        created.get().findViewById<View>(R.id.add_exercises_button).performClick()
        val request = shadowOf(created.get()).nextStartedActivityForResult
        created.pause()
        // The first planned exercise carried in the Leg day screen's intent is used as the picked
        // exercise for the new plan.
        shadowOf(created.get()).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().putExtra(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES, arrayListOf(plan.get().intent
                        .getParcelableExtra<TrainingPlanWithExercises>(TrainingPlansDetailsActivity.EXTRA_PLANS)!!.planedExercises[0])))
        created.resume()
        created.get().findViewById<View>(R.id.create_template_button).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_no_connection) }
        // A server is started again so the stored plan labels can be read and tearDown has a
        // server to stop. The labels must be exactly the two plans present at the start.
        server = startServer()
        assertEquals(listOf("Leg day", "Easy cardio"), server.plans("user-1").map { it["label"].asText() })
    }
}
