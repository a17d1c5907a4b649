/*
 * Turns training plan DTOs into TrainingPlanWithExercises by merging each planned exercise's
 * attribute definitions with the values submitted for that plan. For each planned exercise,
 * convert picks one of two paths. If every attribute is a SimpleAttributeDTO,
 * processListOfSimpleAttributes fills the values directly. Otherwise processListOfSets runs that
 * same simple processing once per set. The sets path assigns processed element types back onto the
 * exercise's own SetsAttributeDTO objects, and convert then pads the sets from those updated
 * objects. A null user profile, or any metric set other than METRIC, makes every default resolve
 * as non-metric.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.converter

import android.content.Context

import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.getDefaultByCode
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.util.activity_result.Converter
import javax.inject.Inject

/**
 * Both constructor values are public properties. Only userProfile is read here, to choose metric
 * or non-metric defaults.
 */
class TrainingPlansDTOConverter @Inject constructor(
    val context: Context,
    val userProfile: UserProfile?,
) : Converter<List<TrainingPlanDTO>, List<TrainingPlanWithExercises>> {

    /**
     * Keeps input order for plans and for the planned exercises inside each plan. Returns a new
     * list, which is empty for empty input.
     */
    override fun convert(dataList: List<TrainingPlanDTO>): List<TrainingPlanWithExercises> {
        val resultData: ArrayList<TrainingPlanWithExercises> = ArrayList()

        val isMetric = userProfile?.metricSet == MetricSet.METRIC


        dataList.forEach { data ->

            val exercises = arrayListOf<AdvancedWorkoutsExercise>()
            data.plannedExercises.forEach { plannedExercise ->


                var attributes: ArrayList<AttributeDTO> = plannedExercise.exercise.attributes

                // all() is true for an empty list, so an exercise with no attributes also takes
                // this path. That path needs the submitted attributes to be a
                // SubmitSimpleAttributeDTO, or the cast throws.
                if (plannedExercise.exercise.attributes.all { it is SimpleAttributeDTO }) {
                    attributes = processListOfSimpleAttributes(
                        plannedExercise.exercise.attributes as List<SimpleAttributeDTO>,
                        isMetric,
                        plannedExercise.attributes as SubmitSimpleAttributeDTO
                    )
                } else {
                    // Any single non-simple attribute sends the exercise here. Only its
                    // SetsAttributeDTO entries survive into the result.
                    attributes = processListOfSets(
                        plannedExercise.exercise.attributes,
                        isMetric,
                        plannedExercise.attributes as SubmitSetsWrapperDTO
                    )
                }

                // This only matches on the sets path, since an all-simple list holds no
                // SetsAttributeDTO. A plan with fewer sets than minSize gets copies of the set
                // until it has minSize.
                plannedExercise.exercise.attributes.firstOrNull { it is SetsAttributeDTO }?.let { setAttribute ->
                    setAttribute as SetsAttributeDTO
                    // setAttribute is the same object that processListOfSets put first in its list
                    // and updated in place. Each padding copy therefore starts from the processed
                    // elementType.
                    val minSize = setAttribute.configuration?.minSize ?: 1

                    while (attributes.count { it is SetsAttributeDTO } < minSize) {
                        attributes.add(setAttribute.copy())
                    }
                }

                // uniqueCode joins plan code and planned-exercise code, so plan "p1" with planned
                // exercise "e2" gives "p1_e2". This keeps the same exercise distinct across plans.
                AdvancedWorkoutsExercise(
                    uniqueCode = data.code + "_" + plannedExercise.code,
                    code = plannedExercise.exerciseCode,
                    libraryLabel = null,
                    libraryCode = plannedExercise.exerciseLibraryCode,
                    label = plannedExercise.exercise.label,
                    icon = plannedExercise.exercise.icon,
                    description = plannedExercise.exercise.description,
                    version = plannedExercise.exercise.version,
                    attributes = attributes,
                    categoryLabel = plannedExercise.exercise.category?.label ?: "",
                    categoryCode = plannedExercise.exercise.category?.code ?: "",
                    trainingPlanCode = data.code,
                    false,
                    "",
                    "",
                ).also {
                    exercises.add(it)
                }
            }

            val trainingPlan = TrainingPlan(
                code = data.code,
                version = data.version,
                label = data.label,
                description = data.description,
                createdAt = data.createdAt,
                updatedAt = data.updatedAt,
                groupType = data.groupType,
                editable = data.editable,
                deletable = data.deletable,
            )

            // The plan's exercises keep the order of data.plannedExercises.
            resultData.add(TrainingPlanWithExercises(
                trainingPlan = trainingPlan,
                planedExercises = exercises
            ))
        }
        return resultData
    }

    /**
     * Builds a new list and never changes the given attributes. CALORIES is left out. DURATION
     * with inputs becomes one attribute per input. Every other attribute is kept with its value
     * filled in.
     */
    private fun processListOfSimpleAttributes(
        listOfSimpleAttributes: List<SimpleAttributeDTO>,
        isMetric: Boolean,
        attributes: SubmitSimpleAttributeDTO
    ): ArrayList<AttributeDTO> {
        val resultList: ArrayList<AttributeDTO> = ArrayList()

        listOfSimpleAttributes.forEach { simpleAttribute ->
            if (simpleAttribute.code == WorkoutConstants.DURATION && simpleAttribute.display?.inputs != null && simpleAttribute.display.inputs.isNotEmpty()) {

                var prefilledValue: String?
                val durationValue = attributes.duration as IntValueAttributeDTO?
                val inputs = simpleAttribute.display.inputs

                // totalDuration is consumed unit by unit, and the inputs must run from largest
                // unit to smallest. Example with value 3725 and inputs H, MIN, then another:
                // 3725/3600 = 1 leaves 125, 125/60 = 2 leaves 5, and the last input gets 5. If the
                // order were reversed, the first input would take all 3725.
                var totalDuration = (attributes.duration as IntValueAttributeDTO?)?.value ?: 0

                inputs.forEach { input ->
                    val divider = when (input) {
                        WorkoutConstants.H -> 60 * 60
                        WorkoutConstants.MIN -> 60
                        else -> 1
                    }

                    // With no submitted duration, every input falls back to the default of its own
                    // unit ("<code>_<input>"), and totalDuration is not used.
                    prefilledValue = if (durationValue != null) {
                        (totalDuration / divider).also {
                            totalDuration -= it * divider
                        }.toString()
                    } else {
                        simpleAttribute.defaults?.getDefaultByCode(simpleAttribute.code + "_" + input, isMetric)
                    }

                    // && binds tighter than ||, so either pairing alone caps the input at 59. This
                    // applies to seconds alongside minutes, or minutes alongside hours.
                    val configuration: IntegerConfigurationDTO = if (input == WorkoutConstants.SECONDS &&
                        inputs.contains(WorkoutConstants.MINUTES) ||
                        input == WorkoutConstants.MINUTES &&
                        inputs.contains(WorkoutConstants.HOURS)
                    ) {
                        IntegerConfigurationDTO(
                            min = (simpleAttribute.configuration as IntegerConfigurationDTO).min,
                            max = 59
                        )
                    } else {
                        // With several inputs and no cap, max is scaled into the input's unit. For
                        // example, max 7200 with divider 3600 gives 2, using integer division. A
                        // lone input keeps the original configuration object.
                        if (inputs.size > 1) {
                            IntegerConfigurationDTO(
                                min = (simpleAttribute.configuration as IntegerConfigurationDTO).min,
                                max = (simpleAttribute.configuration as IntegerConfigurationDTO).max / divider
                            )
                        } else {
                            simpleAttribute.configuration as IntegerConfigurationDTO
                        }
                    }

                    // Code and label both become "<code>_<input>", which matches the default key
                    // looked up above. defaults is cleared because the value is already resolved.
                    simpleAttribute.copy(
                        code = simpleAttribute.code + "_" + input,
                        label = simpleAttribute.code + "_" + input,
                        defaults = null,
                        value = prefilledValue,
                        configuration = configuration
                    ).let { newAttribute ->
                        resultList.add(newAttribute)
                    }
                }
            } else {
                // Calories are dropped entirely, so no attribute of that code appears in the
                // result.
                if (simpleAttribute.code != WorkoutConstants.CALORIES) {
                    // Only reps, distance and weight can take a submitted value. A null submitted
                    // field falls back to the default. Every other code gets its default, or null
                    // when there are no defaults.
                    val prefilledValue: String? = when (simpleAttribute.code) {
                        WorkoutConstants.REPS -> {
                            if (attributes.reps != null) attributes.reps.attributeStringValue else simpleAttribute.defaults?.getDefaultByCode(
                                simpleAttribute.code,
                                isMetric
                            )
                        }
                        WorkoutConstants.DISTANCE -> {
                            if (attributes.distance != null) attributes.distance.attributeStringValue else simpleAttribute.defaults?.getDefaultByCode(
                                simpleAttribute.code,
                                isMetric
                            )
                        }
                        WorkoutConstants.WEIGHT -> {
                            if (attributes.weight != null) attributes.weight.attributeStringValue else simpleAttribute.defaults?.getDefaultByCode(
                                simpleAttribute.code,
                                isMetric
                            )
                        }
                        else -> simpleAttribute.defaults?.getDefaultByCode(simpleAttribute.code, isMetric)

                    }

                    simpleAttribute.copy(
                        value = prefilledValue
                    ).let { newAttribute ->
                        resultList.add(newAttribute)
                    }
                }

            }
        }
        return resultList
    }

    // Process an exercise attributes that are not SimpleAttribute
    private fun processListOfSets(
        listOfAttributes: ArrayList<AttributeDTO>,
        isMetric: Boolean,
        attributeValues: SubmitSetsWrapperDTO
    ): ArrayList<AttributeDTO> {
        // filter keeps the original SetsAttributeDTO objects. Assigning elementType below
        // therefore changes the exercise's own attributes, and convert relies on this when it pads
        // sets.
        val listOfSets = ArrayList<AttributeDTO>(listOfAttributes.filter { it is SetsAttributeDTO })

        // submitted wrapper results may have more sets than default exercise configuration
        while (listOfSets.size < attributeValues.attributes.size) {
            // Extra sets are copies of the first set, so each gets its own object to receive its
            // elementType.
            listOfSets.add(listOfSets[0].copy())
        }

        // go through set elements to place their values if any and update their configurations
        listOfSets.forEachIndexed { index, attribute ->
            val attributeValue = attributeValues.attributes[index] as SubmitSimpleAttributeDTO
            if (attribute is SetsAttributeDTO) {
                val elementType = attribute.elementType
                // elementType was read before any assignment, so the later checks below test the
                // original element type, not the replacement.
                if (elementType is SimpleAttributeDTO) {
                    val processedSimples = processListOfSimpleAttributes(
                        listOf(elementType),
                        isMetric,
                        attributeValue
                    )
                    // One result means a plain attribute. Duration with several inputs gives
                    // several results, and these are wrapped in a union. Calories give zero
                    // results, which produces a union with an empty allowedTypes.
                    if (processedSimples.size == 1) {
                        attribute.elementType = processedSimples[0]
                    } else {
                        attribute.elementType = UnionAttributeDTO(
                            code = "union_with_simple_attributes",
                            label = "union",
                            allowedTypes = processedSimples,
                        )
                    }
                }

                // The union's two simple alternatives are reprocessed against the same submitted
                // value, and the processed list replaces allowedTypes.
                if (elementType is UnionAttributeDTO && elementType.allowedTypes?.size == 2 && elementType.allowedTypes?.all { it is SimpleAttributeDTO } == true) {
                    elementType.allowedTypes = processListOfSimpleAttributes(
                        elementType.allowedTypes as List<SimpleAttributeDTO>,
                        isMetric,
                        attributeValue
                    )
                }

                if (elementType is UnionAttributeDTO && elementType.allowedTypes?.size == 2 && elementType.allowedTypes?.all { it is BucketAttributeDTO } == true) {
                    val firstBucket = elementType.allowedTypes!!.get(0) as BucketAttributeDTO
                    val secondBucket = elementType.allowedTypes!!.get(1) as BucketAttributeDTO

                    // If any nested code of the first bucket is missing from wrapperName, the
                    // second bucket is selected. The scan stops at the first miss. If every code
                    // is found, selectedPosition is left as it was.
                    for (nestedElement in firstBucket.nestedElements ?: emptyList()) {
                        nestedElement as SimpleAttributeDTO
                        if (!attributeValues.wrapperName.contains(nestedElement.code)) {
                            elementType.selectedPosition = 1
                            break
                        }
                    }

                    // Both buckets are filled from the same submitted value, whichever one is
                    // selected.
                    firstBucket.nestedElements = processListOfSimpleAttributes(
                        firstBucket.nestedElements as List<SimpleAttributeDTO>,
                        isMetric,
                        attributeValue
                    )
                    secondBucket.nestedElements = processListOfSimpleAttributes(
                        secondBucket.nestedElements as List<SimpleAttributeDTO>,
                        isMetric,
                        attributeValue
                    )
                }

                // A lone bucket is filled only when all its nested elements are simple. Otherwise
                // it is left unchanged.
                if (elementType is BucketAttributeDTO && elementType.nestedElements?.all { it is SimpleAttributeDTO } == true) {
                    elementType.nestedElements = processListOfSimpleAttributes(
                        elementType.nestedElements as List<SimpleAttributeDTO>,
                        isMetric,
                        attributeValue
                    )
                }
            }
        }
        // The result holds only set attributes. It has at least as many entries as there were
        // submitted values.
        return listOfSets
    }
}
