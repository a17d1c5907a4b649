/*
 * Shows the training plan list screen: it puts the injected adapter into the RecyclerView with a
 * linear layout, default item animations and a thin gray divider. It sends search field edits to
 * the actions listener as query strings. Four show methods switch the screen between list,
 * progress, empty and empty-search states. Each show method sets all four views, so only the
 * chosen one stays visible whatever the state was before.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.view

import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.training_plans.list.adapter.TrainingPlansListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.databinding.ActivityTrainingPlansListBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class TrainingPlansListView @Inject constructor(val adapter: TrainingPlansListAdapter) : DataBindingView<ActivityTrainingPlansListBinding, Unit, ITrainingPlansListActionsListener>(R.layout.activity_training_plans_list),
                                                                     ITrainingPlansListView {

    override fun initViewComponents(rootView: View?) {
        // The superclass setup runs before binding and viewContext are read below.
        super.initViewComponents(rootView)

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.setLayoutManager(LinearLayoutManager(viewContext))
        recyclerView.setItemAnimator(DefaultItemAnimator())

        val color = ContextCompat.getColor(viewContext, R.color.gray1)
        // The divider thickness is a float dimension cut down to whole pixels by toInt, so 1.5
        // would become 1.
        val height = viewContext.getResources().getDimension(R.dimen.thin_divider_height).toInt()
        recyclerView.addItemDecoration(DividerItemDecoration(color, height))

        // Only afterTextChanged does anything; the other two callbacks are empty. The full current
        // text is sent on every edit, so clearing the field sends an empty query.
        binding.searchView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                actionsListener.onQueryTextChange(s.toString())
            }
        })
    }

    /**
     * GONE rather than INVISIBLE is used for the hidden views, so they take no layout space. The
     * same pattern repeats in the three methods below.
     */
    override fun showListView() {
        binding.recyclerView.setVisibility(View.VISIBLE)
        binding.progress.setVisibility(View.GONE)
        binding.emptyView.setVisibility(View.GONE)
        binding.emptySearchView.setVisibility(View.GONE)
    }

    override fun showProgressView() {
        binding.recyclerView.setVisibility(View.GONE)
        binding.progress.setVisibility(View.VISIBLE)
        binding.emptyView.setVisibility(View.GONE)
        binding.emptySearchView.setVisibility(View.GONE)
    }

    override fun showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE)
        binding.progress.setVisibility(View.GONE)
        binding.emptyView.setVisibility(View.VISIBLE)
        binding.emptySearchView.setVisibility(View.GONE)
    }

    override fun showEmptySearchView() {
        binding.recyclerView.setVisibility(View.GONE)
        binding.progress.setVisibility(View.GONE)
        binding.emptyView.setVisibility(View.GONE)
        binding.emptySearchView.setVisibility(View.VISIBLE)
    }
}
