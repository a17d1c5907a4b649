/*
 * Defines the row types of a plan's details list: exercises, a header and a delete row. Each type
 * has a selector that recognises items by their class. Suppliers create each row's view, and
 * factories create each row's listener. The delete listener and the exercise listener both go
 * through the list adapter.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import android.view.View
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** The header above a plan's exercises. */
class TrainingPlanHeader

/** The row that deletes the plan with the code. */
data class DeleteTrainingPlanListItem(val code: String)

/**
 * Any object that is not an AdvancedWorkoutsExercise is false.
 */
internal object ExerciseTypeSelector : Function<Any, Boolean> {
    override fun apply(item: Any) = item is AdvancedWorkoutsExercise
}

internal object TrainingPlanHeaderTypeSelector : Function<Any, Boolean> {
    override fun apply(item: Any) = item is TrainingPlanHeader
}

internal object DeleteItemTypeSelector : Function<Any, Boolean> {
    override fun apply(item: Any) = item is DeleteTrainingPlanListItem
}

/**
 * The header shows only its layout and ignores its data.
 */
internal object TrainingPlanHeaderSupplier : Supplier<BaseDataView2<Any?>> {
    override fun get() = object : BaseDataView2<Any?>(R.layout.list_view_item_plan_header) {
        override fun displayData(data: Any?) {}
    }
}

/**
 * Only the delete button reacts to taps. The rest of the row does not.
 */
internal class DeleteItemView : BaseDataView<DeleteTrainingPlanListItem, OnSelectedListener>(R.layout.list_view_item_delete_plan) {
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        rootView!!.findViewById<View>(R.id.delete_button).setOnClickListener { actionsListener.onSelected() }
    }

    override fun displayData(data: DeleteTrainingPlanListItem?) {}
}

internal object DeleteItemSupplier : Supplier<DeleteItemView> {
    override fun get() = DeleteItemView()
}

/**
 * The row is bound to the item itself. The position is not used.
 */
internal object DeleteItemBinder : BiFunction<DeleteTrainingPlanListItem, Int, DeleteTrainingPlanListItem> {
    override fun apply(item: DeleteTrainingPlanListItem, position: Int) = item
}

internal class DeleteItemActionsFactory(private val adapter: TrainingPlansDetailsListAdapter) : Function<DeleteTrainingPlanListItem, OnSelectedListener> {
    /**
     * The adapter's actions listener is looked up at the time of the tap, not when this listener
     * is made. It then receives the plan's code.
     */
    override fun apply(item: DeleteTrainingPlanListItem) =
            OnSelectedListener { adapter.getActionsListenerProvider().get().onDeleteTrainingPlan(item.code) }
}

/** Makes each exercise row's listener. */
class ExerciseActionsFactory(val adapter: TrainingPlansDetailsListAdapter) : Function<AdvancedWorkoutsExercise, IAdvancedWorkoutsListItemActionsListener> {
    /**
     * A new listener is made for each exercise, holding this factory and that exercise.
     */
    override fun apply(exercise: AdvancedWorkoutsExercise): IAdvancedWorkoutsListItemActionsListener = ExerciseActionsListener(this, exercise)
}
