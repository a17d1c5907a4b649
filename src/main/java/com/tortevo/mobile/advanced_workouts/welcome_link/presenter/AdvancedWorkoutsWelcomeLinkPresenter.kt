/*
 * Turns the link screen's button presses into navigation, passing along the account the welcome
 * screen looked up. Its only state is that injected account, which may be null and is passed
 * unchanged to link and register. Going to the workouts list needs no account.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.presenter

import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Links the user's eGym account, registers one, or goes on to the workouts.
 */
@ScreenScope
class AdvancedWorkoutsWelcomeLinkPresenter @Inject constructor(private val navigation: IAdvancedWorkoutsWelcomeLinkNavigation,
                                                               private val userInfo: EGymUserInfo?)
    : BasePresenter<BaseView<IAdvancedWorkoutsLinkActionsListener>>(), IAdvancedWorkoutsLinkActionsListener {

    override fun onLinkClicked() = navigation.goToEGymLink(userInfo)

    override fun onRegisterClicked() = navigation.goToEGymRegister(userInfo)

    override fun onGoToWorkoutsListClicked() = navigation.goToWorkoutsList()
}
