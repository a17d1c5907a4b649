/*
 * Owns the selected-exercise list and the current flow type, and mirrors each change into three
 * places. Those places are the removed-exercise adapter, the horizontal list adapter, and the data
 * adapter that drives the button label. It also shows or hides the tabs and the history button.
 * setToolbarView must be called before setTabsView, because setTabsView already refreshes the
 * toolbar. Any add, remove or argument update also needs both lateinit views set first.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter

import com.tortevo.mobile.advanced_workouts.list.adapter.IExerciseRemovedListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.IExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsTabView
import com.tortevo.mobile.advanced_workouts.tab.view.IAdvancedWorkoutsToolbarView
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ExerciseSelectionListPresenter @Inject constructor(
        val navigation: IAdvancedWorkoutsListNavigation,
        val analyticsTracker: AnalyticsTracker,
        val adapter: IExerciseRemovedListener,
        val exercisesAdapter: SelectedExercisesListAdapter,
        val dataAdapter: IDataAdapter<SelectedExercisesData>,
        val editUseCase: ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>,
        val arguments: ExerciseSelectionListPresenterArguments)
    : BasePresenter<IExerciseSelectionListView>(), IExerciseSelectionListActionsListener {

    /**
     * Set only through setTabsView and setToolbarView; touching either view before that throws.
     */
    private lateinit var tabsView: IAdvancedWorkoutsTabView
    private lateinit var toolbarView: IAdvancedWorkoutsToolbarView

    private var exercisesList: ArrayList<AdvancedWorkoutsExercise> = ArrayList()
    private var flowType: Int = AdvancedWorkoutsTabbedActivity.FLOW_EMPTY

    /**
     * The list and flow start from the injected arguments; the field initialisers above are
     * overwritten here.
     */
    init {
        exercisesList = arguments.exercises
        flowType = arguments.flowType
    }

    override fun onExerciseAdded(exercise: AdvancedWorkoutsExercise) {
        exercisesList.add(exercise)
        // The same list instance is handed back to the list adapter after each mutation so that it
        // redisplays.
        exercisesAdapter.dataToDisplay = exercisesList
        updateDataAdapter()

        changeTabsVisibilityIfNeeded()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // The edit screen's result replaces the selection. The current flowType is kept. A
        // workout tracked for a training plan goes back to the plan.
        editUseCase.retrieveResult(Consumer {
            // Only the flow saved at this moment is reused; the edit result supplies just the
            // exercises.
            onArgumentsUpdated(ExerciseSelectionListPresenterArguments(it.modifiedExercises, flowType))
            if (flowType == AdvancedWorkoutsTabbedActivity.FLOW_TRACK_EXERCISES) {
                navigation.goToTrainingPlans(it.modifiedExercises)
            }
        })
    }

    override fun onStartWorkout() {
        // In template creation, the selection goes straight back to the plans. Otherwise the edit
        // screen opens, and its result arrives in onViewIsAvailableForInteraction.
        if (flowType == AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION) {
            navigation.goToTrainingPlans(exercisesList)
        } else {
            editUseCase.startForResult(exercisesList)
        }
    }

    override fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise) {
        // The other adapter is told first, so its selection state is cleared along with this list.
        adapter.removeSelectedExercise(exercise)

        exercisesList.remove(exercise)
        exercisesAdapter.dataToDisplay = exercisesList
        updateDataAdapter()

        changeTabsVisibilityIfNeeded()

        // Removing the last exercise during template creation returns an empty list to the plans.
        if (exercisesList.isEmpty() && flowType == AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION) {
            navigation.goToTrainingPlans(exercisesList)
        }
    }

    fun onArgumentsUpdated(arguments: ExerciseSelectionListPresenterArguments) {
        // updateSelectedExercises refreshes the tabs while the previous flowType is still held.
        // The data adapter is then refreshed again below with the new flow.
        updateSelectedExercises(arguments.exercises)
        flowType = arguments.flowType

        updateDataAdapter()
    }

    fun setTabsView(tabsView: IAdvancedWorkoutsTabView) {
        this.tabsView = tabsView

        // Re-applies the current list so the tabs and toolbar match it as soon as the tabs view
        // exists.
        updateSelectedExercises(exercisesList)
    }

    fun setToolbarView(toolbarView: IAdvancedWorkoutsToolbarView) {
        this.toolbarView = toolbarView
    }

    private fun updateSelectedExercises(exercises: ArrayList<AdvancedWorkoutsExercise>) {
        // The new list becomes the list that add and remove mutate from now on.
        adapter.replaceSelectedExercises(exercises)

        exercisesList = exercises
        exercisesAdapter.dataToDisplay = exercisesList

        updateDataAdapter()
        changeTabsVisibilityIfNeeded()
    }

    private fun changeTabsVisibilityIfNeeded() {
        // For example, the template flow with zero exercises still hides the tabs; only an empty
        // list in any other flow shows them.
        if (exercisesList.isEmpty() && flowType != AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION) {
            tabsView.showTabs()
            toolbarView.showHistoryButton()
        } else {
            tabsView.hideTabs()
            toolbarView.hideHistoryButton()
        }
    }

    private fun updateDataAdapter() {
        val hasItems: Boolean = exercisesList.isNotEmpty()
        val count: Int = exercisesList.size
        // True when at least one exercise is checked; an empty list gives false.
        val hasChecked: Boolean = exercisesList.find { it.isChecked } != null
        // The arguments, in order, are whether the list is non-empty, its size, the flow, and
        // whether any exercise is checked.
        dataAdapter.data = SelectedExercisesData(hasItems, count, flowType, hasChecked)
    }

}
