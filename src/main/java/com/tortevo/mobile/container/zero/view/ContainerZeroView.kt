/*
 * Data-bound view for container zero that switches between two areas: the content of the included
 * load-resources layout, and the zero-state area. It starts in the loading state when its
 * components are initialized, and later switches to the empty state when the presenter asks. Each
 * state method makes one area visible and hides the other.
 */
package com.tortevo.mobile.container.zero.view

import android.view.View

import com.tortevo.mobile.R
import com.tortevo.mobile.container.zero.listeners.IContainerZeroActionListener
import com.tortevo.mobile.container.zero.viewmodel.ContainerZeroViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityContainerZeroBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ContainerZeroView @Inject constructor() : DataBindingView<ActivityContainerZeroBinding, ContainerZeroViewModel, IContainerZeroActionListener>(R.layout.activity_container_zero)
        , IContainerZeroView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        showLoadingState()
    }

    override fun showEmptyState() {
        // The load-resources layout is reached through safe calls because the binding exposes it
        // as nullable; if it is absent, only the zero-state area changes.
        binding.loadResourcesContentView?.contentView?.visibility = View.GONE
        binding.zeroContentView.visibility = View.VISIBLE
    }

    override fun showLoadingState() {
        binding.loadResourcesContentView?.contentView?.visibility = View.VISIBLE
        binding.zeroContentView.visibility = View.GONE
    }


}
