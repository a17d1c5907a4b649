/*
 * Hosts the container-zero screen. The MVP base class wires up its view and presenter, and a
 * Dagger subcomponent is built with this activity acting as the navigation. While the activity is
 * started, and only if static config enables it, a BranchHelper session is open. Its data callback
 * tells the presenter to replace the loading state with the empty state, and onStop closes the
 * session.
 */
package com.tortevo.mobile.container.zero

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.branch.BranchHelper
import com.tortevo.mobile.branch.IBranchResultListener
import com.tortevo.mobile.container.zero.navigation.IContainerZeroNavigation
import com.tortevo.mobile.container.zero.presenters.ContainerZeroPresenter
import com.tortevo.mobile.container.zero.view.ContainerZeroView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class ContainerZeroActivity : MVPActivityBase<ContainerZeroView, ContainerZeroPresenter>(), IContainerZeroNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the support action bar when the activity is created.
        ActionBarUtils.hide(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String? {
        return "Container Zero"
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // Passes this activity as IContainerZeroNavigation, so whatever injects that navigation
        // gets this activity.
        activityComponent.addContainerZeroComponent(ContainerZeroModule(this))
                .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The enable flag is read again on every start, and onStop checks the same flag, so a
        // session is closed only when one was opened.
        if(TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
            BranchHelper.initBranchSession(this, false, false, false, object : IBranchResultListener {
                override fun onDataRetrieved() {
                    presenter
                            .onBranchDataRetrieved()
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        if(TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
            BranchHelper.closeBranchSession()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use createIntent without going through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ContainerZeroActivity::class.java)
        }
    }
}
