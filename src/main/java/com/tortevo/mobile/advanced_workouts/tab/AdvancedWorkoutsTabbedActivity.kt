/*
 * Hosts the two-tab advanced workouts screen, configured by an exercise list and a flow type
 * passed as intent extras. injectMVPComponents reads those extras into a module that feeds the
 * pager adapter and presenter. The toolbar history button is shown or hidden through a flag that
 * takes effect when the options menu is rebuilt. Because the intent is single-top, relaunching an
 * instance already on top routes new exercises to the presenter through onNewIntent.
 */
package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenter
import com.tortevo.mobile.advanced_workouts.tab.view.AdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsToolbarView
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class AdvancedWorkoutsTabbedActivity : MVPActivityBase<AdvancedWorkoutsTabView, AdvancedWorkoutsTabPresenter>(), IAdvancedWorkoutsToolbarView {
    companion object {
        val EXTRA_EXERCISES = "EXTRA_EXERCISES"
        val EXTRA_FLOW = "EXTRA_FLOW"

        /**
         * FLOW_EMPTY is the fallback whenever no flow extra is present.
         */
        val FLOW_EMPTY = -1
        val FLOW_ADD_EXERCISE_TEMPLATE_CREATION = 0
        val FLOW_TRACK_EXERCISES = 1

        /**
         * JvmOverloads gives Java callers overloads for the defaulted parameters, so a bare call
         * yields an empty list and FLOW_EMPTY.
         */
        @JvmOverloads
        fun createIntent(context: Context, exercises: ArrayList<AdvancedWorkoutsExercise> = arrayListOf(),
                         flowType: Int = FLOW_EMPTY) =
                Intent(context, AdvancedWorkoutsTabbedActivity::class.java).apply {
                    putExtra(EXTRA_EXERCISES, exercises)
                    putExtra(EXTRA_FLOW, flowType)
                    // An instance already at the top receives onNewIntent instead of being
                    // recreated.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
    }

    override fun getAnalyticsScreenName() = ""

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // Missing extras fall back to an empty list and FLOW_EMPTY, so the module always gets
        // non-null arguments.
        val exercises: ArrayList<AdvancedWorkoutsExercise> = intent?.getParcelableArrayListExtra(EXTRA_EXERCISES) ?: arrayListOf()
        val flowType: Int = intent?.getIntExtra(EXTRA_FLOW, FLOW_EMPTY) ?: FLOW_EMPTY
        val arguments = AdvancedWorkoutsTabbedModuleArguments(exercises, flowType)
        val module = AdvancedWorkoutsTabbedModule(arguments)
        activityComponent.addAdvancedWorkoutsTabbedComponent(module).inject(this)
    }

    /**
     * The MVP view must implement IAdvancedWorkoutsTabView, or this cast throws.
     */
    val tabsView: IAdvancedWorkoutsTabView
        get() = viewMVP as IAdvancedWorkoutsTabView

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.advanced_workouts_list_menu, menu)
        // Reads the flag set by show/hideHistoryButton; their invalidateOptionsMenu call makes
        // this method run again.
        menu.findItem(R.id.menu_history).isVisible = isHistoryButtonVisible
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Starts true, so the button shows until something calls hideHistoryButton.
     */
    private var isHistoryButtonVisible = true

    override fun showHistoryButton() {
        isHistoryButtonVisible = true
        invalidateOptionsMenu()
    }

    override fun hideHistoryButton() {
        isHistoryButtonVisible = false
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val exercises: ArrayList<AdvancedWorkoutsExercise> = intent?.getParcelableArrayListExtra(EXTRA_EXERCISES) ?: arrayListOf<AdvancedWorkoutsExercise>()
        // Only the exercises are forwarded; the new intent's flow extra is not reread here.
        presenter.onAddExercises(exercises)

        // Stores the new intent so later intent reads see the latest extras.
        setIntent(intent)
    }
}
