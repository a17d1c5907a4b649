/*
 * Builds a one-row summary of an exercise from its attribute tree. It counts the sets and adds up
 * reps, distance, weight and duration from the simple attributes it reaches. For set-based
 * exercises it then divides those totals by the set count. findUIAttributes picks one processing
 * path from the shape of the first set's element type. Each path unwraps sets, unions and buckets
 * down to simple attributes and folds them into one shared ExerciseListAttributes through
 * processUIElementsFromSimpleAttribute. forEachAttribute is a separate recursive walk that hands
 * every simple leaf of one attribute to a callback.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.google.common.primitives.Doubles
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.ExerciseListAttributes
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import javax.inject.Inject

class AttributesUseCase @Inject constructor() {

    fun findUIAttributes(exercise: AdvancedWorkoutsExercise): ExerciseListAttributes {
        // A flat list of simple attributes is summed without averaging, and setsCount keeps its
        // default; an empty list also takes this branch, because all is true on no elements, and
        // returns an untouched summary.
        if (exercise.attributes.all { it is SimpleAttributeDTO }) {
            return processSimpleAttribute(exercise)
        }

        val setAttributes = ArrayList(exercise.attributes)

        if (setAttributes.size == 0) {
            return ExerciseListAttributes()
        }

        // Keep only the set attributes
        setAttributes.removeAll { it !is SetsAttributeDTO }

        // Once every attribute that is not a set has been dropped, an exercise with no set
        // attributes gets an empty summary.
        if (setAttributes.isEmpty()) {
            return ExerciseListAttributes()
        }
        
        // Only the first set's element type chooses the path, and the chosen processor casts every
        // set to that same shape.
        val firstAttribute = setAttributes[0] as SetsAttributeDTO
        val elementType = firstAttribute.elementType

        if (elementType is SimpleAttributeDTO) {
            return processSetsWithSimpleAttribute(setAttributes as List<SetsAttributeDTO>)
        }

        val allowedTypes = (elementType as? UnionAttributeDTO)?.allowedTypes
        // This branch handles a union with exactly two alternatives that are both simple, for
        // example a choice between a reps attribute and a duration attribute.
        if (allowedTypes != null && allowedTypes.size == 2 && allowedTypes.all { it is SimpleAttributeDTO }) {
            return processUnionAttribute(setAttributes as List<SetsAttributeDTO>)
        }

        if (allowedTypes != null && allowedTypes.size == 2 && allowedTypes.all { it is BucketAttributeDTO }) {
            return processUnionWithBucketAttribute(setAttributes as List<SetsAttributeDTO>)
        }

        // A bucket qualifies only when every nested element is simple; deeper nesting falls
        // through to the empty result.
        val nestedElements = (elementType as? BucketAttributeDTO)?.nestedElements
        if (nestedElements != null && nestedElements.all { it is SimpleAttributeDTO }) {
            return processSetWithBucketAttribute(setAttributes as List<SetsAttributeDTO>)
        }

        return ExerciseListAttributes()
    }

    private fun processSimpleAttribute(exercise: AdvancedWorkoutsExercise): ExerciseListAttributes {
        val attributes = ArrayList(exercise.attributes)

        var uiAttribute = ExerciseListAttributes()

        attributes
            .filterIsInstance<SimpleAttributeDTO>()
            .forEach {
                uiAttribute = processUIElementsFromSimpleAttribute(it, uiAttribute)
            }

        return uiAttribute
    }

    private fun processSetsWithSimpleAttribute(setAttributes: List<SetsAttributeDTO>): ExerciseListAttributes {
        var uiAttribute = ExerciseListAttributes()
        // setsCount is recorded before summing, and the same size later serves as the divisor for
        // the averages.
        uiAttribute.setsCount = setAttributes.size

        setAttributes
            .map { it.elementType as SimpleAttributeDTO }
            .forEach {
                uiAttribute = processUIElementsFromSimpleAttribute(it, uiAttribute)
            }

        // Per-set values are summed first and then divided, so the result is an average per set
        // rather than a total.
        return calculateAverageForEachField(uiAttribute, setAttributes.size)
    }

    private fun processUnionAttribute(setAttributes: List<SetsAttributeDTO>): ExerciseListAttributes {
        var uiAttribute = ExerciseListAttributes()
        uiAttribute.setsCount = setAttributes.size

        // Each set contributes only the alternative at its selectedPosition, so different sets may
        // add to different fields.
        setAttributes
            .map { it.elementType as UnionAttributeDTO }
            .map { unionElement -> unionElement.allowedTypes?.get(unionElement.selectedPosition) as SimpleAttributeDTO }
            .forEach {
                uiAttribute = processUIElementsFromSimpleAttribute(it, uiAttribute)
            }

        return calculateAverageForEachField(uiAttribute, setAttributes.size)
    }

    private fun processUnionWithBucketAttribute(setAttributes: List<SetsAttributeDTO>): ExerciseListAttributes {
        var uiAttribute = ExerciseListAttributes()
        uiAttribute.setsCount = setAttributes.size

        // All simple values inside the selected bucket go into the same totals, so two weight
        // entries in one set are added together before averaging.
        setAttributes
            .map { it.elementType as UnionAttributeDTO }
            .map { unionElement -> unionElement.allowedTypes?.get(unionElement.selectedPosition) as BucketAttributeDTO }
            .forEach { bucketAttribute ->
                bucketAttribute.nestedElements
                    ?.map { it as SimpleAttributeDTO }
                    ?.forEach {
                        uiAttribute = processUIElementsFromSimpleAttribute(it, uiAttribute)
                    }
            }

        return calculateAverageForEachField(uiAttribute, setAttributes.size)
    }

    private fun processSetWithBucketAttribute(setAttributes: List<SetsAttributeDTO>): ExerciseListAttributes {
        var uiAttribute = ExerciseListAttributes()
        uiAttribute.setsCount = setAttributes.size

        // This path matches the union-with-bucket path, except that each set's element type is the
        // bucket itself.
        setAttributes
            .map { it.elementType as BucketAttributeDTO }
            .forEach { bucketAttribute ->
                bucketAttribute.nestedElements
                    ?.map { it as SimpleAttributeDTO }
                    ?.forEach {
                        uiAttribute = processUIElementsFromSimpleAttribute(it, uiAttribute)
                    }
            }

        return calculateAverageForEachField(uiAttribute, setAttributes.size)
    }

    private fun processUIElementsFromSimpleAttribute(
        simpleAttribute: SimpleAttributeDTO,
        uiAttribute: ExerciseListAttributes
    ): ExerciseListAttributes {
        // Codes not listed are ignored. reps and the duration codes are parsed with toInt, while
        // distance and weight use Doubles.tryParse, which yields null, and so 0.0, on text that
        // does not parse.
        when (simpleAttribute.code) {
            "reps" -> {
                uiAttribute.reps = (uiAttribute.reps ?: 0) + (simpleAttribute.value?.toInt() ?: 0)
            }
            "distance" -> {
                val value = Doubles.tryParse(simpleAttribute.value.orEmpty()) ?: 0.0
                uiAttribute.distance = (uiAttribute.distance ?: 0.0) + value
            }
            "weight" -> {
                uiAttribute.weight =
                    (uiAttribute.weight ?: 0.0) + (Doubles.tryParse(simpleAttribute.value ?: "0") ?: 0.0)
            }
            "duration" -> {
                uiAttribute.duration = (uiAttribute.duration ?: 0) + (simpleAttribute.value?.toInt() ?: 0)
            }
            "duration_min" -> {
                val value = simpleAttribute.value
                // Minutes are scaled by 60 so they add to the same duration total as duration_sec;
                // for example, "3" adds 180.
                uiAttribute.duration = (uiAttribute.duration ?: 0) + (value?.let { it.toInt() * 60 } ?: 0)
            }
            "duration_sec" -> {
                uiAttribute.duration = (uiAttribute.duration ?: 0) + (simpleAttribute.value?.toInt() ?: 0)
            }
            "duration_h" -> {
                val value = simpleAttribute.value
                // Hours are scaled by 3600; for example, "2" adds 7200 to the shared duration
                // total.
                uiAttribute.duration = (uiAttribute.duration ?: 0) + (value?.let { it.toInt() * 3600 } ?: 0)
            }
            else -> {
            }
        }

        return uiAttribute
    }

    private fun calculateAverageForEachField(
        uiAttribute: ExerciseListAttributes,
        setsCount: Int
    ): ExerciseListAttributes {
        // Int fields are truncated by integer division: 25 reps over 3 sets gives 8, while weight
        // 100.0 over 3 keeps its fraction. Fields that were never set come out as 0 rather than
        // null.
        uiAttribute.reps = (uiAttribute.reps ?: 0) / setsCount
        uiAttribute.distance = (uiAttribute.distance ?: 0.0) / setsCount
        uiAttribute.weight = (uiAttribute.weight ?: 0.0) / setsCount
        uiAttribute.duration = (uiAttribute.duration ?: 0) / setsCount

        return uiAttribute
    }

    /**
     * Traversal is depth-first. A union visits every one of its allowedTypes, not only the one at
     * selectedPosition, so the callback also sees alternatives that were not chosen.
     */
    fun forEachAttribute(attributeDTO: AttributeDTO, action: (SimpleAttributeDTO) -> Unit) {
        if (attributeDTO is SetsAttributeDTO) {
            forEachAttribute(attributeDTO.elementType, action)
        }

        if (attributeDTO is UnionAttributeDTO) {
            attributeDTO.allowedTypes?.forEach { forEachAttribute(it, action) }
        }

        if (attributeDTO is BucketAttributeDTO) {
            attributeDTO.nestedElements?.forEach { forEachAttribute(it, action) }
        }

        if (attributeDTO is SimpleAttributeDTO) {
            action(attributeDTO)
        }
    }
}
