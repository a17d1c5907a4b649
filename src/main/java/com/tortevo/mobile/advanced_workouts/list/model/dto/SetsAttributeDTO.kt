/*
 * Describes the sets of an exercise. elementType is the attribute filled in for each set, and
 * configuration holds optional limits on how many sets there can be. The class copies itself
 * deeply and is written to a Parcel field by field.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One set of an exercise; elementType is what each set holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SetsAttributeDTO(
    val code: String = "",
    val label: String = "",
    var elementType: AttributeDTO,
    val configuration: SetsConfigurationDTO? = null
) : AttributeDTO() {

    /**
     * Only elementType needs its own copy, because it holds mutable values. configuration has only
     * vals, so both copies can share it.
     */
    override fun copy(): AttributeDTO = copy(elementType = elementType.copy())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        // writeParcelable also stores the class of the element, so the read side can rebuild
        // whichever AttributeDTO subtype it was.
        parcel.writeParcelable(elementType, flags)
        // The configuration is stored as two nullable values, and writeValue keeps a null as null.
        // For example, no configuration is written as null, null.
        parcel.writeValue(configuration?.minSize)
        parcel.writeValue(configuration?.maxSize)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SetsAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): SetsAttributeDTO {
            val code = parcel.readString() ?: ""
            val label = parcel.readString() ?: ""
            // The constructor needs an element type, so this fails if null was written.
            val elementType: AttributeDTO = parcel.readParcelable(AttributeDTO::class.java.classLoader)!!
            // After both sizes are read, two nulls give a null configuration. So
            // SetsConfigurationDTO(null, null) comes back from a Parcel as no configuration, while
            // (2, null) comes back as (2, null).
            val minSize = parcel.readValue(Int::class.java.classLoader) as Int?
            val maxSize = parcel.readValue(Int::class.java.classLoader) as Int?
            return SetsAttributeDTO(code, label, elementType,
                if (minSize == null && maxSize == null) null else SetsConfigurationDTO(minSize, maxSize))
        }

        override fun newArray(size: Int): Array<SetsAttributeDTO?> = arrayOfNulls(size)
    }
}

/**
 * The least and most number of sets allowed. Either one may be absent.
 */
data class SetsConfigurationDTO(val minSize: Int? = null, val maxSize: Int? = null)
