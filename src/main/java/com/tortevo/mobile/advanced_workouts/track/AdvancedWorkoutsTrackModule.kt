/*
 * Dagger module for the track screen, created per activity with its navigation callback and
 * exercise list. It provides an empty analytics event array and a screen-scoped track pager
 * adapter over the exercises. It also provides a tabbed view model that wraps that adapter with
 * non-scrollable tabs and default colors, and the navigation object.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context
import android.support.v4.app.FragmentManager

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackAdapter
import com.tortevo.mobile.advanced_workouts.track.navigation.ITrackActivityPagerNavigation
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.tabbed.model.TabColorViewModel
import com.tortevo.mobile.tabbed.model.TabbedViewModel

import java.util.ArrayList
import dagger.Module
import dagger.Provides
import com.tortevo.mobile.inject.scopes.ScreenScope

@Module
open class AdvancedWorkoutsTrackModule(
        val navigation: ITrackActivityPagerNavigation,
        val exercises: ArrayList<AdvancedWorkoutsExercise>) {
    /**
     * Empty, so no analytics events are supplied for this screen.
     */
    @Provides
    open fun analyticsEvents(): Array<AnalyticsEvent> = arrayOf()

    /**
     * Screen-scoped, so the view model and every other consumer in the component share one adapter
     * instance.
     */
    @Provides
    @ScreenScope
    open fun pagerAdapter(
            context: Context,
            fragmentManager: FragmentManager
    ) = AdvancedWorkoutsTrackAdapter(context, fragmentManager, exercises)

    /**
     * Unscoped, so each injection builds a new view model, though all of them wrap the single
     * scoped adapter.
     */
    @Provides
    open fun viewModel(pagerAdapter: AdvancedWorkoutsTrackAdapter, context: Context): TabbedViewModel =
            TabbedViewModel.builder()
                    .pages(pagerAdapter)
                    .scrollableTabs(false)
                    .tabColors(TabColorViewModel.defaultColorViewModel(context))
                    .build()

    /**
     * Returns the activity given to the constructor.
     */
    @Provides
    open fun provideNavigation() = navigation
}
