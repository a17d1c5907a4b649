/*
 * Deletes a training plan, found by its code, first on the server and then from local storage.
 * Because the server call runs first, a thrown exception leaves the local plan row in place.
 * Dependencies are injected in init, so they are set before execute runs.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.task

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

import java.io.IOException

import javax.inject.Inject

class DeleteTrainingPlanTask(val trainingPlanCode: String) : IDataHolder<Unit>, UseCaseTask {

    @Inject
    lateinit var advancedWorkoutApi: AdvancedWorkoutsApi
    @Inject
    lateinit var converter: ExercisesToSubmitExercisesDTOConverter
    @Inject
    lateinit var trainingPlansDAO: TrainingPlansDAO
    @Inject
    lateinit var workoutExerciseDAO: WorkoutExerciseDAO

    init {
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(IOException::class)
    override fun execute(app: TortevoApplication?) {
        advancedWorkoutApi.deleteTrainingPlan(trainingPlanCode)
        // Removes only the plan row here, by the same code sent to the server.
        trainingPlansDAO.delete(trainingPlanCode)
    }

    override fun getData(): Unit? {
        return null
    }

    /**
     * Same five-minute period as the create task.
     */
    override fun getSkipExecutionPeriod(): Long {
        return 300000L
    }
}
