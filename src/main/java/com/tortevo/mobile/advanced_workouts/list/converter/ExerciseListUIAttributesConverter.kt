/*
 * Builds the one-line summary an exercise shows in the list. AttributesUseCase picks out the
 * exercise's set count, reps, distance, duration and weight. Each of these that is neither null
 * nor zero is appended to one text in that order, each part followed by a space. The effort and
 * metrics texts are always passed on empty.
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.ExerciseListUIAttributes
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.util.activity_result.Converter
import javax.inject.Inject

class ExerciseListUIAttributesConverter @Inject constructor(
    val context: Context,
    val userProfile: UserProfile?,
    private val attributesUseCase: AttributesUseCase
) : Converter<AdvancedWorkoutsExercise, ExerciseListUIAttributes> {
    override fun convert(item: AdvancedWorkoutsExercise): ExerciseListUIAttributes {
        val exerciseListAttributes = attributesUseCase.findUIAttributes(item)
        var sets = ""
        var effortContent = ""
        val metrics = ""
        // A null or zero count adds nothing. Otherwise the count both picks the plural form of the
        // resource and fills its number.
        if (exerciseListAttributes.setsCount != null && exerciseListAttributes.setsCount != 0) {
            sets = sets + context.resources.getQuantityString(
                R.plurals.sets_D,
                exerciseListAttributes.setsCount ?: 1,
                exerciseListAttributes.setsCount
            ) + " "
        }
        if (exerciseListAttributes.reps != null && exerciseListAttributes.reps != 0) {
            sets = sets + String.format(
                "%s %s ",
                exerciseListAttributes.reps.toString(),
                context.getString(R.string.reps)
            )
        }
        // Distance, and weight below, are formatted with two decimals in the default locale, so
        // 5.0 becomes "5.00" followed by the short km label.
        if (exerciseListAttributes.distance != null && exerciseListAttributes.distance != 0.0) {
            sets = sets + String.format(
                "%.2f %s ",
                exerciseListAttributes.distance,
                context.getString(R.string.unit_km_short)
            )
        }
        val duration = exerciseListAttributes.duration ?: 0

        // duration in seconds shown as hh:mm:ss
        if (exerciseListAttributes.duration != null && exerciseListAttributes.duration != 0) {
            // For 3725 seconds: 3725 % 86400 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5,
            // giving "01:02:05". Whole days are dropped from the hour field.
            sets += String.format(
                "%02d:%02d:%02d",
                duration % 86400 / 3600,
                duration % 3600 / 60,
                duration % 60
            ) + " "
        }

        if (exerciseListAttributes.weight != null && exerciseListAttributes.weight != 0.0) {
            sets = sets + String.format(
                "%.2f %s ",
                exerciseListAttributes.weight,
                context.getString(R.string.unit_kg)
            )
        }

        // When any part was added, the sets text ends with a trailing space.
        return ExerciseListUIAttributes(sets, effortContent, metrics)
    }
}
