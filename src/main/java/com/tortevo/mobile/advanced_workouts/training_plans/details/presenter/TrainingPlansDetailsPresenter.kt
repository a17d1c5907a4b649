/*
 * Runs a screen that shows one training plan and lets the user rename it, edit its description,
 * change its exercises, start a workout, create a template, save or delete. setView splits the
 * incoming plan into a fixed snapshot and a working plan and list. Edits change the working state,
 * push it to the list adapter and the data adapter as needed, and compare it with the snapshot to
 * show or hide the toolbar save button. Exercise editing, tracking and adding run as
 * activity-result flows, and create, update and delete run as observable use cases. Their results
 * are only taken while the view is available for interaction.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.details.EditExerciseUseCaseArguments
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.ITrainingPlansDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansAdapterArguments
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsDataAdapterArguments
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.details.navigation.ITrainingPlansDetailsNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.ITrainingPlansDetailsView
import com.tortevo.mobile.advanced_workouts.training_plans.details.view.ITrainingPlansToolbarView
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Screen-scoped, so one instance and its working state serve the screen for the scope's lifetime.
 */
@ScreenScope
class TrainingPlansDetailsPresenter @Inject constructor(
    private val navigation: ITrainingPlansDetailsNavigation,
    private val adapter: TrainingPlansDetailsListAdapter,
    private val arguments: TrainingPlansDetailsArguments,
    private val dataAdapter: ITrainingPlansDetailsDataAdapter,
    private val editExerciseUseCase: ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise>,
    private val trackExercisesUseCase: ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>,
    private val addExercisesUseCase: ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, ArrayList<AdvancedWorkoutsExercise>>,
    private val createTrainingPlanUseCase: ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>,
    private val updateTrainingPlanUseCase: ExecutableObservableUseCase<TrainingPlanWithExercises, Unit>,
    private val deleteTrainingPlanUseCase: ExecutableObservableUseCase<String, Unit>,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView
) : BasePresenter<ITrainingPlansDetailsView>(),
    ITrainingPlansDetailsActionsListener {

    /**
     * Lateinit, so setTrainingPlansToolbarView must be called before any callback that reaches
     * validateChanges, or that call throws.
     */
    private lateinit var toolbarView: ITrainingPlansToolbarView

    /**
     * Snapshot of the plan as opened. validateChanges compares the working state against it by
     * equality, and its exercise list decides isDefaultPlan and deletability.
     */
    private lateinit var defaultTrainingPlan: TrainingPlanWithExercises
    /**
     * The same TrainingPlan instance as in the arguments, so title and description edits change it
     * in place.
     */
    private lateinit var currentTrainingPlan: TrainingPlan
    private lateinit var currentPlanedExercises: ArrayList<AdvancedWorkoutsExercise>
    /**
     * Set by onExerciseSelected and read when the edit result comes back, so it only holds a
     * meaningful index after a selection.
     */
    private var selectedExercisePosition = 0

    /**
     * Assigned in onViewIsAvailableForInteraction and released in
     * onViewIsUnavailableForInteraction, so the second must not run before the first.
     */
    private lateinit var submitSubscription: Subscription
    private lateinit var updateSubscription: Subscription
    private lateinit var deleteSubscription: Subscription

    private lateinit var submitObserver: BaseProgressObserver2<Unit>
    private lateinit var updateObserver: BaseProgressObserver2<Unit>
    private lateinit var deleteObserver: BaseProgressObserver2<Unit>

    init {
        // Builds the observers here so they exist before the first subscribe call.
        initObservers()
    }

    fun setTrainingPlansToolbarView(toolbarView: ITrainingPlansToolbarView) {
        this.toolbarView = toolbarView
    }

    override fun setView(view: ITrainingPlansDetailsView?) {
        super.setView(view)

        // The nested TrainingPlan is copied because the working plan is mutated in place. Without
        // this copy the snapshot would follow every title change and never differ from the working
        // state.
        defaultTrainingPlan = arguments.trainingPlansWithExercises.copy(
            trainingPlan = arguments.trainingPlansWithExercises.trainingPlan.copy())
        currentTrainingPlan = arguments.trainingPlansWithExercises.trainingPlan
        // A new list, so removals and replacements leave the snapshot's exercise list untouched.
        currentPlanedExercises = ArrayList(arguments.trainingPlansWithExercises.planedExercises)
        adapter.setDataToDisplay(
            TrainingPlansAdapterArguments(arguments.trainingPlansWithExercises, isWorkoutDeletable())
        )
        updateDataAdapter()
    }

    override fun onStartWorkout() {
        trackExercisesUseCase.startForResult(currentPlanedExercises)
    }

    override fun onAddExercises() {
        addExercisesUseCase.startForResult(currentPlanedExercises)
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) {
        // indexOf matches by equality, so if two exercises are equal the first one's position is
        // recorded.
        selectedExercisePosition = currentPlanedExercises.indexOf(exercise)
        val editable = currentTrainingPlan.editable
        editExerciseUseCase.startForResult(EditExerciseUseCaseArguments(exercise, editable))
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Subscribes only, without executing
        submitSubscription = createTrainingPlanUseCase.subscribe(submitObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        updateSubscription = updateTrainingPlanUseCase.subscribe(updateObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        deleteSubscription = deleteTrainingPlanUseCase.subscribe(deleteObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)

        editExerciseUseCase.retrieveResult(object : Consumer<AdvancedWorkoutsExercise?> {
            override fun accept(result: AdvancedWorkoutsExercise?) {
                // Writes the edited exercise back at the recorded position. The non-null assertion
                // makes a null result throw.
                currentPlanedExercises[selectedExercisePosition] = result!!
                adapter.setDataToDisplay(
                    TrainingPlansAdapterArguments(
                        TrainingPlanWithExercises(
                            currentTrainingPlan,
                            currentPlanedExercises
                        ),
                        isWorkoutDeletable()
                    )
                )
                updateDataAdapter()
                validateChanges()
            }
        })

        // Tracking returns the full modified list, which replaces the current exercises. A
        // cancelled flow returns no exercises and leaves the plan as it is.
        trackExercisesUseCase.retrieveResult(object : Consumer<WorkoutsActivityResult?> {
            override fun accept(result: WorkoutsActivityResult?) {
                if (result == null || result.modifiedExercises.isEmpty()) return
                currentPlanedExercises.clear()
                currentPlanedExercises.addAll(result.modifiedExercises)
                adapter.setDataToDisplay(
                    TrainingPlansAdapterArguments(
                        TrainingPlanWithExercises(
                            currentTrainingPlan,
                            currentPlanedExercises
                        ),
                        isWorkoutDeletable()
                    )
                )
                updateDataAdapter()
                validateChanges()
            }
        })

        // A null result leaves the list as it is. A non-null result replaces the whole list, even
        // when it is empty.
        addExercisesUseCase.retrieveResult(object : Consumer<ArrayList<AdvancedWorkoutsExercise>?> {
            override fun accept(result: ArrayList<AdvancedWorkoutsExercise>?) {
                if (result != null) {
                    currentPlanedExercises.clear()
                    currentPlanedExercises.addAll(result)
                    adapter.setDataToDisplay(
                        TrainingPlansAdapterArguments(
                            TrainingPlanWithExercises(
                                currentTrainingPlan,
                                currentPlanedExercises
                            ),
                            isWorkoutDeletable()
                        )
                    )
                    updateDataAdapter()
                    validateChanges()
                }
            }
        })
    }

    override fun onRemoved(position: Int) {
        // Positions coming from the list are one ahead of exercise indices, so position 3 removes
        // the exercise at index 2.
        currentPlanedExercises.removeAt(position - 1)
        adapter.setDataToDisplay(
            TrainingPlansAdapterArguments(
                TrainingPlanWithExercises(
                    currentTrainingPlan,
                    currentPlanedExercises
                ),
                isWorkoutDeletable()
            )
        )
        updateDataAdapter()
        validateChanges()
    }

    /**
     * The title feeds isCreateTemplateEnabled, so the data adapter is refreshed here. A
     * description change feeds neither adapter and only triggers validation.
     */
    override fun onTrainingPlanTitleChanged(newTitle: String) {
        currentTrainingPlan.label = newTitle
        updateDataAdapter()
        validateChanges()
    }

    override fun onTrainingPlanDescriptionChanged(newDescription: String) {
        currentTrainingPlan.description = newDescription
        validateChanges()
    }

    override fun onCreateTemplate() {
        // Progress, errors and completion come back through submitObserver, and only while its
        // subscription is open.
        createTrainingPlanUseCase.execute(TrainingPlanWithExercises(currentTrainingPlan, currentPlanedExercises), TasksObservable.EXECUTE_ALWAYS)
    }

    fun saveTrainingPlan() {
        // Sends the working plan and list as they stand. updateObserver handles the outcome.
        updateTrainingPlanUseCase.execute(TrainingPlanWithExercises(currentTrainingPlan, currentPlanedExercises), TasksObservable.EXECUTE_ALWAYS)
    }

    /**
     * On success deleteObserver navigates back from the screen.
     */
    override fun onDeleteTrainingPlan(trainingPlanCode: String) {
        deleteTrainingPlanUseCase.execute(trainingPlanCode, TasksObservable.EXECUTE_ALWAYS)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Stops delivery to the observers while the view can't be used.
        submitSubscription.unsubscribe()
        updateSubscription.unsubscribe()
        deleteSubscription.unsubscribe()
    }

    /**
     * Shows Save only when the opened plan is editable, the working state no longer equals the
     * snapshot, at least one exercise remains and the label is not empty. For example, clearing
     * the title hides the button. Typing the original title back with the same exercises hides it
     * again, because the state then equals the snapshot.
     */
    private fun validateChanges() {
        if (defaultTrainingPlan.trainingPlan.editable) {
            val modified = defaultTrainingPlan != TrainingPlanWithExercises(currentTrainingPlan, currentPlanedExercises)
            if (modified
                && currentPlanedExercises.isNotEmpty() && !TextUtils.isEmpty(currentTrainingPlan.label)) {
                toolbarView.showSaveButton()
            } else {
                toolbarView.hideSaveButton()
            }
        } else {
            toolbarView.hideSaveButton()
        }
    }

    /**
     * Same exercise and label conditions as validateChanges, but without the editable and modified
     * checks.
     */
    private fun isCreateTemplateEnabled(): Boolean {
        return currentPlanedExercises.isNotEmpty()
                && !TextUtils.isEmpty(currentTrainingPlan.label)
    }

    private fun initObservers() {
        // The submit and update observers do nothing with their data. Progress and errors are
        // handed to the shared progress and error views given to each observer.
        submitObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
            public override fun onData(data: Unit?) {}
        }

        updateObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
            public override fun onData(data: Unit?) {}
        }

        deleteObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
            // A completed delete leaves the screen, since the plan shown no longer exists.
            public override fun onData(data: Unit?) {
                navigation.goBack()
            }
        }
    }

    /**
     * Rebuilds the data adapter's input from the working plan and list each time it is called.
     */
    private fun updateDataAdapter() {
        val trainingPlanWithExercises = TrainingPlanWithExercises(currentTrainingPlan, currentPlanedExercises)
        val editable = currentTrainingPlan.editable
        // Taken from the snapshot, so a plan opened with no exercises keeps counting as default
        // after exercises are added.
        val isDefaultPlan = defaultTrainingPlan.planedExercises.isEmpty()
        val isCreateTemplateEnabled = isCreateTemplateEnabled()
        dataAdapter.setData(
            TrainingPlansDetailsDataAdapterArguments(
                trainingPlanWithExercises,
                editable,
                isDefaultPlan,
                isCreateTemplateEnabled
            )
        )
    }

    private fun isWorkoutDeletable(): Boolean {
        // A plan opened with an empty exercise list is never deletable here, whatever its own flag
        // says. For example, deletable=true with 0 exercises at opening gives false.
        return currentTrainingPlan.deletable && defaultTrainingPlan.planedExercises.isNotEmpty()
    }

}
