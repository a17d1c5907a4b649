/*
 * Feeds a ViewPager with one details fragment per exercise. It remembers each page it creates, so
 * values typed on the pages can be read back into the list of exercises.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsFragment
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * One page per exercise: its details, editable and checkable.
 */
class AdvancedWorkoutsTrackAdapter(val context: Context,
                                   fragmentManager: FragmentManager,
                                   private val exercises: ArrayList<AdvancedWorkoutsExercise>) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Maps each position to the fragment last created for it. Entries are replaced but never
     * removed.
     */
    private val pages = HashMap<Int, AdvancedWorkoutsExerciseDetailsFragment>()

    override fun getCount() = exercises.size

    override fun getItem(position: Int): Fragment =
            AdvancedWorkoutsExerciseDetailsFragment.newInstance(exercises[position], true, true)

    override fun getPageTitle(position: Int): CharSequence = exercises[position].label

    /**
     * FragmentPagerAdapter can hand back a fragment it already has without calling getItem.
     * Recording the page here catches both new and reused pages.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { pages[position] = it as AdvancedWorkoutsExerciseDetailsFragment }

    /**
     * The exercises with what is typed on the pages that show: each page's fields are read into
     * its exercise.
     */
    fun getExercises(): ArrayList<AdvancedWorkoutsExercise> {
        exercises.indices.forEach { position ->
            val page = pages[position]
            // Only pages whose view exists are read. For example, with three exercises where only
            // pages 0 and 1 were created, exercise 2 stays as it was given.
            if (page?.view != null) {
                exercises[position] = page.getExercise()
            }
        }
        // This is the same list that was passed in, changed in place, so every caller shares it.
        return exercises
    }
}
