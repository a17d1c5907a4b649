package com.tortevo.mobile.advanced_workouts.tab.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView
import javax.inject.Inject

/**
 * The libraries, templates and third tab, with a tab strip that hides while exercises are
 * selected.
 */
@ScreenScope
class AdvancedWorkoutsTabView @Inject constructor(viewModel: TabbedViewModel) :
        TabbedView<Any>(R.layout.activity_advanced_workouts_tabbed, viewModel), IAdvancedWorkoutsTabView {

    override fun showLibrariesTab() = selectPage(0)

    override fun showTabs() {
        tabLayout.visibility = View.VISIBLE
    }

    override fun hideTabs() {
        tabLayout.visibility = View.GONE
    }
}
