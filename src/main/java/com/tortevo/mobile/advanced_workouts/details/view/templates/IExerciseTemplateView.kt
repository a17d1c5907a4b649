/*
 * Declares reading and writing fields by code and toggling set deletion, with notVisible as a
 * shared marker string.
 */
package com.tortevo.mobile.advanced_workouts.details.view.templates

interface IExerciseTemplateView {
    fun getValueForField(fieldCode: String): String
    fun setValueForField(value: String, fieldCode: String)
    fun disableSetsDeletion()
    fun enableSetsDeletion()
    companion object {
       val notVisible = "notVisible"
    }
}
