/*
 * Dagger module that turns the activity's arguments into the tab screen's dependencies. It
 * provides the per-tab analytics events and a fixed-tab view model built around the injected pager
 * adapter. It also splits the stored arguments: the pager adapter gets both the exercises and the
 * flow type, while the presenter gets only the flow type.
 */
package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context

import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsPagerAdapter
import com.tortevo.mobile.advanced_workouts.tab.adapter.AdvancedWorkoutsPagerAdapterArguments
import com.tortevo.mobile.advanced_workouts.tab.presenter.AdvancedWorkoutsTabPresenterArguments
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.tabbed.model.TabColorViewModel
import com.tortevo.mobile.tabbed.model.TabbedViewModel

import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsTabbedModule(val arguments: AdvancedWorkoutsTabbedModuleArguments) {
    /**
     * One event per tab, the exercises tab listed before the templates tab.
     */
    @Provides
    open fun analyticsEvents() = arrayOf(AnalyticsEvent("Advanced Workouts", "Exercises Tab"),
                                         AnalyticsEvent("Advanced Workouts", "Templates Tab"))

    @Provides
    open fun viewModel(pagerAdapter: AdvancedWorkoutsPagerAdapter, context: Context): TabbedViewModel =
            TabbedViewModel.builder()
                           .pages(pagerAdapter)
                           .scrollableTabs(false)
                           .tabColors(TabColorViewModel.defaultColorViewModel(context))
                           .build()

    @Provides
    open fun provideAdapterArguments() = AdvancedWorkoutsPagerAdapterArguments(arguments.exercises, arguments.flowType)

    @Provides
    open fun providePresenterArguments() = AdvancedWorkoutsTabPresenterArguments(arguments.flowType)
}
