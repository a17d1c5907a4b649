/*
 * Moves the user to the welcome screen, the join screen or container zero.
 */
package com.tortevo.mobile.login.navigation

interface IAuthorizationNavigation {
    fun goToWelcomeScreenNotRoot(notRoot: Boolean)

    fun goToJoinNowActivity()

    fun goToContainerZero()
}
