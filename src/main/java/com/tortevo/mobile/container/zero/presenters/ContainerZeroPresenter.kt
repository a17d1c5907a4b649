/*
 * Presenter for container zero that switches the attached view to its empty state once the
 * activity reports retrieved BranchHelper data.
 */
package com.tortevo.mobile.container.zero.presenters

import com.tortevo.mobile.container.zero.listeners.IContainerZeroActionListener
import com.tortevo.mobile.container.zero.navigation.IContainerZeroNavigation
import com.tortevo.mobile.container.zero.view.IContainerZeroView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ContainerZeroPresenter @Inject constructor(private val navigation: IContainerZeroNavigation) : BasePresenter<IContainerZeroView>(), IContainerZeroActionListener {

    override fun onBranchDataRetrieved() {
        // Called from the activity's listener, which is registered in onStart only when the enable
        // flag is set.
        view.showEmptyState()
    }
}
