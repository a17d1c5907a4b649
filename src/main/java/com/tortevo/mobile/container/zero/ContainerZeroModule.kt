/*
 * Supplies the navigation object handed in at construction, so screen-scoped classes can inject
 * IContainerZeroNavigation.
 */
package com.tortevo.mobile.container.zero

import com.tortevo.mobile.container.zero.navigation.IContainerZeroNavigation
import dagger.Module
import dagger.Provides

@Module
class ContainerZeroModule(private val navigation: IContainerZeroNavigation) {

    @Provides
    fun containerZeroNavigation() = navigation
}
