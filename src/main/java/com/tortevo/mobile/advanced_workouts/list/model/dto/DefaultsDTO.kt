/*
 * Holds a default value tagged with a unit code, which can be bound from JSON and passed through a
 * Parcel, and turns a list of such defaults into display text. getDefaultByCode maps an attribute
 * code to one unit code and takes the value of the first entry with that unit as text. For
 * whole-number units it passes that text through toIntegerString. Weight and distance choose
 * metric or imperial units by isMetric. An unknown code, or no matching entry, yields an empty
 * string.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.core.extensions.toIntegerString

open class DefaultsDTO(
    @JsonProperty("unitCode")
    val unitCode: String?,
    @JsonProperty("value")
    val value: Any?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and readValue needs a class
     * loader to restore the untyped value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitCode)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hashCode both rest on unitCode and value, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultsDTO) return false

        if (unitCode != other.unitCode) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unitCode?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 1)
        return result
    }

    /**
     * Named CREATOR so that Android's Parcel machinery finds it as the static creator field for
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<DefaultsDTO> {
        override fun createFromParcel(parcel: Parcel): DefaultsDTO {
            return DefaultsDTO(parcel)
        }

        override fun newArray(size: Int): Array<DefaultsDTO?> {
            return arrayOfNulls(size)
        }
    }
}

fun List<DefaultsDTO>.getDefaultByCode(code: String, isMetric: Boolean): String {
    return when (code) {
        WorkoutConstants.DURATION -> {
            // A plain duration resolves to the seconds default, the same lookup as
            // DURATION_SECONDS.
            find { it.unitCode == WorkoutConstants.SECONDS }?.value?.toString()?.toIntegerString() ?: ""
        }
        WorkoutConstants.DURATION_MINUTES -> {
            find { it.unitCode == WorkoutConstants.MINUTES }?.value?.toString()?.toIntegerString() ?: ""
        }
        WorkoutConstants.DURATION_SECONDS -> {
            find { it.unitCode == WorkoutConstants.SECONDS }?.value?.toString()?.toIntegerString() ?: ""
        }
        WorkoutConstants.WEIGHT -> {
            if (isMetric) {
                // Weight keeps its decimal text, unlike the codes that pass through
                // toIntegerString.
                find { it.unitCode == WorkoutConstants.KG }?.value?.toString() ?: ""
            } else {
                find { it.unitCode == WorkoutConstants.LBS }?.value?.toString() ?: ""
            }
        }
        WorkoutConstants.CALORIES -> {
            // Calories look up a literal unit code rather than a WorkoutConstants entry.
            find { it.unitCode == "ccal" }?.value?.toString()?.toIntegerString() ?: ""
        }
        WorkoutConstants.REPS -> {
            find { it.unitCode == WorkoutConstants.UNIT }?.value?.toString()?.toIntegerString() ?: ""
        }
        WorkoutConstants.DISTANCE -> {
            // Falls back to the smaller unit when the main unit has no default
            if (isMetric) {
                val kmDefault = find { it.unitCode == WorkoutConstants.KM }?.value?.toString()
                // A km entry whose value prints as empty also falls through to "m", and distance
                // text is never integer-formatted.
                kmDefault.takeIf { it.isNullOrEmpty().not() }
                    ?: find { it.unitCode == "m" }?.value?.toString() ?: ""
            } else {
                val miDefault = find { it.unitCode == WorkoutConstants.MI }?.value?.toString()
                miDefault.takeIf { it.isNullOrEmpty().not() }
                    ?: find { it.unitCode == "ft" }?.value?.toString() ?: ""
            }
        }
        WorkoutConstants.DURATION_HOURS -> {
            find { it.unitCode == WorkoutConstants.HOURS }?.value?.toString()?.toIntegerString() ?: ""
        }

        else -> {
            ""
        }
    }
}
