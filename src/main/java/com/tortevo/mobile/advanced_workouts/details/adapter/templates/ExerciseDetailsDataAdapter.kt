/*
 * Turns one exercise's attribute list into a DynamicExerciseViewModel made of a header of titles
 * and a grid of value rows. getViewModel looks at the shape of the attributes and picks one of
 * five builders. Each set-based builder emits one row per set, starting with a set-number cell.
 * Every builder reads the same injected state: the profile's metric setting, the context for
 * strings, and the detail arguments that, together with the exercise's checked flag, decide
 * whether cells are editable. Data that matches no shape gives an empty model that cannot be
 * edited.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseTemplateData
import com.tortevo.mobile.advanced_workouts.details.view.templates.DynamicExerciseView
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.DynamicExerciseViewModel
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.ExerciserAttributeTitle
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleAttributeTitle
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SimpleExerciseTemplateItemViewModel
import com.tortevo.mobile.advanced_workouts.details.viewModel.templates.SwitchAttributeTitle
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.presentation.adapter.Adapter
import javax.inject.Inject

/**
 * The view goes to the Adapter base class. The other constructor values are read by every builder.
 * A null userProfile makes the builders use non-metric values.
 */
class ExerciseDetailsDataAdapter @Inject constructor(val view: DynamicExerciseView,
                                 val userProfile: UserProfile?,
                                 val context: Context,
                                 val exerciseDetailArguments: ExerciseDetailArguments):
        Adapter<ExerciseTemplateData, DynamicExerciseViewModel>(view),
        IExerciseTemplateDataAdapter {

    /**
     * The order of the checks matters. The all-simple test comes first, so a list with no set
     * attributes never reaches the set builders. Only the first set's element type picks the
     * builder, and that builder casts every set's element type to the same kind, so all sets are
     * expected to share it.
     */
    override fun getViewModel(data: ExerciseTemplateData?): DynamicExerciseViewModel {
        val exercise = data?.exercise
        val attributes = exercise?.attributes
        // all() is true on an empty list, so an empty attribute list goes here and
        // processSimpleAttribute returns the empty model.
        if(exercise != null && attributes != null && attributes.all {it is SimpleAttributeDTO} ) {
            return processSimpleAttribute(exercise)
        }else if(exercise != null && attributes != null && attributes.isNotEmpty() )  {
            // only set attributes are kept; the exercise's own list stays whole
            val sets = attributes.filterIsInstance<SetsAttributeDTO>()
            // A mixed list with no SetsAttributeDTO falls through to the empty model.
            if (sets.isNotEmpty()) {
                // A null profile or a null metricSet counts as non-metric.
                val isMetric = userProfile?.metricSet?.equals(MetricSet.METRIC) ?: false
                val firstElementType = sets[0].elementType
                if (firstElementType is SimpleAttributeDTO) {
                    return processSetsWithSimpleAttribute(sets, isMetric, exercise.isChecked)
                }
                // A union of exactly two simple types is shown as a single switch cell per set.
                if (firstElementType is UnionAttributeDTO &&
                        firstElementType.allowedTypes?.size == 2 &&
                        firstElementType.allowedTypes?.all { it is SimpleAttributeDTO} == true) {
                    return processUnionAttribute(sets, isMetric, exercise.isChecked)
                }
                // A union of exactly two buckets becomes a switch for the attributes that differ,
                // plus plain cells for the attributes the buckets share.
                if (firstElementType is UnionAttributeDTO &&
                        firstElementType.allowedTypes?.size == 2 &&
                        firstElementType.allowedTypes?.all { it is BucketAttributeDTO} == true) {
                    return processUnionWithBucketAttribute(sets, isMetric, exercise.isChecked)
                }
                // A null nestedElements makes the comparison with true fail, so such a bucket
                // falls through to the empty model.
                if (firstElementType is BucketAttributeDTO &&
                        firstElementType.nestedElements?.all {it is SimpleAttributeDTO} == true) {
                    return processSetWithBucketAttribute(sets, isMetric, exercise.isChecked)
                }
            }
        }
        // This is the fallback for null data, null or empty attributes, no sets, and any unmatched
        // element type.
        return DynamicExerciseViewModel(emptyList(), emptyList(),false)
    }

    /**
     * Builds a single row with no set column. It passes -1 as the set number. The model-level
     * editable flag is false, while each cell gets its own editability from isEditable.
     */
    private fun processSimpleAttribute(exercise: AdvancedWorkoutsExercise): DynamicExerciseViewModel {
        // The cast holds because getViewModel calls this only when every attribute is a
        // SimpleAttributeDTO.
        val attributes = exercise.attributes?.map { it as SimpleAttributeDTO }
                ?:return DynamicExerciseViewModel(emptyList(), emptyList(),false)
        if(attributes.isEmpty()) {
            return DynamicExerciseViewModel(emptyList(), emptyList(),false)
        }

        val isMetric = userProfile?.metricSet?.equals(MetricSet.METRIC) ?: false
        val attributesTitleList = mutableListOf<ExerciserAttributeTitle>()
        val attributesValuesList = mutableListOf<SimpleExerciseTemplateItemViewModel>()

        // Title and value lists grow in step, so title i labels cell i of the single row.
        attributes.forEach { attributeItem ->
            val attribute = SimpleExerciseTemplateItemViewModel.createItemViews(attributeItem, isMetric, context, -1,
                    isEditable(exerciseDetailArguments, exercise.isChecked))
            attributesTitleList.add(SimpleAttributeTitle(attribute.name))
            attributesValuesList.add(attribute)
        }
        return DynamicExerciseViewModel(attributesTitleList,
                listOf(attributesValuesList), false)
    }

    /**
     * Builds one row per set with two cells: the set number and the set's simple attribute.
     */
    private fun processSetsWithSimpleAttribute(sets: List<SetsAttributeDTO>,
                                               isMetric: Boolean,
                                               isChecked: Boolean): DynamicExerciseViewModel {
        val attributesTitleList = mutableListOf<ExerciserAttributeTitle>()
        val resultValuesList = mutableListOf<ArrayList<SimpleExerciseTemplateItemViewModel>>()
        // The titles are cleared on each pass, so the header comes from the last set. For example,
        // with three sets the header is SET plus the name of set 3, and the rows start with "1",
        // "2" and "3".
        sets.forEachIndexed { index, set ->
            attributesTitleList.clear()
            val simpleAttribute = set.elementType as SimpleAttributeDTO
            val attribute = SimpleExerciseTemplateItemViewModel.createItemViews(simpleAttribute, isMetric, context, index,
                    isEditable(exerciseDetailArguments, isChecked))
            val attributesValuesList = arrayListOf<SimpleExerciseTemplateItemViewModel>()
            attributesTitleList.add(SimpleAttributeTitle(context.getString(R.string.set).toUpperCase()))
            // The set-number cell shows index + 1, so index 0 is shown as "1". It is not editable
            // and has maxValue Double.MAX_VALUE.
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", (index + 1).toString(),
                    false, 0, "", false, maxValue = Double.MAX_VALUE))
            attributesTitleList.add(SimpleAttributeTitle(attribute.name))
            attributesValuesList.add(attribute)
            resultValuesList.add(attributesValuesList)
        }
        // This model-level flag uses the same rule that each cell received.
        val isEditable = isEditable(exerciseDetailArguments, isChecked)
        return DynamicExerciseViewModel(attributesTitleList.toList(),
                resultValuesList, isEditable)
    }

    /**
     * Builds one row per set: the set number, then one switch cell whose title holds both allowed
     * names.
     */
    private fun processUnionAttribute(sets: List<SetsAttributeDTO>,
                                      isMetric: Boolean,
                                      isChecked: Boolean): DynamicExerciseViewModel {
        val attributesTitleList = mutableListOf<ExerciserAttributeTitle>()
        val resultValuesList = mutableListOf<ArrayList<SimpleExerciseTemplateItemViewModel>>()
        sets.forEachIndexed { index, set ->
            attributesTitleList.clear()
            val unionAttribute = set.elementType as UnionAttributeDTO
            // Indices 0 and 1 are in range because getViewModel checked for exactly two allowed
            // types, though only on the first set.
            val firstElement = unionAttribute.allowedTypes?.get(0) as SimpleAttributeDTO
            val secondElement = unionAttribute.allowedTypes?.get(1) as SimpleAttributeDTO

            // selectedPosition decides which of the two attributes supplies the cell's value.
            val attributeValue = createSwitchAttribute(firstElement, secondElement, isMetric, index, isChecked, unionAttribute.selectedPosition)

            val attributesValuesList = arrayListOf<SimpleExerciseTemplateItemViewModel>()

            //Set Item
            attributesTitleList.add(SimpleAttributeTitle(context.getString(R.string.set).toUpperCase()))
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", (index + 1).toString(),
                    false, 0, "", false, maxValue = Double.MAX_VALUE))

            //Switch item
            attributesTitleList.add(attributeValue.title)
            // The switch cell is rebuilt with an empty name and hasSwitch = true, because the
            // two names live in the SwitchAttributeTitle. The value, input type, code and max
            // value are carried over.
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", attributeValue.exerciseViewModel.value,
                    attributeValue.exerciseViewModel.isEditable, attributeValue.exerciseViewModel.inputType,
                    attributeValue.exerciseViewModel.code, hasSwitch = true, maxValue = attributeValue.exerciseViewModel.maxValue))

            resultValuesList.add(attributesValuesList)
        }
        val isEditable = isEditable(exerciseDetailArguments, isChecked)
        return DynamicExerciseViewModel(attributesTitleList.toList(),
                resultValuesList, isEditable)
    }

    /**
     * Builds one row per set for a union of two buckets: the set number, a switch between the
     * first attribute unique to each bucket, and then the attributes the buckets share.
     */
    private fun processUnionWithBucketAttribute(sets: List<SetsAttributeDTO>,
                                                isMetric: Boolean,
                                                isChecked: Boolean): DynamicExerciseViewModel {
        val attributesTitleList = mutableListOf<ExerciserAttributeTitle>()
        val resultValuesList = mutableListOf<ArrayList<SimpleExerciseTemplateItemViewModel>>()
        sets.forEachIndexed { setNumber, set ->
            attributesTitleList.clear()
            val attributesValuesList = arrayListOf<SimpleExerciseTemplateItemViewModel>()

            val unionSetWithBucket = set.elementType as UnionAttributeDTO
            val firstBucketSet = unionSetWithBucket.allowedTypes?.get(0) as BucketAttributeDTO
            val secondBucketSet = unionSetWithBucket.allowedTypes?.get(1) as BucketAttributeDTO

            // Only simple nested elements are kept. The copies are mutable so the shared ones can
            // be removed without touching the DTOs.
            val firstBucket = firstBucketSet.nestedElements?.filterIsInstance<SimpleAttributeDTO>()?.toMutableList() as MutableList<SimpleAttributeDTO>
            val secondBucket = secondBucketSet.nestedElements?.filterIsInstance<SimpleAttributeDTO>()?.toMutableList() as MutableList<SimpleAttributeDTO>

            // attributes present in both buckets are shown as plain items, the rest as a switch
            val commonAttributes = firstBucket.intersect(secondBucket)
            // Membership uses SimpleAttributeDTO equality. For example, buckets [reps, weight] and
            // [reps, time] give common {reps}, leaving [weight] and [time] for the switch.
            firstBucket.removeAll(commonAttributes)
            secondBucket.removeAll(commonAttributes)

            // forEachIndexed is inline, so this return leaves the whole method. The whole exercise
            // then gets an empty model, and rows already built for earlier sets are dropped.
            if (firstBucket.isEmpty() || secondBucket.isEmpty()) {
                return DynamicExerciseViewModel(emptyList(), emptyList(), false)
            }

            // When more than one attribute differs, only the first remaining attribute of each
            // bucket goes into the switch. The rest are not shown.
            val firstElement = firstBucket[0]
            val secondElement = secondBucket[0]
            val switchAttribute = createSwitchAttribute(firstElement, secondElement, isMetric, setNumber, isChecked, unionSetWithBucket.selectedPosition)

            attributesTitleList.add(SimpleAttributeTitle(context.getString(R.string.set).toUpperCase()))
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", (setNumber + 1).toString(),
                    false, 0, "", false, maxValue = Double.MAX_VALUE))
            attributesTitleList.add(switchAttribute.title)
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", switchAttribute.exerciseViewModel.value,
                    switchAttribute.exerciseViewModel.isEditable, switchAttribute.exerciseViewModel.inputType,
                    switchAttribute.exerciseViewModel.code, hasSwitch = true, maxValue = switchAttribute.exerciseViewModel.maxValue))

            // intersect keeps the first bucket's order, so the shared cells follow the order of
            // the first bucket, after the switch cell.
            commonAttributes.forEach { bucketElement ->
                val attribute = SimpleExerciseTemplateItemViewModel.createItemViews(bucketElement, isMetric, context, setNumber, isEditable(exerciseDetailArguments, isChecked))
                attributesTitleList.add(SimpleAttributeTitle(attribute.name))
                attributesValuesList.add(attribute)
            }
            resultValuesList.add(attributesValuesList)
        }
        val isEditable = isEditable(exerciseDetailArguments, isChecked)
        return DynamicExerciseViewModel(attributesTitleList.toList(),
                resultValuesList, isEditable)
    }

    /**
     * Builds one row per set: the set number, then one cell for each simple nested element of that
     * set's bucket.
     */
    private fun processSetWithBucketAttribute(sets: List<SetsAttributeDTO>,
                                              isMetric: Boolean,
                                              isChecked: Boolean): DynamicExerciseViewModel {
        val attributesTitleList = mutableListOf<ExerciserAttributeTitle>()
        val resultValuesList = mutableListOf<ArrayList<SimpleExerciseTemplateItemViewModel>>()
        // As in the other set builders, the header is rebuilt on each pass and ends up holding the
        // last set's titles. Rows with more or fewer nested elements therefore do not line up with
        // it.
        sets.forEachIndexed { setNumber, set ->
            attributesTitleList.clear()
            val attributesValuesList = arrayListOf<SimpleExerciseTemplateItemViewModel>()

            attributesTitleList.add(SimpleAttributeTitle(context.getString(R.string.set).toUpperCase()))
            attributesValuesList.add(SimpleExerciseTemplateItemViewModel("", (setNumber + 1).toString(),
                    false, 0, "", false, maxValue = Double.MAX_VALUE))

            (set.elementType as BucketAttributeDTO).nestedElements?.forEach { bucketAttribute ->
                if (bucketAttribute is SimpleAttributeDTO) {
                    val attribute = SimpleExerciseTemplateItemViewModel.createItemViews(bucketAttribute, isMetric, context, setNumber, isEditable(exerciseDetailArguments, isChecked))
                    attributesTitleList.add(SimpleAttributeTitle(attribute.name))
                    attributesValuesList.add(attribute)
                }
            }
            resultValuesList.add(attributesValuesList)
        }
        val isEditable = isEditable(exerciseDetailArguments, isChecked)
        return DynamicExerciseViewModel(attributesTitleList.toList(), resultValuesList, isEditable)
    }

    /**
     * Returns the switch title together with the value cell of the active side. A selectedBucket
     * of 0 selects the first element, and any other value, including negative ones, selects the
     * second.
     */
    private fun createSwitchAttribute(firstElement: SimpleAttributeDTO, secondElement: SimpleAttributeDTO, isMetric: Boolean, setNumber: Int, isChecked: Boolean, selectedBucket: Int): SwitchAttributeValue {
        val isFirstStateActive: Boolean
        val simpleExerciseTemplateItemViewModel: SimpleExerciseTemplateItemViewModel
        if (selectedBucket == 0) {
            isFirstStateActive = true
            simpleExerciseTemplateItemViewModel = SimpleExerciseTemplateItemViewModel.createItemViews(firstElement, isMetric, context, setNumber, isEditable(exerciseDetailArguments, isChecked))
        } else {
            isFirstStateActive = false
            simpleExerciseTemplateItemViewModel = SimpleExerciseTemplateItemViewModel.createItemViews(secondElement, isMetric, context, setNumber, isEditable(exerciseDetailArguments, isChecked))
        }
        // The title always carries both localized names in first/second order, whatever side is
        // active. isFirstStateActive tells the view which name to highlight.
        val title = SwitchAttributeTitle(firstElement.getLocalizedName(context, isMetric),
                secondElement.getLocalizedName(context, isMetric), isFirstStateActive)
        return SwitchAttributeValue(title, simpleExerciseTemplateItemViewModel)
    }

    /**
     * A cell is editable only when the arguments allow editing and the exercise is not checked.
     * For example, editable arguments on a checked exercise give false.
     */
    private fun isEditable(exerciseArguments: ExerciseDetailArguments, isChecked: Boolean) =
            exerciseArguments.isEditable && !isChecked
}
