/*
 * Presenter that keeps one workout exercise in step with its detail screen. It takes the exercise
 * from its arguments when a view is attached. Each user action first pulls current view values
 * into the exercise's attributes, then changes them, then passes the exercise to the data adapter
 * and the optional template adapter. Every simple attribute is matched to its view by a tag built
 * from a running set index, which counts the SetsAttributeDTO entries seen so far. Any value not
 * above the attribute's minValue becomes minValue. After every change to the sets, set deletion is
 * switched on or off again.
 */
package com.tortevo.mobile.advanced_workouts.details.presenter

import com.google.common.primitives.Doubles
import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsAdapterArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.IAdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseTemplateData
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.IExerciseTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseTrackCardsListener
import com.tortevo.mobile.advanced_workouts.details.view.IAdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.details.view.templates.IExerciseTemplateView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Date
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsExerciseDetailsPresenter @Inject constructor(
        val adapter: IAdvancedWorkoutsExerciseDetailsDataAdapter,
        val templateAdapter: IExerciseTemplateDataAdapter?,
        val attributesUseCase: AttributesUseCase,
        val systemUseCase: ISystemUtils,
        val arguments: AdvancedWorkoutsExerciseDetailsPresenterArguments
) : BasePresenter<IAdvancedWorkoutsExerciseDetailsView>(),
        IAdvancedWorkoutsExerciseDetailsActionsListener {

    /**
     * Assigned only in setView, so every other method must run after a view is attached or it
     * throws.
     */
    private lateinit var exercise: AdvancedWorkoutsExercise
    /**
     * When null, check and uncheck notifications go nowhere.
     */
    private var cardsActionsListener: IAdvancedWorkoutsExerciseTrackCardsListener? = null

    fun setExerciseCardsActionsListener(cardsActionsListener: IAdvancedWorkoutsExerciseTrackCardsListener) {
        this.cardsActionsListener = cardsActionsListener
    }

    override fun setView(view: IAdvancedWorkoutsExerciseDetailsView?) {
        super.setView(view)
        // The exercise is re-read from arguments on every attach, before either adapter is fed.
        exercise = arguments.exercise
        adapter.setData(AdvancedWorkoutsExerciseDetailsAdapterArguments(exercise,
                arguments.isEditable))
        templateAdapter?.setData(ExerciseTemplateData(exercise))
        validateIfSetDeletionEnabled()
    }

    /**
     * Does nothing once the exercise is checked. Bucket 0 selects union option 0 and any other
     * bucket selects option 1; for example, bucket 2 gives 1. This applies to every union element
     * of every set. Only the template adapter is refreshed here.
     */
    override fun onBucketChanged(bucketPosition: Int) {
        if (!exercise.isChecked) {
            val sets = exercise
                    .attributes
                    .filterIsInstance<SetsAttributeDTO>()
            val unions = sets
                    .map(SetsAttributeDTO::elementType)
                    .filterIsInstance<UnionAttributeDTO>()
            for (union in unions) {
                union.selectedPosition = if (bucketPosition == 0) 0 else 1
            }
            updateExerciseValuesFromView()
            templateAdapter?.setData(ExerciseTemplateData(exercise))
        }
    }

    /**
     * Explicitly update exercise data from current values from views
     *
     * @return updated exercise
     */
    fun updateExerciseValuesFromView(): AdvancedWorkoutsExercise {
        // Starts at -1 so the first set gets index 0. Attributes before any set use -1, and
        // non-set attributes after a set keep that set's index. For example, [simple, set, set]
        // gives -1, 0, 1.
        var setNumber = -1
        for (attribute in exercise.attributes) {
            if (attribute is SetsAttributeDTO) {
                setNumber++
            }
            attributesUseCase.forEachAttribute(attribute) { simpleAttribute: SimpleAttributeDTO ->
                val value = view.findValueByTag(simpleAttribute.getTag(setNumber))
                // Hidden views leave the stored value unchanged.
                if (value != IExerciseTemplateView.notVisible) {
                    if (!TextUtils.isEmpty(value)) {
                        // Text that does not parse counts as 0.0. With min "5", text "3" gives "5"
                        // and text "7" stays "7". The original text is stored, not the parsed
                        // number.
                        val doubleValue = Doubles.tryParse(value) ?: 0.0
                        val minDoubleValue = Doubles.tryParse(simpleAttribute.minValue) ?: 0.0
                        // A value equal to the minimum also falls back to minValue.
                        simpleAttribute.value = if (doubleValue > minDoubleValue) value else simpleAttribute.minValue
                    } else {
                        simpleAttribute.value = simpleAttribute.minValue
                    }
                }
            }
        }
        return exercise
    }

    /**
     * View values are read in first so the copy carries the numbers now on screen. The cast throws
     * if there is no set at all. The copy goes to the end of the whole attribute list.
     */
    override fun onAddSet() {
        updateExerciseValuesFromView()
        val setAttribute = exercise
                .attributes
                .findLast { it is SetsAttributeDTO } as SetsAttributeDTO
        exercise.attributes.add(setAttribute.copy())
        validateIfSetDeletionEnabled()
        adapter.setData(AdvancedWorkoutsExerciseDetailsAdapterArguments(exercise,
                arguments.isEditable))
        templateAdapter?.setData(ExerciseTemplateData(exercise))
    }

    /**
     * position counts sets only, not every attribute, and throws if out of range.
     */
    override fun onRemoved(position: Int) {
        updateExerciseValuesFromView()
        val sets = exercise
                .attributes
                .filterIsInstance<SetsAttributeDTO>()
        exercise.attributes.remove(sets[position])
        validateIfSetDeletionEnabled()
        adapter.setData(AdvancedWorkoutsExerciseDetailsAdapterArguments(exercise, arguments.isEditable))
        templateAdapter?.setData(ExerciseTemplateData(exercise))
    }

    /**
     * Uses the same tag indexing as updateExerciseValuesFromView. Each matching attribute is
     * clamped, and the result is written back to its view so a too-small entry is shown as the
     * minimum. The adapters are not refreshed.
     */
    override fun onRowItemValueChanged(newValue: String, viewTag: String) {
        var setNumber = -1
        for (attribute in exercise.attributes) {
            if (attribute is SetsAttributeDTO) {
                setNumber++
            }
            attributesUseCase.forEachAttribute(attribute) { simpleAttribute: SimpleAttributeDTO ->
                if (simpleAttribute.getTag(setNumber) == viewTag) {
                    if (!TextUtils.isEmpty(newValue)) {
                        val value = Doubles.tryParse(newValue) ?: 0.0
                        val minValue = Doubles.tryParse(simpleAttribute
                                .minValue) ?: 0.0
                        simpleAttribute.value = if (value > minValue) newValue else simpleAttribute.minValue
                    } else {
                        simpleAttribute.value = simpleAttribute.minValue
                    }
                    simpleAttribute.value?.let {
                        view?.setValueByTag(it, viewTag)
                    }
                }
            }
        }
    }

    /**
     * Toggles the checked state. The timezone and completion time are stamped on uncheck as well
     * as on check.
     */
    override fun onExerciseChecked() {
        updateExerciseValuesFromView()
        exercise.isChecked = !exercise.isChecked
        exercise.timezone = systemUseCase.defaultTimezone().id
        exercise.completedAt = ISO8601DateFormatter.formatWithoutTimeZone(Date(systemUseCase.currentTime()))
        validateIfSetDeletionEnabled()
        adapter.setData(AdvancedWorkoutsExerciseDetailsAdapterArguments(exercise, arguments.isEditable))
        templateAdapter?.setData(ExerciseTemplateData(exercise))
        // The outside listener is told only after both adapters hold the new state.
        if (exercise.isChecked) {
            cardsActionsListener?.onExerciseChecked()
        } else {
            cardsActionsListener?.onExerciseUnchecked()
        }
    }

    /**
     * Deletion is allowed only if minSize is positive and below the set count, and the exercise is
     * unchecked. minSize comes from the first set's configuration and defaults to 1. For example,
     * minSize 1 with 2 sets is enabled, with 1 set is disabled, and minSize 0 is always disabled.
     */
    private fun validateIfSetDeletionEnabled() {
        val sets = exercise
                .attributes
                .filterIsInstance<SetsAttributeDTO>()
        if (sets.isEmpty()) {
            view.disableSetsDeletion()
        } else {
            val configuration = sets[0].configuration
            val minSetsSize = configuration?.minSize ?: 1
            if (minSetsSize > 0 && minSetsSize < sets.size && !exercise.isChecked) {
                view.enableSetsDeletion()
            } else {
                view.disableSetsDeletion()
            }
        }
    }

}
