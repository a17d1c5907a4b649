/*
 * The welcome screen's one view call: enabling or disabling the check button.
 */
package com.tortevo.mobile.advanced_workouts.welcome.view

interface IAdvancedWorkoutsWelcomeView {
    fun setCheckButtonEnabled(isEnabled: Boolean)
}
