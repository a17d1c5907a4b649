/*
 * Drives the tracking pager. Its exercises come from the pager adapter each time, so they include
 * what is typed on the pages. It redraws the progress dots when a view is attached and after each
 * check, and it moves to the next exercise not yet done.
 */
package com.tortevo.mobile.advanced_workouts.track.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter
import com.tortevo.mobile.advanced_workouts.track.navigation.ITrackActivityPagerNavigation
import com.tortevo.mobile.advanced_workouts.track.view.IAdvancedWorkoutsTrackView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Walks through the workout's exercises, a page each.
 */
@ScreenScope
class AdvancedWorkoutsTrackPresenter @Inject constructor(tracker: AnalyticsTracker,
                                                         private val pagerAdapter: AdvancedWorkoutsTrackAdapter,
                                                         private val navigation: ITrackActivityPagerNavigation)
    : BaseTabbedPresenter<IAdvancedWorkoutsTrackView>(tracker, arrayOf()) {

    /** The exercises with the values typed on their pages. */
    val exercises: ArrayList<AdvancedWorkoutsExercise>
        get() = pagerAdapter.getExercises()

    override fun setView(view: IAdvancedWorkoutsTrackView?) {
        super.setView(view)
        // The dots are drawn as soon as a view is set, so they show before any page change.
        notifyPageChanged()
    }

    fun onFinishAll() = navigation.finishWorkout(exercises)

    /** Opens the first unchecked page after the current one, else the first unchecked before it. */
    fun goToTheNextNotCheckedPage() {
        // The list is read once, so the check and the search below see the same values.
        val all = exercises
        val current = view.getCurrentPage()
        // The search starts just after the current page and wraps around, leaving the current page
        // out. With four exercises and current page 2, it tries 3, then 0, then 1. With one
        // exercise, or when all the others are checked, it finds nothing.
        val next = (1 until all.size).map { (current + it) % all.size }.firstOrNull { !all[it].isChecked }
        // The dots are updated before the page moves, so the new checked state shows even when no
        // page is found.
        notifyPageChanged()
        if (next != null) {
            view.selectPage(next)
        }
    }

    fun notifyPageChanged() = view.showProgress(exercises)
}
