/*
 * Contract for an adapter that takes ExerciseTemplateData and presents that exercise's template.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseTemplateData

interface IExerciseTemplateDataAdapter {
    fun setData(data: ExerciseTemplateData)
}
