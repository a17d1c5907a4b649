/*
 * Link screen buttons: link an account, register one, or open the workouts.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.listeners

interface IAdvancedWorkoutsLinkActionsListener {
    fun onLinkClicked()

    fun onRegisterClicked()

    fun onGoToWorkoutsListClicked()
}
