/*
 * Provides the linking screen's dependencies from two values the activity passes in: the
 * navigation target and the optional EGym user info. The presenter serves as the actions listener,
 * and the user info decides which view is used.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link

import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter
import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation
import com.tortevo.mobile.advanced_workouts.welcome_link.view.AdvancedWorkoutsWelcomeLinkForExistingUserView
import com.tortevo.mobile.advanced_workouts.welcome_link.view.AdvancedWorkoutsWelcomeLinkForNotExistingView
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

import dagger.Module
import dagger.Provides

@Module
class AdvancedWorkoutsWelcomeLinkModule(
        val navigation: IAdvancedWorkoutsWelcomeLinkNavigation,
        val userInfo: EGymUserInfo?) {

    @Provides
    fun provideUserInfo(): EGymUserInfo? = userInfo

    @Provides
    fun provideNavigation(): IAdvancedWorkoutsWelcomeLinkNavigation = navigation

    /**
     * Binding the presenter to the listener type sends view actions to the presenter.
     */
    @Provides
    fun provideActionsListener(presenter: AdvancedWorkoutsWelcomeLinkPresenter): IAdvancedWorkoutsLinkActionsListener {
        return presenter
    }

    @Provides
    fun provideView(viewForExisting: AdvancedWorkoutsWelcomeLinkForExistingUserView,
                    viewForNotExisting: AdvancedWorkoutsWelcomeLinkForNotExistingView): BaseView<IAdvancedWorkoutsLinkActionsListener> {
        // A null userInfo selects the not-existing-user view; any other value selects the
        // existing-user view. Both views are parameters, so Dagger supplies both before this
        // choice is made.
        return if (userInfo == null) viewForNotExisting else viewForExisting
    }
}
