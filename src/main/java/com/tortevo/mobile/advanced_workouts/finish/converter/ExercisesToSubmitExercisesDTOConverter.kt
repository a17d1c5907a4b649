/*
 * Builds the workout submission from finished exercises: one SubmitExerciseDTO per exercise, plus
 * the device timezone id and the current time formatted without a zone. Each exercise takes one of
 * two shapes. If every attribute is a SimpleAttributeDTO, the attributes fold into a single
 * reps/weight/duration/distance record; otherwise the SetsAttributeDTO attributes become a list of
 * such records wrapped with the set's code. Every raw string value passes through
 * getSubmitValueAttributeDTO, which parses it, picks units from the user's measurement system and
 * scales hours and minutes to seconds. Both paths then sum all duration parts into one seconds
 * value.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter

import com.google.common.primitives.Doubles
import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import java.util.Date
import javax.inject.Inject

class ExercisesToSubmitExercisesDTOConverter @Inject constructor(
        val userProfile: UserProfile?,
        val systemUseCase: ISystemUtils
) : Converter<List<AdvancedWorkoutsExercise>, SubmitWorkoutDTO> {
    /**
     * Metric is the default when no profile is injected. The value is read once at construction
     * and kept for the life of this converter.
     */
    private val isMetric: Boolean =
            userProfile == null || userProfile.isMetricMeasurementUnit

    /**
     * A null input gives a workout with an empty exercise list. Exercises keep their input order.
     */
    override fun convert(inputData: List<AdvancedWorkoutsExercise>?): SubmitWorkoutDTO {
        val submitExercises: MutableList<SubmitExerciseDTO> = mutableListOf()
        inputData?.forEach {
            submitExercises.add(
                    SubmitExerciseDTO(it.libraryCode, it.code, it.version, it.completedAt, it.timezone, parseExerciseAttribute(it))
            )
        }
        // Timezone and time are taken from the system when convert runs. Each exercise still
        // carries its own completedAt and timezone.
        val timezoneId = systemUseCase.defaultTimezone().id
        val formattedTime = ISO8601DateFormatter.formatWithoutTimeZone(Date(systemUseCase.currentTime()))
        return SubmitWorkoutDTO(timezoneId, formattedTime, submitExercises)
    }

    private fun parseExerciseAttribute(exercise: AdvancedWorkoutsExercise): IAttributesValue {
        var areAllSimpleAttributes = true
        // An exercise with no attributes counts as all simple and yields a record with all four
        // fields null. return@forEach ends only the current iteration, but the flag is never set
        // back to true, so the result is the same.
        exercise.attributes.forEach {
            if (it !is SimpleAttributeDTO) {
                areAllSimpleAttributes = false
                return@forEach
            }
        }
        return if (areAllSimpleAttributes) {
            parseSimpleAttribute(exercise)
        } else {
            parseSetsAttribute(exercise)
        }
    }

    /**
     * Only SetsAttributeDTO attributes are read; any simple attributes beside them are dropped.
     * Each set adds at most one record. With several sets, all their records share one list and
     * wrapperName ends as the last set's code. With no sets, the list is empty and the name stays
     * "".
     */
    private fun parseSetsAttribute(exercise: AdvancedWorkoutsExercise): IAttributesValue {
        val resultList: MutableList<SubmitSimpleAttributeDTO> = mutableListOf()
        var wrapperName = ""
        exercise.attributes.filterIsInstance<SetsAttributeDTO>().forEach {
            wrapperName = it.code
            val elementType = it.elementType
            when (elementType) {
                is UnionAttributeDTO -> {
                    // selectedPosition indexes allowedTypes. A null list, or a selected type that
                    // is neither simple nor bucket, adds nothing for this set.
                    val selected = elementType.allowedTypes?.get(elementType.selectedPosition)
                    when (selected) {
                        is SimpleAttributeDTO -> resultList.add(processSimpleAttribute(selected))

                        is BucketAttributeDTO -> resultList.add(processBucketAttribute(selected))
                    }
                }

                is BucketAttributeDTO -> {
                    resultList.add(processBucketAttribute(elementType))
                }

                is SimpleAttributeDTO -> {
                    resultList.add(processSimpleAttribute(elementType))
                }
            }
        }
        return SubmitSetsWrapperDTO(resultList, wrapperName)
    }

    private fun parseSimpleAttribute(exercise: AdvancedWorkoutsExercise): IAttributesValue {
        var reps: IValueAttributeDTO? = null
        var weight: IValueAttributeDTO? = null
        var duration: IValueAttributeDTO? = null
        var distance: IValueAttributeDTO? = null
        var secondsPayload = 0
        // The cast holds because parseExerciseAttribute sends only exercises whose attributes are
        // all simple.
        exercise.attributes.map { it as SimpleAttributeDTO }
                .forEach {
                    // Distance, weight and reps keep the last matching attribute. Duration parts
                    // accumulate instead: hours "1", minutes "30", seconds "15" give 3600 + 1800 +
                    // 15 = 5415 seconds.
                    when (it.code) {
                        WorkoutConstants.DISTANCE -> distance = getSubmitValueAttributeDTO(it)
                        WorkoutConstants.WEIGHT -> weight = getSubmitValueAttributeDTO(it)
                        WorkoutConstants.DURATION -> secondsPayload +=
                                (getSubmitValueAttributeDTO(it) as IntValueAttributeDTO?)?.value ?: 0
                        WorkoutConstants.DURATION_HOURS -> secondsPayload +=
                                (getSubmitValueAttributeDTO(it) as IntValueAttributeDTO?)?.value ?: 0
                        WorkoutConstants.DURATION_MINUTES -> secondsPayload +=
                                (getSubmitValueAttributeDTO(it) as IntValueAttributeDTO?)?.value ?: 0
                        WorkoutConstants.DURATION_SECONDS -> secondsPayload +=
                                (getSubmitValueAttributeDTO(it) as IntValueAttributeDTO?)?.value ?: 0
                        WorkoutConstants.REPS -> reps = getSubmitValueAttributeDTO(it)
                    }
                }
        // A total of zero leaves duration null, so a zero duration is sent as absent rather than
        // as 0 seconds.
        if (secondsPayload != 0) {
            duration = IntValueAttributeDTO(WorkoutConstants.SECONDS, secondsPayload)
        }
        return SubmitSimpleAttributeDTO(reps, weight, duration, distance)
    }

    // Hour and minute values are converted to seconds; unknown codes give null.
    private fun getSubmitValueAttributeDTO(simpleAttribute: SimpleAttributeDTO): IValueAttributeDTO? {
        val valueAttributeDTO: IValueAttributeDTO?
        when (simpleAttribute.code) {
            // Doubles.tryParse returns null for unparsable text, so both a null value and bad text
            // become 0.
            WorkoutConstants.DISTANCE -> {
                valueAttributeDTO = DoubleValueAttributeDTO(
                        attributeUnit = if (isMetric) WorkoutConstants.KM
                        else WorkoutConstants.MI,
                        value = Doubles.tryParse(simpleAttribute.value ?: "0.0") ?: 0.0
                )
            }
            WorkoutConstants.WEIGHT -> {
                valueAttributeDTO = DoubleValueAttributeDTO(
                        attributeUnit = if (isMetric) WorkoutConstants.KG
                        else WorkoutConstants.LBS,
                        value = Doubles.tryParse(simpleAttribute.value ?: "0.0") ?: 0.0
                )
            }
            // Integer fields truncate toward zero after parsing. For example, "2.7" hours gives 2
            // * 3600 = 7200.
            WorkoutConstants.DURATION -> valueAttributeDTO = IntValueAttributeDTO(
                    attributeUnit = WorkoutConstants.SECONDS,
                    value = Doubles.tryParse(simpleAttribute.value ?: "0")?.toInt() ?: 0
            )
            WorkoutConstants.DURATION_HOURS -> valueAttributeDTO = IntValueAttributeDTO(
                    attributeUnit = WorkoutConstants.HOURS,
                    value = (Doubles.tryParse(simpleAttribute.value ?: "0")?.toInt() ?: 0) * 60 * 60
            )
            WorkoutConstants.DURATION_MINUTES -> valueAttributeDTO = IntValueAttributeDTO(
                    attributeUnit = WorkoutConstants.MINUTES,
                    value = (Doubles.tryParse(simpleAttribute.value ?: "0")?.toInt() ?: 0) * 60
            )
            WorkoutConstants.DURATION_SECONDS -> valueAttributeDTO = IntValueAttributeDTO(
                    attributeUnit = WorkoutConstants.SECONDS,
                    value = Doubles.tryParse(simpleAttribute.value ?: "0")?.toInt() ?: 0
            )
            WorkoutConstants.REPS -> valueAttributeDTO = IntValueAttributeDTO(
                    attributeUnit = WorkoutConstants.UNIT,
                    value = Doubles.tryParse(simpleAttribute.value ?: "0")?.toInt() ?: 0
            )
            else -> valueAttributeDTO = null
        }
        return valueAttributeDTO
    }

    /**
     * Slots are chosen by unit, not by code, so this depends on the units set in
     * getSubmitValueAttributeDTO. An HOURS or MINUTES value already holds a count of seconds. A
     * later value for the same slot overwrites an earlier one, and a value with any other unit is
     * ignored.
     */
    private fun getSubmitSetsAttribute(submitValues: List<IValueAttributeDTO>): SubmitSimpleAttributeDTO {
        var reps: IValueAttributeDTO? = null
        var weight: IValueAttributeDTO? = null
        var duration: IValueAttributeDTO? = null
        var distance: IValueAttributeDTO? = null
        submitValues.forEach {
            when (it.attributeUnit) {
                WorkoutConstants.KM -> distance = it
                WorkoutConstants.MI -> distance = it
                WorkoutConstants.KG -> weight = it
                WorkoutConstants.LBS -> weight = it
                WorkoutConstants.HOURS -> duration = it
                WorkoutConstants.MINUTES -> duration = it
                WorkoutConstants.SECONDS -> duration = it
                WorkoutConstants.UNIT -> reps = it
            }
        }
        return SubmitSimpleAttributeDTO(reps, weight, duration, distance)
    }

    /**
     * Only simple nested elements are read; a null list counts as empty.
     */
    private fun processBucketAttribute(bucket: BucketAttributeDTO): SubmitSimpleAttributeDTO {
        val submitValues: MutableList<IValueAttributeDTO> = mutableListOf()
        val nestedElements = bucket.nestedElements ?: listOf()
        var secondsPayload = 0
        nestedElements.filterIsInstance<SimpleAttributeDTO>()
                .forEach {
                    val submitValue = getSubmitValueAttributeDTO(it)
                    // For the four duration codes getSubmitValueAttributeDTO always returns an
                    // IntValueAttributeDTO, so these non-null casts hold. Unknown codes give null
                    // and are skipped through return@forEach.
                    when (it.code) {
                        WorkoutConstants.DURATION -> secondsPayload +=
                                (submitValue as IntValueAttributeDTO).value
                        WorkoutConstants.DURATION_HOURS -> secondsPayload +=
                                (submitValue as IntValueAttributeDTO).value
                        WorkoutConstants.DURATION_MINUTES -> secondsPayload +=
                                (submitValue as IntValueAttributeDTO).value
                        WorkoutConstants.DURATION_SECONDS -> secondsPayload +=
                                (submitValue as IntValueAttributeDTO).value
                        else -> submitValues.add(submitValue ?: return@forEach)
                    }
                }
        // All duration parts collapse into this single SECONDS value, so the record's duration is
        // the sum. For example, minutes "2" and seconds "5" give 125.
        if (secondsPayload != 0) {
            submitValues.add(IntValueAttributeDTO(WorkoutConstants.SECONDS, secondsPayload))
        }
        return getSubmitSetsAttribute(submitValues)
    }

    /**
     * The record has at most one field set. An unknown code still yields an all-null record, and
     * parseSetsAttribute adds it to the list.
     */
    private fun processSimpleAttribute(simpleAttribute: SimpleAttributeDTO): SubmitSimpleAttributeDTO {
        val submitValue = getSubmitValueAttributeDTO(simpleAttribute)
        return if (submitValue != null) {
            getSubmitSetsAttribute(listOf(submitValue))
        } else {
            SubmitSimpleAttributeDTO(null, null, null, null)
        }
    }
}
