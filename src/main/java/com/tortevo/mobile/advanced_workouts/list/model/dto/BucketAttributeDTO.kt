/*
 * Groups attributes that are entered together, such as the values of one set. It can be
 * deep-copied and written to a Parcel.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Several values entered together, e.g. the reps and weight of one set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BucketAttributeDTO(
    val code: String = "",
    val label: String = "",
    var nestedElements: List<AttributeDTO>? = null
) : AttributeDTO() {

    /**
     * Each nested element's own copy() is mapped into a new list. A plain data-class copy would
     * keep the same list and the same nested DTOs, so edits to one bucket would show up in the
     * other.
     */
    override fun copy(): AttributeDTO = copy(nestedElements = nestedElements?.map { it.copy() })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        // The write order is code, then label, then list, and createFromParcel reads in that same
        // order. writeList stores each element's class, which is why reading passes AttributeDTO's
        // class loader.
        parcel.writeList(nestedElements)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BucketAttributeDTO> {
        override fun createFromParcel(parcel: Parcel) = BucketAttributeDTO(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readArrayList(AttributeDTO::class.java.classLoader) as List<AttributeDTO>?
        )

        override fun newArray(size: Int): Array<BucketAttributeDTO?> = arrayOfNulls(size)
    }
}
