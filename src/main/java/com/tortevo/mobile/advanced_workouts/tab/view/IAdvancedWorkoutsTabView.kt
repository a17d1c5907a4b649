/*
 * Tab control: open the libraries tab, and show or hide the tabs.
 */
package com.tortevo.mobile.advanced_workouts.tab.view

interface IAdvancedWorkoutsTabView {
    fun showLibrariesTab()

    fun showTabs()

    fun hideTabs()
}
