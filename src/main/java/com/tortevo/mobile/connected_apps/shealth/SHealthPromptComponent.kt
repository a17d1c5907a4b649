/*
 * Screen-scoped Dagger subcomponent that fills an SHealthPromptActivity's injected fields from
 * SHealthPromptModule.
 */
package com.tortevo.mobile.connected_apps.shealth

import com.tortevo.mobile.connected_apps.shealth.di.SHealthPromptModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [SHealthPromptModule::class])
interface SHealthPromptComponent {
    fun inject(activity: SHealthPromptActivity)
}
