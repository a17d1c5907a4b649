/*
 * Carries the exercise list and flow type into the list fragment's Bundle by parceling them by
 * hand. The write order and the read order must match exactly: count, each exercise, then
 * flowType.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.os.Parcel
import android.os.Parcelable

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class AdvancedWorkoutsListFragmentArguments(val exercises: ArrayList<AdvancedWorkoutsExercise>,
                                                 val flowType: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many exercises follow. For two exercises
        // the parcel holds 2, exercise one, exercise two, then flowType.
        parcel.writeInt(exercises.size)

        for (exercise in exercises) {
            exercise.writeToParcel(parcel, 0)
        }
        parcel.writeInt(flowType)
    }

    companion object CREATOR : Parcelable.Creator<AdvancedWorkoutsListFragmentArguments> {
        override fun createFromParcel(parcel: Parcel): AdvancedWorkoutsListFragmentArguments {
            val exercisesSize = parcel.readInt()
            // The list capacity is preset to the count that was read, so no resizing happens while
            // filling it.
            val exercises: ArrayList<AdvancedWorkoutsExercise> = ArrayList(exercisesSize)

            for (i in 0 until exercisesSize) {
                exercises.add(AdvancedWorkoutsExercise.CREATOR.createFromParcel(parcel))
            }

            // This must be read last. Reading it before the exercises would misalign every later
            // field.
            val flowType = parcel.readInt()

            return AdvancedWorkoutsListFragmentArguments(exercises,
                    flowType)
        }

        override fun newArray(size: Int): Array<AdvancedWorkoutsListFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }
}
