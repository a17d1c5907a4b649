/*
 * Switches the plan list between its list, progress, empty and empty-search states.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.view

interface ITrainingPlansListView {
    fun showListView()

    fun showProgressView()

    fun showEmptyView()

    fun showEmptySearchView()
}
