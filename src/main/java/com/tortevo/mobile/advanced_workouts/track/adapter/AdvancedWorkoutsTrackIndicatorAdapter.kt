/*
 * Draws one dot per exercise in a RecyclerView. A dot is colored as done, current or other.
 * setData replaces the list and the current page together and redraws every dot.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.util.UIUtils

/**
 * A dot per page that tells done exercises and the current page apart.
 */
class AdvancedWorkoutsTrackIndicatorAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var exercises: List<AdvancedWorkoutsExercise> = listOf()
    private var currentPage = 0

    fun setData(exercises: List<AdvancedWorkoutsExercise>, currentPage: Int) {
        this.exercises = exercises
        this.currentPage = currentPage
        // Moving the current page changes two dots, so all dots are redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount() = exercises.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each dot is 12dp square, with a third of that as margin on each side. If the size is
        // 36px, each margin is 12px.
        val size = UIUtils.dpToPx(12)
        val dot = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(size / 3, 0, size / 3, 0) }
        }
        return object : RecyclerView.ViewHolder(dot) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The checks run in order, so a checked exercise shows the checked color even when it is
        // the current page.
        val color = when {
            exercises[position].isChecked -> R.color.exercise_checked
            position == currentPage -> R.color.brand_main
            else -> R.color.gray1
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, color))
        // isSelected marks the current page whether or not it is checked.
        holder.itemView.isSelected = position == currentPage
    }
}
