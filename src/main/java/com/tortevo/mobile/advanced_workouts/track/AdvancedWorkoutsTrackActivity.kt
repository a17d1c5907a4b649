/*
 * Hosts the workout tracking screen. The exercise list arrives as a parcelable intent extra and is
 * handed to the Dagger track module before injection. Card callbacks ask the presenter to jump to
 * the next unchecked page or refresh the current one. The finish-all menu item and finishWorkout
 * lead toward the finish screen. Back navigation returns the presenter's current exercises to the
 * caller as an OK result. Touches outside a focused text field dismiss the keyboard.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseTrackCardsListener
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.navigation.ITrackActivityPagerNavigation
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

import java.util.ArrayList

class AdvancedWorkoutsTrackActivity : MVPActivityBase<AdvancedWorkoutsTrackView, AdvancedWorkoutsTrackPresenter>(), IAdvancedWorkoutsExerciseTrackCardsListener, ITrackActivityPagerNavigation {

    /**
     * An empty string is returned as the analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? = ""

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // Read during injection because the module needs the list. The declared non-null type
        // makes this throw if the extra is missing. The key comes from the edit activity's
        // constant.
        val exercises: ArrayList<AdvancedWorkoutsExercise> = intent.getParcelableArrayListExtra(AdvancedWorkoutsEditActivity.EXTRA_EXERCISES)
        // The activity itself is passed as the module's navigation, which the module later
        // provides as ITrackActivityPagerNavigation.
        activityComponent
                .addAdvancedWorkoutsTrackComponent(AdvancedWorkoutsTrackModule(this, exercises))
                .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.advanced_workouts_track_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the finish-all item is consumed here; a null item or any other item falls through
        // to the default handling.
        return if (item != null && item.itemId == R.id.menu_finish_all) {
            presenter.onFinishAll()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar may be absent, in which case the up arrow is simply not shown.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        // Back always ends the screen with RESULT_OK and the presenter's exercise list, so
        // progress made here reaches the caller even without finishing the workout.
        goBack(presenter.exercises)
    }

    override fun onExerciseChecked() = presenter.goToTheNextNotCheckedPage()

    override fun onExerciseUnchecked() = presenter.notifyPageChanged()

    /**
     * Starts the finish screen with the given exercises; this activity is not finished here.
     */
    override fun finishWorkout(exercises: ArrayList<AdvancedWorkoutsExercise>) =
            startActivity(AdvancedWorkoutsFinishActivity.createIntent(this, exercises))

    companion object {
        // Key used by createIntent for the exercise list.
        val EXTRA_EXERCISES = "EXTRA_EXERCISES"

        fun createIntent(context: Context, exercises: ArrayList<AdvancedWorkoutsExercise>) =
                Intent(context, AdvancedWorkoutsTrackActivity::class.java).apply {
                    putParcelableArrayListExtra(EXTRA_EXERCISES, exercises)
        }
    }

    /**
     * Wraps the list in WorkoutsActivityResult under its own key, sets RESULT_OK and closes this
     * activity.
     */
    fun goBack(exercises: ArrayList<AdvancedWorkoutsExercise>) {
        val intent = Intent()
        intent.putExtra(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL, WorkoutsActivityResult(exercises))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Clears focus and hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so the test runs once at the start of each gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                // The visible rectangle is in screen coordinates, matching rawX and rawY, so an
                // offset window does not skew the hit test.
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        // The event is always passed on, so a tap outside the field still reaches its target after
        // the keyboard closes.
        return super.dispatchTouchEvent(event)
    }
}
