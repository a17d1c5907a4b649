/*
 * Stores a training plan as a Room row in training_plans keyed by code, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the nine fields in constructor order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. The booleans travel as ints.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

import android.annotation.SuppressLint
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
@Entity(tableName = "training_plans")
data class TrainingPlan(
        @PrimaryKey
        var code: String,
        var version: Int,
        var label: String,
        var description: String,
        var createdAt: String,
        var updatedAt: String,
        var groupType: String,
        var editable: Boolean,
        var deletable: Boolean
) : Parcelable {

    constructor() : this("", 1, "", "", "", "", "", false, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(version)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(groupType)
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (deletable) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrainingPlan> {
        override fun createFromParcel(parcel: Parcel): TrainingPlan {
            // Reads must match the write order exactly. If label and description were swapped,
            // their values would mix silently without any error.
            return TrainingPlan(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrainingPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingPlan> = Creator()
    }
}
