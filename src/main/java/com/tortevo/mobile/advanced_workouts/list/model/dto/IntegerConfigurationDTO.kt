/*
 * Holds the lowest and highest value of a whole-number field, and can be written to a Parcel. With
 * no arguments the range runs from 0 to Int.MAX_VALUE.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The range of a whole-number field.
 */
data class IntegerConfigurationDTO(val min: Int = 0, val max: Int = Int.MAX_VALUE) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IntegerConfigurationDTO> {
        /**
         * min is read first and max second, the order they were written in. Swapping the two reads
         * would swap the bounds.
         */
        override fun createFromParcel(parcel: Parcel) = IntegerConfigurationDTO(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<IntegerConfigurationDTO?> = arrayOfNulls(size)
    }
}
