/*
 * Ways out of the welcome screen: a web page, or the link screen.
 */
package com.tortevo.mobile.advanced_workouts.welcome.navigation

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

interface IAdvancedWorkoutsWelcomeNavigation {
    fun openWebPage(url: String)

    fun goToWelcomeLink(userInfo: EGymUserInfo?)
}
