package com.tortevo.mobile.advanced_workouts.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity

/**
 * The exercises a workout screen hands back to the screen that opened it.
 */
class WorkoutsActivityResult(val modifiedExercises: ArrayList<AdvancedWorkoutsExercise>) : Parcelable {

    /**
     * Reads a screen's result: this class under EXTRA_RESULT_VIEW_MODEL, else the exercises under
     * the tabbed screen's EXTRA_EXERCISES. A cancelled result holds no exercises.
     */
    constructor(resultCode: Int, data: Intent?) : this(
            if (resultCode == Activity.RESULT_CANCELED) arrayListOf()
            else data?.getParcelableExtra<WorkoutsActivityResult>(EXTRA_RESULT_VIEW_MODEL)?.modifiedExercises
                    ?: data?.getParcelableArrayListExtra(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES)
                    ?: arrayListOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(modifiedExercises)

    override fun describeContents() = 0

    companion object {
        const val EXTRA_RESULT_VIEW_MODEL = "EXTRA_RESULT_VIEW_MODEL"

        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutsActivityResult> {
            override fun createFromParcel(parcel: Parcel) =
                    WorkoutsActivityResult(parcel.createTypedArrayList(AdvancedWorkoutsExercise.CREATOR) ?: arrayListOf())

            override fun newArray(size: Int): Array<WorkoutsActivityResult?> = arrayOfNulls(size)
        }
    }
}
