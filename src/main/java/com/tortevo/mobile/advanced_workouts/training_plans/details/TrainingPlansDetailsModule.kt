/*
 * Wires the training plan details screen for Dagger: the constructor supplies the navigation and
 * the plan being shown, and the providers bind the listener and data adapter interfaces to their
 * concrete classes. Three use cases start other activities through ShadowActivityResult. Each
 * turns an input model into an Intent and turns the returned ActivityResult into a typed value.
 * Three more create, update or delete the plan by giving TasksObservable a task built from their
 * input under a string key. The module holds no state beyond its two constructor values.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.ITrainingPlansDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.adapter.TrainingPlansDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.details.listeners.ITrainingPlansDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.details.navigation.ITrainingPlansDetailsNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsArguments
import com.tortevo.mobile.advanced_workouts.training_plans.details.presenter.TrainingPlansDetailsPresenter
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.CreateTrainingPlanTask
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.DeleteTrainingPlanTask
import com.tortevo.mobile.advanced_workouts.training_plans.details.task.UpdateTrainingPlanTask
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import dagger.Module
import dagger.Provides

/**
 * Both constructor values stay fixed for the module's life. The first four providers are open, so
 * a subclass can return other objects, while the use-case providers cannot be overridden.
 */
@Module
open class TrainingPlansDetailsModule(val navigation: ITrainingPlansDetailsNavigation,
                                  val trainingPlansWithExercises: TrainingPlanWithExercises) {

    @Provides
    open fun provideNavigation(): ITrainingPlansDetailsNavigation = navigation

    /**
     * Actions from the view reach the presenter because this binds the listener interface to the
     * presenter instance Dagger injects.
     */
    @Provides
    open fun provideActionsListener(presenter: TrainingPlansDetailsPresenter): ITrainingPlansDetailsActionsListener = presenter

    /**
     * Each call builds a new arguments object, but all of them wrap the same plan object passed to
     * the constructor.
     */
    @Provides
    open fun provideArguments() = TrainingPlansDetailsArguments(trainingPlansWithExercises)

    @Provides
    open fun provideDataAdapter(adapter: TrainingPlansDetailsDataAdapter): ITrainingPlansDetailsDataAdapter = adapter

    @Provides
    fun provideEditExerciseUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise> {
        // The anonymous subclass closes over the injected context, so every intent it builds uses
        // that Context.
        return object : ActivityResultUseCase<EditExerciseUseCaseArguments, AdvancedWorkoutsExercise>(
                "editExerciseUseCase",
                shadowActivityResult
        ) {

            /**
             * Input must not be null, since the !! throws before any intent is built. The exercise
             * and its editable flag go straight into the details activity's intent.
             */
            override fun convertModelToIntent(inputData: EditExerciseUseCaseArguments?) =
                    AdvancedWorkoutsExerciseDetailsActivity.createIntent(context, inputData!!.exercise, inputData.isEditable)

            /**
             * The returned exercise is never null. A result whose data is null or lacks
             * EXTRA_EXERCISE fails the cast whatever its result code, since the code is not
             * checked here.
             */
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult) =
                    inputData.data?.getParcelableExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_EXERCISE) as AdvancedWorkoutsExercise
        }
    }

    @Provides
    fun provideTrackExercisesUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult> {
        return object : ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>("trackExercisesUseCase", shadowActivityResult) {
            /**
             * A null list becomes an empty one, so the tabbed activity always receives a list and
             * opens in the track-exercises flow.
             */
            override fun convertModelToIntent(inputData: ArrayList<AdvancedWorkoutsExercise>?): Intent {
                return AdvancedWorkoutsTabbedActivity.createIntent(context, inputData
                        ?: arrayListOf(), AdvancedWorkoutsTabbedActivity.FLOW_TRACK_EXERCISES)
            }

            /**
             * The result code and data pass through unchanged. Unlike the add use case, this one
             * does not turn cancellation into null, so callers must check the code themselves.
             */
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): WorkoutsActivityResult {
                return WorkoutsActivityResult(inputData.resultCode, inputData.data)
            }
        }
    }

    @Provides
    fun provideAddExercisesUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>?, ArrayList<AdvancedWorkoutsExercise>> {
        return object: ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>?, ArrayList<AdvancedWorkoutsExercise>>("addExercisesUseCase", shadowActivityResult) {
            /**
             * This follows the same null-to-empty rule as the track use case, but it opens the
             * tabbed activity in the add-exercise template creation flow.
             */
            override fun convertModelToIntent(inputData: ArrayList<AdvancedWorkoutsExercise>?): Intent {
                return AdvancedWorkoutsTabbedActivity.createIntent(context, inputData
                        ?: arrayListOf(), AdvancedWorkoutsTabbedActivity.FLOW_ADD_EXERCISE_TEMPLATE_CREATION)
            }

            // A cancelled flow yields no exercises
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): ArrayList<AdvancedWorkoutsExercise>? {
                // Any result code other than RESULT_CANCELED must carry the EXTRA_EXERCISES list.
                // A missing intent or extra fails the cast rather than yielding null.
                return if (inputData.resultCode != Activity.RESULT_CANCELED)
                            inputData.data?.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsTabbedActivity.EXTRA_EXERCISES) as ArrayList<AdvancedWorkoutsExercise>
                        else
                            null
            }
        }
    }

    @Provides
    fun submitTrainingPlanUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<TrainingPlanWithExercises, Unit> {
        // The key passed here is the simple name of SubmitTrainingPlanDTO, not of
        // CreateTrainingPlanTask. The update and delete use cases use their own task class names
        // instead.
        return TaskDataObservableUseCase<TrainingPlanWithExercises, Unit>(
                tasksObservable,
                SubmitTrainingPlanDTO::class.java.simpleName,
                null,
                object : TaskDataObservableUseCase.TaskCreator<TrainingPlanWithExercises> {
                    // Each execution builds a fresh create task around the plan it was given.
                    override fun createTask(trainingPlanWithExercises: TrainingPlanWithExercises) = CreateTrainingPlanTask(trainingPlanWithExercises)
                })
    }

    @Provides
    fun updateTrainingPlanUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<TrainingPlanWithExercises, Unit> {
        return TaskDataObservableUseCase<TrainingPlanWithExercises, Unit>(
                tasksObservable,
                UpdateTrainingPlanTask::class.java.simpleName,
                null,
                object : TaskDataObservableUseCase.TaskCreator<TrainingPlanWithExercises> {
                    // Each execution builds a fresh update task around the plan it was given.
                    override fun createTask(trainingPlanWithExercises: TrainingPlanWithExercises) = UpdateTrainingPlanTask(trainingPlanWithExercises)
                })
    }

    @Provides
    fun deleteTrainingPlanUseCase(tasksObservable: TasksObservable): ExecutableObservableUseCase<String, Unit> {
        return TaskDataObservableUseCase<String, Unit>(
                tasksObservable,
                DeleteTrainingPlanTask::class.java.simpleName,
                null,
                object : TaskDataObservableUseCase.TaskCreator<String> {
                    // The code string is the only thing the delete task receives.
                    override fun createTask(trainingPlanCode: String) = DeleteTrainingPlanTask(trainingPlanCode)
                })
    }
}
