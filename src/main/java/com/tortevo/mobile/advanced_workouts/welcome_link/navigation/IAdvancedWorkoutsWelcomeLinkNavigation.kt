/*
 * Ways out of the link screen. Link and register receive the looked-up account, which may be null.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.navigation

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

interface IAdvancedWorkoutsWelcomeLinkNavigation {
    fun goToEGymLink(userInfo: EGymUserInfo?)

    fun goToEGymRegister(userInfo: EGymUserInfo?)

    fun goToWorkoutsList()
}
