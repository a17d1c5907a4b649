/*
 * A screen that receives a list of exercises through its launch intent, hands the list to its
 * presenter through a Dagger subcomponent, and returns the presenter's current list as an OK
 * result when the user leaves. The list comes in through createIntent under EXTRA_EXERCISES and is
 * read in injectMVPComponents. It goes back out through goBack, wrapped in a
 * WorkoutsActivityResult.
 */
package com.tortevo.mobile.advanced_workouts.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.edit.navigation.IAdvancedWorkoutsEditNavigation
import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter
import com.tortevo.mobile.advanced_workouts.edit.view.AdvancedWorkoutsEditView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class AdvancedWorkoutsEditActivity :
    MVPActivityBase<AdvancedWorkoutsEditView, AdvancedWorkoutsEditPresenter>(), IAdvancedWorkoutsEditNavigation {

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        val EXTRA_EXERCISES = "EXTRA_EXERCISES"

        fun createIntent(context: Context, exercises: ArrayList<AdvancedWorkoutsExercise>) =
            Intent(context, AdvancedWorkoutsEditActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_EXERCISES, exercises)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The module receives exactly the list that createIntent stored under EXTRA_EXERCISES.
        val exercises =
            intent.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(EXTRA_EXERCISES)

        activityComponent.addAdvancedWorkoutsEditComponent(
            AdvancedWorkoutsEditModule(
                this,
                exercises
            )
        ).inject(
            this
        )
    }

    /**
     * Back press does not go to the default handler. It always reports the presenter's current
     * list back as a successful result.
     */
    override fun onBackPressed() {
        goBack(presenter.exercises)
    }

    /**
     * This is reached both from back press and through the navigation interface, so the caller
     * always gets RESULT_OK with the list under EXTRA_RESULT_VIEW_MODEL.
     */
    override fun goBack(exercises: ArrayList<AdvancedWorkoutsExercise>) {
        val intent = Intent().apply {
            putExtra(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL, WorkoutsActivityResult(exercises))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
