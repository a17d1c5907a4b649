/*
 * Holds several alternative attributes, where selectedPosition marks the one in use. It copies
 * itself deeply and is written to a Parcel.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One of several alternatives; selectedPosition is the one in use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnionAttributeDTO(
    val code: String = "",
    val label: String = "",
    var allowedTypes: List<AttributeDTO>? = null,
    var selectedPosition: Int = 0
) : AttributeDTO() {

    /**
     * Each alternative is copied, so changing one copy's chosen attribute leaves the other alone.
     * selectedPosition is an Int and is copied as a value.
     */
    override fun copy(): AttributeDTO = copy(allowedTypes = allowedTypes?.map { it.copy() })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        // writeList stores each alternative's class, and a null list reads back as null. The
        // position is written after the list, and the read follows the same order.
        parcel.writeList(allowedTypes)
        parcel.writeInt(selectedPosition)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnionAttributeDTO> {
        override fun createFromParcel(parcel: Parcel) = UnionAttributeDTO(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readArrayList(AttributeDTO::class.java.classLoader) as List<AttributeDTO>?,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<UnionAttributeDTO?> = arrayOfNulls(size)
    }
}
