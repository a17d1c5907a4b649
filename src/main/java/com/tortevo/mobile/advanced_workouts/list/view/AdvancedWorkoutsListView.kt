/*
 * Sets up the advanced workouts list screen: a recycler list fed by the injected adapter, a search
 * field whose text is passed to the actions listener after each edit, and four display states.
 * Each show method makes one of the list, progress, empty and empty-search views VISIBLE and hides
 * the other three with GONE. The state from the last show call is the one the user sees.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.databinding.ActivityAdvancedWorkoutsListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The binding type and the actions listener type given to the base class must match the
 * activity_advanced_workouts_list layout and the interface whose onQueryTextChange is called
 * below.
 */
@ScreenScope
class AdvancedWorkoutsListView @Inject constructor(val adapter: AdvancedWorkoutsListAdapter) : DataBindingView<ActivityAdvancedWorkoutsListBinding, Unit, IAdvancedWorkoutsListActionsListener>(R.layout.activity_advanced_workouts_list), IAdvancedWorkoutsListView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.recyclerView.adapter = adapter
        // LinearLayoutManager built from a context alone lays out items in one vertical column.
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // getDimension returns the thin divider height in pixels as a float, and toInt truncates
        // it. For example, 1.5 px becomes a 1 px divider drawn in gray1.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(
                ContextCompat.getColor(viewContext, R.color.gray1),
                viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()))

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // The other two callbacks are empty, so the listener receives the whole current field
            // text once per edit, not just the changed range.
            override fun afterTextChanged(s: Editable?) {
                actionsListener.onQueryTextChange(s.toString())
            }
        })
    }

    override fun showListView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showProgressView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showEmptySearchView() {
        binding.recyclerView.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.emptySearchView.visibility = View.VISIBLE
    }
}
