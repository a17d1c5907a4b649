/*
 * Screen-scoped Dagger subcomponent whose only injection target is ContainerZeroActivity.
 */
package com.tortevo.mobile.container.zero

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ContainerZeroModule::class])
interface ContainerZeroComponent {
    fun inject(activity: ContainerZeroActivity)
}
