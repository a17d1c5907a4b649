/*
 * Binds one round slot. Init finds the icon and routes taps on the whole slot to the actions
 * listener. displayData then sets the empty background and shows either the icon or nothing.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.view.View
import android.widget.ImageView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView

/**
 * A round slot of the selection strip, empty or with an icon.
 */
class RoundItemActionsView : BaseDataView<RoundItemActionsViewModel, RoundItemActionsListener>(R.layout.item_round_exercise) {

    private lateinit var icon: ImageView

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // rootView must be non-null. The icon is assigned here, so calling displayData before init
        // throws for the uninitialised lateinit.
        icon = rootView!!.findViewById(R.id.round_item_icon)
        rootView.setOnClickListener { actionsListener.onItemClicked() }
    }

    override fun displayData(data: RoundItemActionsViewModel) {
        icon.setBackgroundResource(R.drawable.bg_round_empty)
        // Clearing the drawable on null stops an icon from earlier data staying visible.
        if (data.iconRes == null) icon.setImageDrawable(null) else icon.setImageResource(data.iconRes)
    }
}
