/*
 * Screen-scoped Dagger subcomponent that injects ContainerWelcomeActivity from
 * ContainerWelcomeModule.
 */
package com.tortevo.mobile.container.welcome

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ContainerWelcomeModule::class])
interface ContainerWelcomeComponent {
    fun inject(activity: ContainerWelcomeActivity)
}
