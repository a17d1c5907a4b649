/*
 * Cell state for the sets table: label, text, editability, keyboard input type, field tag and
 * limits. hasSwitch defaults to false, inputFilters to empty, and maxValue to Double.MAX_VALUE,
 * which leaves the value uncapped.
 */
package com.tortevo.mobile.advanced_workouts.details.viewModel.templates

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO

/**
 * One cell of the sets table. code is the tag of the cell's field.
 */
data class SimpleExerciseTemplateItemViewModel(val name: String,
                                               val value: String,
                                               val isEditable: Boolean,
                                               val inputType: Int,
                                               val code: String,
                                               val hasSwitch: Boolean = false,
                                               val inputFilters: Array<InputFilter> = arrayOf(),
                                               val maxValue: Double = Double.MAX_VALUE) {
    companion object {
        /**
         * The cell of an attribute in a set (-1 outside a set): its entered value, else its
         * default; weight and distance take decimals.
         */
        fun createItemViews(attribute: SimpleAttributeDTO, isMetric: Boolean, context: Context, setNumber: Int,
                            isEditable: Boolean): SimpleExerciseTemplateItemViewModel {
            // Only weight and distance get the decimal flag; every other attribute, such as a
            // count, gets an integer-only keyboard.
            val isDecimal = attribute.code == WorkoutConstants.WEIGHT || attribute.code == WorkoutConstants.DISTANCE
            // The text falls back from the entered value to the default and then to an empty
            // string: value null with defaultValue "10" shows 10. The tag from getTag(setNumber)
            // becomes code. Without a configured max, maxValue stays at Double.MAX_VALUE.
            return SimpleExerciseTemplateItemViewModel(attribute.getLocalizedName(context, isMetric),
                    attribute.value ?: attribute.defaultValue ?: "",
                    isEditable,
                    if (isDecimal) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER,
                    attribute.getTag(setNumber),
                    maxValue = attribute.configuration?.max?.toDouble() ?: Double.MAX_VALUE)
        }
    }
}
