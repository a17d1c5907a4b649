/*
 * Describes one workout exercise that Room stores in the workout_exercises table and that Android
 * can pass between components as a Parcel. The @Ignore fields isChecked, completedAt and timezone
 * are kept in memory and in parcels but get no table column. writeToParcel and createFromParcel
 * must walk the fields in the same order, and copy gives a duplicate whose attribute list is
 * separate from the original's.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import android.annotation.SuppressLint
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO

@SuppressLint("ParcelCreator")
@Entity(tableName = "workout_exercises")
data class AdvancedWorkoutsExercise(
    @PrimaryKey
    var uniqueCode: String,
    var code: String = "",
    var libraryLabel: String? = "",
    var libraryCode: String = "",
    var label: String = "",
    var icon: String = "",
    var description: String = "",
    var version: Int = 1,
    var attributes: ArrayList<AttributeDTO> = arrayListOf(),
    var categoryLabel: String = "",
    var categoryCode: String ="",
    var trainingPlanCode:String ="",
    @Ignore
    var isChecked: Boolean = false,
    @Ignore
    var completedAt: String,
    @Ignore
    var timezone: String
) : Parcelable {

    /**
     * Gives a no-argument form where every string is empty, version is 1, the attribute list is
     * empty and isChecked is false.
     */
    constructor() : this("", "", "", "", "", "", "", 1, ArrayList<AttributeDTO>(), "", "", "", false, "", "")

    // Copies the exercise together with a copy of each attribute.
    fun copy(): AdvancedWorkoutsExercise {
        val copiedAttributes = arrayListOf<AttributeDTO>()
        this.attributes?.let { allAttributes ->
            allAttributes.forEach { attribute ->
                copiedAttributes.add(attribute.copy())
            }
        }
        // The ignored fields are carried over as well, so a copy keeps its checked state and
        // completion time.
        return AdvancedWorkoutsExercise(
            uniqueCode = uniqueCode,
            code = code,
            libraryLabel = libraryLabel,
            libraryCode = libraryCode,
            label = label,
            icon = icon,
            description = description,
            version = version,
            attributes = copiedAttributes,
            categoryLabel = categoryLabel,
            categoryCode = categoryCode,
            trainingPlanCode = trainingPlanCode,
            isChecked = isChecked,
            completedAt = completedAt,
            timezone = timezone
        )
    }

    /**
     * Any field added, removed or moved here needs the same change at the same position in
     * createFromParcel, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uniqueCode)
        writeString(code)
        writeString(libraryLabel)
        writeString(libraryCode)
        writeString(label)
        writeString(icon)
        writeString(description)
        writeInt(version)
        // The list goes out as its size followed by each element, so two attributes write 2 and
        // then two parcelables.
        attributes?.let {
            writeInt(it.size)
            it.forEach { attribute ->
                writeParcelable(attribute, flags)
            }
        }
        writeString(categoryLabel)
        writeString(categoryCode)
        writeString(trainingPlanCode)
        // The Boolean travels as an Int, and createFromParcel treats any non-zero value as true.
        writeInt(if (isChecked) 1 else 0)
        writeString(completedAt)
        writeString(timezone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdvancedWorkoutsExercise> {

        override fun createFromParcel(parcel: Parcel) = AdvancedWorkoutsExercise(
            uniqueCode = parcel.readString(),
            code = parcel.readString(),
            libraryLabel = parcel.readString(),
            libraryCode = parcel.readString(),
            label = parcel.readString(),
            icon = parcel.readString(),
            description = parcel.readString(),
            version = parcel.readInt(),
            attributes = parcel.let {
                // Reads the size written earlier and counts down to zero, so a size of 2 reads
                // exactly two attributes and a size of 0 leaves the list empty. This class's
                // loader is used to find the attribute class.
                val attributeSize = it.readInt()
                val attributes = ArrayList<AttributeDTO>(attributeSize)
                var i = attributeSize
                while (i != 0) {
                    attributes.add(parcel.readParcelable(AdvancedWorkoutsExercise::class.java.classLoader))
                    i -= 1
                }
                attributes
            },
            categoryLabel = parcel.readString(),
            categoryCode = parcel.readString(),
            trainingPlanCode = parcel.readString(),
            isChecked = parcel.readInt() != 0,
            completedAt = parcel.readString(),
            timezone = parcel.readString()
        )

        override fun newArray(size: Int): Array<AdvancedWorkoutsExercise?> = arrayOfNulls(size)
    }
}
