/*
 * Presents the workout edit screen around the exercise list taken from its arguments. Every change
 * to that list is pushed to both adapters. Selecting an exercise records its index and starts an
 * edit for a result. When the view becomes available, an edit result is written back at that
 * index, and a tracking result replaces the list's contents. Asking to add an exercise, or
 * removing the last one, navigates back with the current list.
 */
package com.tortevo.mobile.advanced_workouts.edit.presenter

import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditConvertAdapter
import com.tortevo.mobile.advanced_workouts.edit.adapter.IAdvancedWorkoutsEditListAdapter
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.edit.model.AdvancedWorkoutsEditPresenterArguments
import com.tortevo.mobile.advanced_workouts.edit.navigation.IAdvancedWorkoutsEditNavigation
import com.tortevo.mobile.advanced_workouts.edit.view.IAdvancedWorkoutsEditView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AdvancedWorkoutsEditPresenter @Inject constructor(private val navigation: IAdvancedWorkoutsEditNavigation,
                                    val arguments: AdvancedWorkoutsEditPresenterArguments,
                                    private val adapter: IAdvancedWorkoutsEditListAdapter,
                                    private val convertAdapter: AdvancedWorkoutsEditConvertAdapter,
                                    private val editExerciseUseCase: ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise>,
                                    private val trackExercisesUseCase: ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>)
    : BasePresenter<IAdvancedWorkoutsEditView>(), IAdvancedWorkoutsEditActionsListener {
    /**
     * Set in onExerciseSelected and read when the edit result comes back, so the edited exercise
     * replaces the slot the original held when it was chosen.
     */
    private var selectedExercisePosition: Int = 0
    val exercises = arguments.exercises

    override fun setView(view: IAdvancedWorkoutsEditView?) {
        super.setView(view)

        // Both adapters are filled each time a view is attached, so a new view shows the current
        // list.
        adapter.setData(exercises)
        convertAdapter.setData(exercises)
    }

    override fun onAddExercise() {
        navigation.goBack(exercises)
    }

    override fun onStartWorkout() {
        trackExercisesUseCase.startForResult(exercises)
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) {
        // indexOf compares with equals. If two exercises are equal, the first one's index is
        // stored: for example, with equal exercises at 1 and 3, selecting either stores 1.
        selectedExercisePosition = exercises.indexOf(exercise)
        editExerciseUseCase.startForResult(exercise)
    }

    override fun onRemoved(position: Int) {
        // removeAt throws for a position outside the list. Removing position 0 from a one-item
        // list empties it, which triggers the goBack below with an empty list.
        exercises.removeAt(position)
        adapter.setData(exercises)
        convertAdapter.setData(exercises)
        if (exercises.isEmpty()) {
            navigation.goBack(exercises)
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        editExerciseUseCase.retrieveResult(Consumer<AdvancedWorkoutsExercise> { result ->
            exercises[selectedExercisePosition] = result
            adapter.setData(exercises)
            convertAdapter.setData(exercises)
        })

        // clear followed by addAll keeps the same list instance that the adapters and navigation
        // receive, rather than swapping in a new one.
        trackExercisesUseCase.retrieveResult(Consumer<WorkoutsActivityResult> { trackResult ->
            exercises.clear()
            exercises.addAll(trackResult.modifiedExercises)
            adapter.setData(exercises)
            convertAdapter.setData(exercises)
        })
    }
}
