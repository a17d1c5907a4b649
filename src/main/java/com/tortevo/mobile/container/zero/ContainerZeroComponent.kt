package com.tortevo.mobile.container.zero

import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Screen-scoped injector whose only target is the activity.
 */
@ScreenScope
interface ContainerZeroComponent {
    fun inject(activity: ContainerZeroActivity)
}
