/*
 * Pairs a training plan with its exercises so they can be passed between screens as a Parcelable.
 * Room fills the pair by matching each exercise row's trainingPlanCode to the plan's code.
 * writeToParcel and CREATOR must stay in step: the plan goes first as a nested Parcelable, then
 * the exercises as a typed list.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation
import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * A plan with its planned exercises, which are the exercise rows keyed to the plan's code.
 */
data class TrainingPlanWithExercises(
        @Embedded
        var trainingPlan: TrainingPlan = TrainingPlan(),
        @Relation(parentColumn = "code", entityColumn = "trainingPlanCode")
        var planedExercises: List<AdvancedWorkoutsExercise> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trainingPlan, flags)
        parcel.writeTypedList(planedExercises)
    }

    override fun describeContents() = 0

    companion object {
        /** The plan's groupType: the user's own plans, the gym's and the trainer's. */
        const val TYPE_OWN = "own"
        const val TYPE_TENANT = "tenant"
        const val TYPE_TRAINER = "trainer"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingPlanWithExercises> {
            // Reads in the order writeToParcel wrote. An absent list comes back as empty, but a
            // null plan fails on the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = TrainingPlanWithExercises(
                    parcel.readParcelable(TrainingPlan::class.java.classLoader)!!,
                    parcel.createTypedArrayList(AdvancedWorkoutsExercise.CREATOR) ?: listOf())

            override fun newArray(size: Int): Array<TrainingPlanWithExercises?> = arrayOfNulls(size)
        }
    }
}
