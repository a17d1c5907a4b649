package com.tortevo.mobile.deals.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.R

/**
 * The claimed deals lie outside this code: this tab only shows its title.
 */
class ClaimedDealsListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { setText(R.string.title_claimed_deals) }

    companion object {
        @JvmStatic
        fun newInstance() = ClaimedDealsListFragment()
    }
}
