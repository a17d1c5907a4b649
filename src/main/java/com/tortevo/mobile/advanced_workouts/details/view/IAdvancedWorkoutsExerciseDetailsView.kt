package com.tortevo.mobile.advanced_workouts.details.view

interface IAdvancedWorkoutsExerciseDetailsView {
    /** The text of the field with the tag, or IExerciseTemplateView.notVisible if none shows. */
    fun findValueByTag(tag: String): String

    fun setValueByTag(value: String, tag: String)

    fun enableSetsDeletion()

    fun disableSetsDeletion()
}
