/*
 * Supplies the graph for the Samsung Health prompt screen. It provides the activity, navigation
 * and icon path given to its constructor. It also binds each interface to the screen's concrete
 * use case, adapter and presenter, so code that asks for the interface gets that class.
 */
package com.tortevo.mobile.connected_apps.shealth.di

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.tortevo.mobile.connected_apps.shealth.adapter.ISHealthPromptDataAdapter
import com.tortevo.mobile.connected_apps.shealth.adapter.SHealthPromptDataAdapter
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener
import com.tortevo.mobile.connected_apps.shealth.navigation.ISHealthPromptNavigation
import com.tortevo.mobile.connected_apps.shealth.presenter.SHealthPromptPresenter
import com.tortevo.mobile.connected_apps.shealth.usecases.IRequestSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.RequestSHealthPermissionsUseCase
import dagger.Module
import dagger.Provides

@Module
class SHealthPromptModule(private val activity: FragmentActivity,
                          private val navigation: ISHealthPromptNavigation,
                          private val iconPath: String) {

    /**
     * Exposes the FragmentActivity under the plain Activity type for dependencies that ask for
     * Activity.
     */
    @Provides
    fun provideActivity(): Activity = activity

    @Provides
    fun provideNavigation() = navigation

    /**
     * Any String injected in this graph, such as the iconPath of SHealthPromptDataAdapter,
     * receives this value.
     */
    @Provides
    fun provideIconPath() = iconPath

    @Provides
    fun provideRequestPermissionsUseCase(useCase: RequestSHealthPermissionsUseCase): IRequestSHealthPermissionsUseCase = useCase

    @Provides
    fun provideDataAdapter(adapter: SHealthPromptDataAdapter): ISHealthPromptDataAdapter = adapter

    @Provides
    fun provideActionListener(presenter: SHealthPromptPresenter): ISHealthPromptActionListener = presenter
}
