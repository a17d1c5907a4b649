/*
 * Feeds the horizontal row of selected exercises. The incoming list is padded with EmptyExercise
 * placeholders, and then each element is routed by its runtime type to one of two subadapters.
 * Exercise rows show the exercise's icon and checked state, and tapping one asks the actions
 * listener to remove it. Placeholder rows show an empty item with a listener that does nothing.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.EmptyExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.SelectedExerciseListItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays

import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class SelectedExercisesListAdapter @Inject constructor(private val context: Context,
                                   private val actionsListenerProvider: Provider<IExerciseSelectionListActionsListener>)
    : MVPTransformAdapter<List<AdvancedWorkoutsExercise>>(){

    /**
     * Both backgrounds are built once per adapter from the branding factory and shared by every
     * exercise row.
     */
    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconSelected(context)
    private val checkedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconChecked(context)

    // Pads the list with empty placeholders so the row always fills the screen width
    override fun transformData(items: List<AdvancedWorkoutsExercise>): List<Any> {
        val screenWidth = UIUtils.getScreenWidth(context)
        val FULL_WIDTH = UIUtils.dpToPx(48)
        // Worked example: a 1080 px wide screen with 48 dp = 144 px gives 1080 / 144 = 7, plus 1 =
        // 8 slots. With 3 exercises, 5 placeholders are added. When there are already 8 or more
        // items, the loop range is empty and nothing is added.
        val minimalItemsCount = (screenWidth / FULL_WIDTH) + 1
        // The result is a new list, so the caller's exercise list is never padded.
        val endData = ArrayList<Any>(items)
        for (i in items.size until minimalItemsCount) {
            endData.add(EmptyExercise())
        }
        return endData
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // Each subadapter's predicate matches exactly one of the two element types that
        // transformData can produce.
        return Arrays.asList(
                Subadapter.create(Function<Any, Boolean> { it is AdvancedWorkoutsExercise },
                        Transformator.Functional(Supplier { SelectedExerciseListItemView() },
                                BiFunction { item: AdvancedWorkoutsExercise, _: Int ->
                                    SelectedExerciseListItemViewModel(item.icon, R.drawable.ic_circle_add, item,
                                            if (item.isChecked) checkedDrawable else normalDrawable, item.isChecked)
                                },
                                Function { item: AdvancedWorkoutsExercise -> RoundItemActionsListener { actionsListenerProvider.get().onExerciseRemoved(item) } }
                        )
                ),
                Subadapter.create(Function<Any, Boolean> { it is EmptyExercise },
                        Transformator.Functional(Supplier { RoundItemActionsView() },
                                BiFunction { _: EmptyExercise, _: Int -> RoundItemActionsViewModel.createForEmptyItem() },
                                Function { _: EmptyExercise -> RoundItemActionsListener.EMPTY }
                        )
                )
        )
    }
}
