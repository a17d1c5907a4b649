/*
 * Drives the tabbed library screen in Robolectric against the stub server, with a signed-in metric
 * user saved before each test. Each test builds the activity through open() and then polls the
 * RecyclerView through rows() and row() inside waitUntil, because the library load runs in the
 * background and rows only appear once the main looper is idled. The tests cover expanding and
 * filtering sections, adding exercises to the strip and taking back the edit screen's result, and
 * the empty view's retry after the server was down.
 */
package com.tortevo.mobile.advanced_workouts

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.texts
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.TortevoUrl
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The tall screen lets every row of an expanded section be laid out at once, so the list's child
 * count equals the number of rows the tests wait for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LibrariesTest {

    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<AdvancedWorkoutsTabbedActivity>
    /**
     * Read through the controller each time, so it follows whatever activity the last open()
     * built; using it before open() throws, since controller is lateinit.
     */
    private val activity get() = controller.get()
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycler_view)

    @Before
    fun setUp() {
        // Runs before any test opens the activity, so the first library load already goes to this
        // server.
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open() {
        // setup() drives create, start and resume, which starts the library load; its rows still
        // have to be waited for.
        controller = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(app)).setup()
    }

    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * first() throws when no laid-out row shows the text, failing the test at once instead of
     * waiting.
     */
    private fun row(text: String) = rows().first { texts(it).contains(text) }

    @Test
    fun librariesShowAsCollapsedSectionsThatOpenAndFilter() {
        open()
        // Two rows: both libraries start collapsed, so only their header rows are shown.
        waitUntil { rows().size == 2 }
        assertEquals(listOf(listOf("Cardio", "2/2"), listOf("Strength", "3/3")), rows().map { texts(it) })

        row("Strength").performClick()
        // Five rows: the two headers plus Strength's three exercises.
        waitUntil { rows().size == 5 }
        assertEquals(listOf("Squat", "eGym", "3 sets 8 reps 60.00 kg ", "Legs"), texts(row("Squat")))

        activity.findViewById<EditText>(R.id.search_view).setText("barbell")
        // "barbell" leaves three rows, Strength with Bench press and Squat, and drops Cardio; the
        // texts are then filtered to these labels so counts and summaries stay out of the
        // comparison.
        waitUntil { rows().size == 3 }
        assertEquals(listOf("Strength", "Bench press", "Squat"), rows().flatMap { texts(it) }.filter { it in listOf("Cardio", "Strength", "Bench press", "Squat") })

        activity.findViewById<EditText>(R.id.search_view).setText("nothing like this")
        waitUntil { activity.findViewById<View>(R.id.empty_search_view).visibility == View.VISIBLE }
    }

    @Test
    fun addedExercisesFillTheStripWhoseButtonEditsThem() {
        open()
        waitUntil { rows().size == 2 }
        row("Strength").performClick()
        waitUntil { rows().size == 5 }
        // Each row's list_end view adds its exercise; the added count then shows on the row, here
        // 1 for Squat.
        row("Squat").findViewById<View>(R.id.list_end).performClick()
        row("Bench press").findViewById<View>(R.id.list_end).performClick()
        waitUntil { texts(row("Squat")).contains("1") }

        val button = activity.findViewById<android.widget.Button>(R.id.start_workout_button)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.selected_exercises_container).visibility)
        assertEquals("GO TO WORKOUT (2)", button.text.toString())
        button.performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdvancedWorkoutsEditActivity::class.java.name, started.intent.component!!.className)
        val chosen = started.intent.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsEditActivity.EXTRA_EXERCISES)!!
        // The edit screen gets the chosen exercises in the order they were added.
        assertEquals(listOf("Squat", "Bench press"), chosen.map { it.label })

        val result = Intent().putExtra(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL, WorkoutsActivityResult(arrayListOf(chosen[0])) as android.os.Parcelable)
        // Pausing before the result and resuming after it follows the order Android uses when a
        // started activity returns.
        controller.pause()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        controller.resume()
        // The returned result keeps only Squat, so the button's count drops from 2 to 1 while
        // Squat's row still shows 1.
        waitUntil { button.text.toString() == "GO TO WORKOUT (1)" }
        assertTrue(texts(row("Squat")).contains("1"))
    }

    @Test
    fun withTheServerDownTheEmptyViewRetriesTheLoad() {
        // Stopping the server before open() makes the first load fail, which shows empty_view.
        server.stop()
        open()
        waitUntil { activity.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }

        // Port 0 picks a free port, so the new server may listen on another one; startServer
        // points TortevoUrl at it, and the last check confirms the base URL carries that port.
        server = startServer()
        activity.findViewById<View>(R.id.retry_button).performClick()
        waitUntil { rows().size == 2 }
        assertTrue(TortevoUrl.getBaseUrl().endsWith(server.baseUrl.substringAfterLast(':')))
    }
}
