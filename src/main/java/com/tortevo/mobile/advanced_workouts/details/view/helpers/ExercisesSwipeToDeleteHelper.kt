/*
 * ItemTouchHelper callback that allows no drag directions and swipes only to the left. A swipe
 * reports the row's adapter position to the OnRemovedListener, which is left to remove the item.
 */
package com.tortevo.mobile.advanced_workouts.details.view.helpers

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.tortevo.mobile.core.listeners.OnRemovedListener

/**
 * Swiping a row to the left removes it; only the rows at positions that [swipeable] accepts can be swiped.
 */
class ExercisesSwipeToDeleteHelper(context: Context, private val listener: OnRemovedListener,
                                   private val swipeable: (Int) -> Boolean = { true }) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    // Returning 0 disables swiping for that holder. For example, with { it > 0 } the row at
    // position 0 cannot be swiped.
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            if (swipeable(viewHolder.adapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0

    // Returning false means a drag never reorders rows.
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onRemoved(viewHolder.adapterPosition)
    }
}
