/*
 * Shows the exercise pages with a row of dots below them. It keeps the last list of exercises the
 * presenter sent, so a swipe can redraw the dots with the new position. showProgress redraws them
 * at the current page.
 */
package com.tortevo.mobile.advanced_workouts.track.view

import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import com.tortevo.mobile.tabbed.view.TabbedView
import javax.inject.Inject

/**
 * The exercises' pages, with a dot per page below them.
 */
@ScreenScope
class AdvancedWorkoutsTrackView @Inject constructor(dataViewModel: TabbedViewModel,
                                                    private val indicatorAdapter: AdvancedWorkoutsTrackIndicatorAdapter) :
        TabbedView<Any>(R.layout.activity_advanced_workouts_track, dataViewModel), IAdvancedWorkoutsTrackView {

    /**
     * Until showProgress is called this list is empty, and no dots are shown.
     */
    private var exercises: List<AdvancedWorkoutsExercise> = listOf()

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        val indicator = rootView!!.findViewById<RecyclerView>(R.id.indicator)
        indicator.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
        indicator.adapter = indicatorAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // On a swipe the stored list is reused and only the position changes.
            override fun onPageSelected(position: Int) = indicatorAdapter.setData(exercises, position)
        })
    }

    override fun showProgress(exercises: List<AdvancedWorkoutsExercise>) {
        this.exercises = exercises
        // The page used is the one the pager shows right now.
        indicatorAdapter.setData(exercises, currentPage)
    }
}
