/*
 * Hosts the finish-workout screen and acts as that screen's navigation. createIntent packs the
 * chosen exercises under EXTRA_EXERCISES, and injectMVPComponents reads them back and hands them,
 * together with this activity, to a Dagger subcomponent that injects the view and presenter. The
 * navigation callbacks either close this screen to go back to the workout, or reopen the tabbed
 * exercise library, with or without the current exercises, clearing the activities stacked above
 * it.
 */
package com.tortevo.mobile.advanced_workouts.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent
import java.util.ArrayList

class AdvancedWorkoutsFinishActivity : MVPActivityBase<AdvancedWorkoutsFinishView, AdvancedWorkoutsFinishPresenter>(), IAdvancedWorkoutsFinishNavigation {

    override fun getAnalyticsScreenName(): String? = null

    /**
     * Assigned in injectMVPComponents; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exercises: ArrayList<AdvancedWorkoutsExercise>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The list must be read before the module is built, because the module keeps it and passes
        // it on to the presenter arguments.
        exercises = intent.getParcelableArrayListExtra(EXTRA_EXERCISES)
        activityComponent
                .addAdvancedWorkoutsFinishComponent(AdvancedWorkoutsFinishModule(this, exercises))
                .inject(this)
    }

    override fun resumeWorkout() {
        finish()
    }

    override fun addMoreExercises() {
        val intent = AdvancedWorkoutsTabbedActivity.createIntent(this, exercises)
        // With FLAG_ACTIVITY_CLEAR_TOP, if the tabbed activity is already in the task, every
        // activity above it, this one included, is finished and the intent goes to that existing
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun goToLibraries() {
        // Same route as addMoreExercises, but the tabbed screen is opened without the current
        // exercise list.
        val intent = AdvancedWorkoutsTabbedActivity.createIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {
        fun createIntent(context: Context, exercises: ArrayList<AdvancedWorkoutsExercise>): Intent {
            val intent = Intent(context, AdvancedWorkoutsFinishActivity::class.java)
            intent.putExtra(EXTRA_EXERCISES, exercises)
            return intent
        }

        /**
         * Shared key: createIntent writes the list under it and injectMVPComponents reads it back.
         */
        val EXTRA_EXERCISES = "EXTRA_EXERCISES"
    }
}
