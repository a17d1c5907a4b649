/*
 * Drives the edit screen's exercise list, where a single subadapter accepts every exercise,
 * inflates one data-binding row layout and turns each exercise into a row view model. The row
 * model takes its label, icon and category from the exercise and three attribute labels from the
 * converter. The background and chevron drawables are built once when the adapter is constructed
 * and handed to every row, and the checked flag picks which background a row shows. Taps on a row
 * go to an ExerciseActionsListener, which looks up the screen listener through the provider at the
 * moment of the tap.
 */
package com.tortevo.mobile.advanced_workouts.edit.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import android.databinding.ViewDataBinding
import java.util.Arrays
import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsEditListAdapter
/**
 * actionsListenerProvider is internal so ExerciseActionsListener can reach it, and each tap calls
 * get() on it instead of the adapter holding a listener instance.
 */
@Inject constructor(private val context: Context,
            internal val actionsListenerProvider: Provider<IAdvancedWorkoutsEditActionsListener>,
            private val exerciseListUIAttributesConverter: ExerciseListUIAttributesConverter)
    : MVPAdapter3<AdvancedWorkoutsExercise>(), IAdvancedWorkoutsEditListAdapter {

    // normalDrawable and checkedDrawable are shared by all rows, and a row uses checkedDrawable
    // only when exercise.isChecked is true.
    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconSelected(context)
    private val checkedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconChecked(context)
    // Assigned in init rather than inline because it has to be tinted after it is loaded.
    private val shevronDrawable: Drawable

    init {
        this.shevronDrawable = context.resources.getDrawable(R.drawable.ic_settings_arrow)
        // The one tinted instance is passed to every row model, so all chevrons show gray3.
        shevronDrawable.setTint(ContextCompat.getColor(context, R.color.gray3))
    }

    override fun subadapters(): List<Subadapter<*, *, *, AdvancedWorkoutsExercise>> {
        // A one-element list, so no exercise falls through to another row type. The position
        // argument of the model function is ignored.
        return Arrays.asList(Subadapter.create(
                // every exercise is shown by this single subadapter
                Function<AdvancedWorkoutsExercise, Boolean> { true },
                Transformator.Functional(
                        Supplier { DataBindingView<ViewDataBinding, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener>(R.layout.list_view_item_advanced_workouts) },
                        BiFunction<AdvancedWorkoutsExercise, Int, AdvancedWorkoutsListItemViewModel> { exercise, position ->
                            val attribute = exerciseListUIAttributesConverter.convert(exercise)
                            // Every row gets the same text constant and add icon. Only the label,
                            // icon, attribute labels, background, category and checked state vary
                            // with the exercise.
                            AdvancedWorkoutsListItemViewModel(exercise.label,
                                    exercise.icon,
                                    "eGym",
                                    R.drawable.ic_circle_add,
                                    attribute.firstAttributeLabel,
                                    attribute.secondAttributeLabel,
                                    attribute.thirdAttributeLabel,
                                    if (exercise.isChecked) checkedDrawable else normalDrawable,
                                    null,
                                    shevronDrawable,
                                    exercise.categoryLabel,
                                    exercise.isChecked)
                        },
                        Function<AdvancedWorkoutsExercise, IAdvancedWorkoutsListItemActionsListener> { exercise ->
                            ExerciseActionsListener(this, exercise)
                        })))
    }
}
