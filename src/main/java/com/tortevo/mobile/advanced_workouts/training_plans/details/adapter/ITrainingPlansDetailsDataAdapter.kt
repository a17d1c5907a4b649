/*
 * Takes the arguments of a plan's details, which may be null.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.adapter

interface ITrainingPlansDetailsDataAdapter {
    fun setData(data: TrainingPlansDetailsDataAdapterArguments?)
}
