package com.tortevo.mobile.advanced_workouts.details.view.helpers

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.tortevo.mobile.core.listeners.OnRemovedListener

/**
 * Swiping a row to the left removes it.
 */
class ExercisesSwipeToDeleteHelper(context: Context, private val listener: OnRemovedListener) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onRemoved(viewHolder.adapterPosition)
    }
}
