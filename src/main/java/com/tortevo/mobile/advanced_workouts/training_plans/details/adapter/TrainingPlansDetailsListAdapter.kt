/*
 * Flattens training plan arguments into one mixed row list of a header, the planned exercises and
 * an optional delete row, and maps each row type to its own subadapter. Exercise rows become list
 * item view models, with attribute labels from the converter and a checked or normal icon
 * background. The factories get this adapter, and the exercise listener reaches the screen's
 * actions listener through getActionsListenerProvider, resolving it from the Provider only when a
 * row is tapped.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat

import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class TrainingPlansDetailsListAdapter @Inject constructor(
        private val context: Context,
        private val actionsListenerProvider: Provider<ITrainingPlansDetailsActionsListener>,
        private val exerciseListUIAttributesConverter: ExerciseListUIAttributesConverter) : MVPTransformAdapter<TrainingPlansAdapterArguments>() {

    /**
     * Built once per adapter and shared by all exercise rows; the checked background marks rows
     * whose exercise is checked.
     */
    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconNormal(context)
    private val checkedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconChecked(context)
    /**
     * Tinted gray in place and shown as the trailing icon on every exercise row.
     */
    private val shevronDrawable: Drawable = context.resources.getDrawable(R.drawable.ic_settings_arrow).apply { setTint(ContextCompat.getColor(context, R.color.gray3)) }

    /**
     * Row order is header, exercises, delete row. For example, three exercises in a deletable plan
     * give 5 rows, while an empty deletable plan gives only the delete row.
     */
    override fun transformData(item: TrainingPlansAdapterArguments?): List<Any> {
        val result: MutableList<Any> = ArrayList()
        // A null item, null exercises or an empty list give no header, so the header never appears
        // above nothing.
        if (!(item?.trainingPlanWithExercises?.planedExercises.isNullOrEmpty()))
            result.add(TrainingPlanHeader())
        result.addAll(item?.trainingPlanWithExercises?.planedExercises ?: emptyList())
        // Compared with true so that a null item or null flag counts as not deletable.
        if (item?.deletable == true)
            result.add(DeleteTrainingPlanListItem(item.trainingPlanWithExercises.trainingPlan.code))
        return result
    }

    /**
     * Each selector picks the subadapter for one row type: exercises, the header and the delete
     * row.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create(ExerciseTypeSelector, Transformator.Functional(AdvancedWorkoutsItemViewSupplier, BiFunction<AdvancedWorkoutsExercise, Int, AdvancedWorkoutsListItemViewModel> { item, _ ->
                    val uiAttributes = exerciseListUIAttributesConverter.convert(item)
                    // The add icon and the third text argument are the same for every row; the
                    // last argument repeats isChecked alongside the background choice.
                    AdvancedWorkoutsListItemViewModel(item.label, item.icon, "eGym", R.drawable.ic_circle_add,
                            uiAttributes.firstAttributeLabel,
                            uiAttributes.secondAttributeLabel,
                            uiAttributes.thirdAttributeLabel, if (item.isChecked) checkedDrawable else normalDrawable,
                            null,shevronDrawable,
                            item.categoryLabel,item.isChecked)
                }, ExerciseActionsFactory(this))),
                Subadapter.create(TrainingPlanHeaderTypeSelector, Transformator.FunctionalTrivial(TrainingPlanHeaderSupplier)),
                Subadapter.create(DeleteItemTypeSelector, Transformator.Functional(DeleteItemSupplier, DeleteItemBinder, DeleteItemActionsFactory(this)))
        )
    }

    /**
     * Returns the Provider itself, not the listener, so each call to get() looks the listener up
     * when an action fires.
     */
    internal fun getActionsListenerProvider() = actionsListenerProvider
}
