package com.tortevo.mobile.container.zero

import com.tortevo.mobile.container.zero.navigation.IContainerZeroNavigation

/**
 * Hands the activity-supplied navigation to the screen's graph unchanged.
 */
class ContainerZeroModule(private val navigation: IContainerZeroNavigation) {

    fun containerWZeroNavigation() = navigation
}
