/*
 * The flow type that the tab presenter starts with.
 */
package com.tortevo.mobile.advanced_workouts.tab.presenter

data class AdvancedWorkoutsTabPresenterArguments(val flowType: Int)
