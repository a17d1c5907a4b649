/*
 * Provider methods over the one activity passed in, plus a binding of ContainerWelcomeAdapter to
 * the Adapter type.
 */
package com.tortevo.mobile.container.welcome

import com.tortevo.mobile.container.welcome.adapter.ContainerWelcomeAdapter
import com.tortevo.mobile.container.welcome.navigation.IContainerWelcomeNavigation
import com.tortevo.mobile.container.welcome.viewmodel.ContainerWelcomeVM
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation
import dagger.Module
import dagger.Provides

/**
 * The start activity is both navigations of its screen.
 */
@Module
class ContainerWelcomeModule(private val activity: ContainerWelcomeActivity) {

    @Provides
    fun provideNavigation(): IContainerWelcomeNavigation = activity

    @Provides
    fun provideAuthorizationNavigation(): IAuthorizationNavigation = activity

    /**
     * Unscoped, so every injection point gets a new delegate around the same activity.
     */
    @Provides
    fun provideStartDashboardDelegate() = StartDashboardDelegate(activity)

    /**
     * The Adapter's data type is Void?, so the screen's adapter takes no input data.
     */
    @Provides
    fun provideAdapter(adapter: ContainerWelcomeAdapter): Adapter<Void?, ContainerWelcomeVM> = adapter
}
