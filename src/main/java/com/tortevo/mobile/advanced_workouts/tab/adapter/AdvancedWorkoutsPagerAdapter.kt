/*
 * Supplies the three pages of the advanced workouts tab screen: an exercise list, a training plan
 * list and a claimed deals list. All three fragments are built once, when the adapter is
 * constructed. The page count comes from the title array. Titles are read from string resources in
 * upper case. The first fragment is also exposed as a listener, so the tab presenter can push
 * newly added exercises into it.
 */
package com.tortevo.mobile.advanced_workouts.tab.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragmentArguments
import com.tortevo.mobile.advanced_workouts.list.listeners.OnExercisesUpdatedListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.TrainingPlansListFragment
import com.tortevo.mobile.deals.ui.fragment.ClaimedDealsListFragment
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsPagerAdapter @Inject constructor(
        val context: Context,
        val fm: FragmentManager,
        val arguments: AdvancedWorkoutsPagerAdapterArguments) : FragmentPagerAdapter(fm) {

    /**
     * The size of this array sets getCount, so it must stay in step with the fragments array; both
     * hold three entries today.
     */
    private val tabTitle = intArrayOf(R.string.exercise, R.string.templates, R.string.title_snap)

    /**
     * Built eagerly, so getItem returns the same instance for a position each time. The list
     * fragment gets the exercises and flow type from the injected arguments.
     */
    private val fragments = arrayOf(
            AdvancedWorkoutsListFragment.newInstance(AdvancedWorkoutsListFragmentArguments(arguments.exercises, arguments.flowType)),
            TrainingPlansListFragment.newInstance(),
            ClaimedDealsListFragment.newInstance())

    override fun getCount(): Int {
        return tabTitle.size
    }

    /**
     * Positions outside 0 until 3 return null rather than throwing.
     */
    override fun getItem(position: Int): Fragment? {
        return if(position < fragments.size && position >= 0) {
            fragments[position]
        } else null
    }

    /**
     * Out-of-range positions yield an empty title. Valid ones are upper-cased with the default
     * locale, so "Exercise" shows as "EXERCISE".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if(position < tabTitle.size && position >= 0) {
            context.getString(tabTitle[position]).toUpperCase()
        } else ""
    }

    /**
     * The cast needs the first page to implement OnExercisesUpdatedListener; if it is reordered or
     * replaced with a fragment that does not, the cast throws ClassCastException.
     */
    fun getExercisesUpdatedListener() = fragments[0] as OnExercisesUpdatedListener
}
