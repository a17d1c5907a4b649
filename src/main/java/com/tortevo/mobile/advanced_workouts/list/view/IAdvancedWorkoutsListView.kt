/*
 * The states the exercise list screen can switch between.
 */
package com.tortevo.mobile.advanced_workouts.list.view

interface IAdvancedWorkoutsListView {
    fun showListView()

    fun showProgressView()

    fun showEmptyView()

    fun showEmptySearchView()
}
