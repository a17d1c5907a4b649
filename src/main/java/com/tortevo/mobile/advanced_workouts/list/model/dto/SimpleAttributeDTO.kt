/*
 * Describes a single input field of an exercise, such as reps or weight, with the value entered
 * and its starting value. It gives the lowest allowed value as text, using "0" when there is no
 * configuration. It also gives a per-set tag: code "reps" in set 2 gives "reps_2". For known codes
 * its name comes from string resources that follow the metric choice; any other code uses the
 * label as is. copy and the Parcel methods keep the same field order.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants

/**
 * One value the user enters, e.g. reps or weight. value is what was entered, defaultValue what the
 * field starts with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SimpleAttributeDTO(
    val code: String = "",
    val label: String = "",
    val logId: String? = null,
    var value: String? = null,
    val defaultValue: String? = null,
    val defaults: List<DefaultsDTO>? = null,
    val configuration: IntegerConfigurationDTO? = null,
    val display: DisplayDTO? = null
) : AttributeDTO() {

    /** The smallest value allowed, as text. */
    @get:JsonIgnore
    val minValue: String
        get() = (configuration?.min ?: 0).toString()

    /** The tag of this attribute's field in the given set (-1 outside a set). */
    fun getTag(setNumber: Int): String = code + "_" + setNumber

    /** The field's name with its unit, in the user's measurement system. */
    fun getLocalizedName(context: Context, isMetric: Boolean): String = when (code) {
        // The reps title does not depend on the measurement system.
        WorkoutConstants.REPS -> context.getString(R.string.reps_title)
        // isMetric chooses the unit: true gives the kg title and false gives the lb title.
        WorkoutConstants.WEIGHT -> context.getString(if (isMetric) R.string.weight_kg else R.string.weight_lb)
        WorkoutConstants.DISTANCE -> context.getString(if (isMetric) R.string.distance_km else R.string.distance_mi)
        // A plain duration and a duration in seconds both get the seconds title.
        WorkoutConstants.DURATION, WorkoutConstants.DURATION_SECONDS -> context.getString(R.string.duration_sec)
        WorkoutConstants.DURATION_MINUTES -> context.getString(R.string.duration_min)
        WorkoutConstants.DURATION_HOURS -> context.getString(R.string.duration_h)
        else -> label
    }

    /**
     * This makes a new instance with the same values. Lists and configuration are shared, but the
     * var value can then change on one copy without touching the other.
     */
    override fun copy(): AttributeDTO = copy(code = code)

    /**
     * There are eight writes here, and createFromParcel reads them back in exactly this order.
     * Adding a field means adding it in the same place in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(logId)
        parcel.writeString(value)
        parcel.writeString(defaultValue)
        // A null defaults list is written as a marker, and createTypedArrayList reads that back as
        // null.
        parcel.writeTypedList(defaults)
        // A null configuration is written with no class, and readParcelable then returns null.
        parcel.writeParcelable(configuration, flags)
        // Only the inputs are written. Both a null display and DisplayDTO(null) come back as a
        // null display.
        parcel.writeStringList(display?.inputs)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SimpleAttributeDTO> {
        override fun createFromParcel(parcel: Parcel) = SimpleAttributeDTO(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(DefaultsDTO.CREATOR),
            parcel.readParcelable(IntegerConfigurationDTO::class.java.classLoader),
            parcel.createStringArrayList()?.let { DisplayDTO(it) }
        )

        override fun newArray(size: Int): Array<SimpleAttributeDTO?> = arrayOfNulls(size)
    }
}
