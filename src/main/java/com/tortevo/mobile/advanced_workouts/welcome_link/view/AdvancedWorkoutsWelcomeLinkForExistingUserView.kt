/*
 * Inflates the existing-account layout and wires its link and workouts-list buttons to the actions
 * listener. The screen shows no data, so displayData does nothing.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * For a user who has an eGym account: link it, or go on to the workouts.
 */
@ScreenScope
class AdvancedWorkoutsWelcomeLinkForExistingUserView @Inject constructor() :
        BaseDataView<Unit, IAdvancedWorkoutsLinkActionsListener>(R.layout.activity_advanced_workouts_link_existing) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // rootView must be non-null, and both ids must be in this layout, or the click listeners
        // cannot be set.
        rootView!!.findViewById<View>(R.id.link_button).setOnClickListener { actionsListener.onLinkClicked() }
        rootView.findViewById<View>(R.id.workouts_list_button).setOnClickListener { actionsListener.onGoToWorkoutsListClicked() }
    }

    override fun displayData(data: Unit?) {}
}
