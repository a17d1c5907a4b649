/*
 * Uploads a training plan to the server, then mirrors it into local storage. execute converts the
 * planned exercises, submits title, description and exercises, and treats error text in the
 * response as failure. Only after that does it replace the plan's stored exercises and save the
 * plan row, so a failed or throwing upload leaves storage untouched. Dependencies are injected in
 * init, before execute can run.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.task

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

import java.io.IOException

import javax.inject.Inject

class CreateTrainingPlanTask(val trainingPlanWithExercises: TrainingPlanWithExercises) : IDataHolder<Unit>, UseCaseTask {

    @Inject
    lateinit var advancedWorkoutApi: AdvancedWorkoutsApi
    @Inject
    lateinit var converter: ExercisesToSubmitExercisesDTOConverter
    @Inject
    lateinit var trainingPlansDAO: TrainingPlansDAO
    @Inject
    lateinit var workoutExerciseDAO: WorkoutExerciseDAO

    /**
     * Injection runs at construction, so the lateinit fields are set before execute; reading one
     * before injection would throw.
     */
    init {
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(IOException::class)
    override fun execute(app: TortevoApplication?) {
        val title = trainingPlanWithExercises.trainingPlan.label
        val description = trainingPlanWithExercises.trainingPlan.description
        val dto = converter.convert(trainingPlanWithExercises.planedExercises)
        val response = advancedWorkoutApi.createTrainingPlan(SubmitTrainingPlanDTO(title, description, dto.exercises))
        // failures are reported in the response body
        if (response.contains("errors") || response.contains("Error"))
            // Throwing here stops execute before any local write.
            throw IllegalStateException()
        // Old rows are cleared first, so exercises dropped from the plan do not remain next to the
        // new ones.
        workoutExerciseDAO.clearExercisesFromTrainingPlan(trainingPlanWithExercises.trainingPlan.code)
        // The plan's exercises are stored as the plan's rows, keyed to it, not as library rows.
        val planCode = trainingPlanWithExercises.trainingPlan.code
        // Codes follow list position, for example plan P1 with three exercises gives P1_0, P1_1
        // and P1_2, which keeps codes unique within the plan.
        workoutExerciseDAO.insertOrUpdateAll(trainingPlanWithExercises.planedExercises.mapIndexed { index, exercise ->
            exercise.copy(uniqueCode = planCode + "_" + index, libraryLabel = null, trainingPlanCode = planCode)
        })
        // The plan row is saved last, after its exercises.
        trainingPlansDAO.insertOrUpdate(trainingPlanWithExercises.trainingPlan)
    }

    /**
     * No result value; the task only succeeds or throws.
     */
    override fun getData(): Unit? {
        return null
    }

    override fun getSkipExecutionPeriod(): Long {
        // 300000 ms is 5 minutes (300000 / 60000).
        return 300000L
    }
}
