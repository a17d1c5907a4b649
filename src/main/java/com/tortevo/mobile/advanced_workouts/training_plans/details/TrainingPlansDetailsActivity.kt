/*
 * Hosts the screen that shows one training plan with its exercises and lets the user save it. The
 * plan arrives as a parcelable intent extra written by createIntent and read back when the
 * screen's dependency graph is built. At that point the activity also registers itself with the
 * presenter as the toolbar view. The presenter then toggles a save action in the menu and closes
 * the screen through goBack.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.training_plans.details.navigation.ITrainingPlansDetailsNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.ITrainingPlansToolbarView
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.TrainingPlansDetailsView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class TrainingPlansDetailsActivity : MVPActivityBase<TrainingPlansDetailsView, TrainingPlansDetailsPresenter>(),
    ITrainingPlansDetailsNavigation, ITrainingPlansToolbarView {

    /**
     * Starts false, so the save item stays hidden until the presenter calls showSaveButton;
     * onCreateOptionsMenu reads it on every menu rebuild.
     */
    private var isSaveButtonVisible = false
    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The key must match the one used in createIntent; if the extra is absent,
        // getParcelableExtra returns null and the module receives that null.
        val module = TrainingPlansDetailsModule(this, trainingPlansWithExercises = intent.getParcelableExtra(EXTRA_PLANS))
        activityComponent.addTrainingPlansDetailsComponent(module).inject(this)
        presenter.setTrainingPlansToolbarView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        menu.findItem(R.id.menu_save).isVisible = isSaveButtonVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tapping save hands the work to the presenter, and the call still falls through to
            // the superclass for the returned result.
            R.id.menu_save -> presenter.saveTrainingPlan()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showSaveButton() {
        isSaveButtonVisible = true
        // Invalidating makes the framework call onCreateOptionsMenu again, which applies the new
        // flag to the freshly inflated save item.
        invalidateOptionsMenu()
    }

    override fun hideSaveButton() {
        isSaveButtonVisible = false
        invalidateOptionsMenu()
    }

    override fun goBack() {
        finish()
    }

    companion object {
        val EXTRA_PLANS = "EXTRA_PLANS"
        fun createIntent(context: Context, trainingPlansWithExercise: TrainingPlanWithExercises): Intent {
            return Intent(context, TrainingPlansDetailsActivity::class.java).apply {
                putExtra(EXTRA_PLANS, trainingPlansWithExercise)
            }
        }
    }

}
