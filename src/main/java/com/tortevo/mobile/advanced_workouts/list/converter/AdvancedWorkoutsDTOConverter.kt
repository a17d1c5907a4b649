package com.tortevo.mobile.advanced_workouts.list.converter

import android.content.Context

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.getDefaultByCode
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.util.activity_result.Converter
import javax.inject.Inject

class AdvancedWorkoutsDTOConverter @Inject constructor(val context: Context, val userProfile: UserProfile?) :
    Converter<List<LibraryDTO>, List<AdvancedWorkoutsExercise>> {
    override fun convert(dataList: List<LibraryDTO>): List<AdvancedWorkoutsExercise> {
        val resultData = mutableListOf<AdvancedWorkoutsExercise>()
        // A null profile, or any metric set other than METRIC, selects non-metric defaults.
        val isMetric = userProfile?.metricSet == MetricSet.METRIC
        dataList.forEach { data ->
            data.exercises.forEach { item ->
                val itemAttributes = item.attributes
                // all() is true for an empty list, so an exercise with no attributes takes the
                // simple path and gets back an empty list.
                val isAllSimpleAttributes = itemAttributes.all { it is SimpleAttributeDTO }
                val processedAttributes = if (isAllSimpleAttributes) {
                    processListOfSimpleAttributes(
                        itemAttributes as List<SimpleAttributeDTO>, isMetric
                    )
                } else {
                    // processListOfSets edits nested elements in place and returns the list it is
                    // given: a copy, so the set copies added below stay out of the DTO's own list.
                    processListOfSets(ArrayList(item.attributes), isMetric)
                }
                // the set attribute is repeated according to the minimal size of the set
                item.attributes.find { attribute -> attribute is SetsAttributeDTO }
                    ?.let { dtoItem ->
                        val minSizeOfSet = (dtoItem as SetsAttributeDTO).configuration?.minSize ?: 1
                        // Copies are added only when minSize is above 1. With minSize 3, two copies
                        // of the SetsAttributeDTO follow the one already in the list, so each set
                        // keeps its own values. A null configuration or minSize counts as 1 and
                        // adds nothing.
                        if (minSizeOfSet > 1) {
                            (1 until minSizeOfSet).forEach { _ ->
                                processedAttributes.add(dtoItem.copy())
                            }
                        }
                    }
                // The id joins the library code and exercise code with "_". The exercise starts
                // unchecked, with no completion time or zone.
                resultData.add(
                    AdvancedWorkoutsExercise(
                        data.code + "_" + item.code,
                        item.code,
                        data.label,
                        data.code,
                        item.label,
                        item.icon,
                        item.description,
                        item.version,
                        processedAttributes,
                        item.category?.label ?: "",
                        item.category?.code ?: "",
                        isChecked = false,
                        completedAt = "",
                        timezone = "",
                    )
                )
            }
        }
        return resultData
    }

    /**
     * UI will display one attribute as number inputs
     * Server side can send it as UnionAttributeDTO or as BucketAttributeDTO
     * (some of NestedElements will be simpleAttributes).
     *
     * @param listOfSimpleAttributes
     * @return : Processed List
     *
     * Here, we apply some custom modifications for attributes
     * */
    private fun processListOfSimpleAttributes(
        listOfSimpleAttributes: List<SimpleAttributeDTO>,
        isMetric: Boolean
    ): ArrayList<AttributeDTO> {
        val resultList = arrayListOf<AttributeDTO>()
        // Splitting a duration requires an IntegerConfigurationDTO configuration. Any other
        // configuration type throws ClassCastException.
        listOfSimpleAttributes.forEach { item ->
            // This is special case: one duration attribute with several inputs
            // is split into one simple attribute per input
            if (item.code == "duration" && !item.display?.inputs.isNullOrEmpty()) {
                // find the largest number that can be assigned for inputs

                item.display?.inputs?.forEach { input ->
                    var integerConfigurationDTO = item.configuration as IntegerConfigurationDTO
                    // A lower unit shown next to the unit above it is capped at 59, for example
                    // seconds next to minutes. The configured min is kept.
                    if (input == WorkoutConstants.SECONDS && item.display?.inputs?.contains(WorkoutConstants.MINUTES) == true
                        || input == WorkoutConstants.MINUTES && item.display?.inputs?.contains(WorkoutConstants.HOURS) == true
                    ) {
                        integerConfigurationDTO = IntegerConfigurationDTO(
                            (item.configuration as IntegerConfigurationDTO).min,
                            59
                        )
                    } else if ((item.display?.inputs?.size ?: 0) > 1) {
                        // With several inputs and no higher unit beside it, max is scaled to the
                        // input's unit. For max 7200 with inputs hours and minutes, hours gets
                        // 0..2 and minutes gets 0..59. A single input keeps the original
                        // configuration.
                        val divider = when (input) {
                            WorkoutConstants.HOURS -> {
                                3600
                            }

                            WorkoutConstants.MINUTES -> {
                                60
                            }

                            else -> {
                                1
                            }
                        }
                        integerConfigurationDTO = IntegerConfigurationDTO(
                            (item.configuration as IntegerConfigurationDTO).min,
                            (item.configuration as IntegerConfigurationDTO).max / divider
                        )
                    }
                    // Each input becomes its own attribute with code and logId "duration_<input>"
                    // and no value, and the default of its own unit.
                    resultList.add(
                        item.copy(
                            code = item.code + "_" + input,
                            logId = item.code + "_" + input,
                            value = null,
                            defaultValue = item.defaults?.getDefaultByCode(
                                code = item.code + "_" + input,
                                isMetric = isMetric
                            ), // we need add default value for attribute
                            configuration = integerConfigurationDTO
                        )
                    )
                }

            }
            //do not add attribute calories
            else if (item.code != "calories") {
                // All other attributes except calories pass through with only their default filled
                // in. A duration with no inputs also ends up here.
                resultList.add(
                    item.copy(
                        defaultValue = item.defaults?.getDefaultByCode(
                            item.code,
                            isMetric
                        ) // we need add default value for attribute
                    )
                )
            }
        }
        // This is a new list; the input list is left unchanged.
        return resultList
    }

    /**
     * If attribute is SetsAttribute, then its element type is processed
     * */
    private fun processListOfSets(
        listOfSets: ArrayList<AttributeDTO>,
        isMetric: Boolean
    ): ArrayList<AttributeDTO> {
        listOfSets.forEach { attribute ->
            if (attribute is SetsAttributeDTO) {
                val item = attribute.elementType
                // change cases when SetsAttributeDTO has a simple attribute as elementType
                if (item is SimpleAttributeDTO) {
                    val processedSimpleAttributes =
                        processListOfSimpleAttributes(listOf(item), isMetric)
                    if (processedSimpleAttributes.size == 1) {
                        // A single result replaces the element type one for one.
                        attribute.elementType = processedSimpleAttributes[0]
                    } else {
                        // Several results, as from a split duration, are wrapped in one union.
                        // Calories produces no result and so becomes a union with an empty
                        // allowedTypes.
                        attribute.elementType = UnionAttributeDTO(
                            code = "union_with_simple_attributes",
                            label = "union",
                            allowedTypes = processedSimpleAttributes
                        )
                    }
                }
                // change cases when UnionAttributeDTO has 2 simple attributes
                if (item is UnionAttributeDTO && (item.allowedTypes?.size ?: 0) == 2 && item.allowedTypes?.all { it is SimpleAttributeDTO } == true) {
                    item.allowedTypes = processListOfSimpleAttributes(
                        item.allowedTypes as List<SimpleAttributeDTO>,
                        isMetric
                    )
                }
                // change cases when UnionAttributeDTO has 2 BucketAttr and each BucketAttr has simple attributes
                if (item is UnionAttributeDTO && (item.allowedTypes?.size ?: 0) == 2 && item.allowedTypes?.all { it is BucketAttributeDTO } == true) {
                    // Only a union of exactly two buckets is handled. Their nested elements are
                    // cast to simple attributes without a type check.
                    val firstBucketAttribute = item.allowedTypes!![0] as BucketAttributeDTO
                    val secondBucketAttribute = item.allowedTypes!![1] as BucketAttributeDTO
                    firstBucketAttribute.nestedElements = processListOfSimpleAttributes(
                        firstBucketAttribute.nestedElements as List<SimpleAttributeDTO>,
                        isMetric
                    )
                    secondBucketAttribute.nestedElements = processListOfSimpleAttributes(
                        secondBucketAttribute.nestedElements as List<SimpleAttributeDTO>,
                        isMetric
                    )
                }
                // change cases when BucketAttributeDTO has only simple attributes as nestedElements
                if (item is BucketAttributeDTO) {
                    if (item.nestedElements?.all { nestedItem -> nestedItem is SimpleAttributeDTO } == true) {
                        item.nestedElements =
                            processListOfSimpleAttributes(
                                item.nestedElements as List<SimpleAttributeDTO>,
                                isMetric
                            )
                    }
                }
            }
        }
        return listOfSets
    }
}
