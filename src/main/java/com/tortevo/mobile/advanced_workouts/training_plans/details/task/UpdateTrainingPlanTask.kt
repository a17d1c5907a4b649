/*
 * Sends an edited training plan to the server and, once the server accepts it, rewrites the local
 * copy. The constructor injects the API client, converter and two DAOs, so they are set before
 * execute runs. execute builds the submit DTO from the plan's label, description and converted
 * exercises, calls the API, and then replaces the stored exercises and plan.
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

class UpdateTrainingPlanTask(val trainingPlanWithExercises: TrainingPlanWithExercises) : IDataHolder<Unit?>, UseCaseTask {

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
        val title = trainingPlanWithExercises.trainingPlan.label
        val description = trainingPlanWithExercises.trainingPlan.description
        val exercises = converter.convert(trainingPlanWithExercises.planedExercises).exercises
        val submitTrainingPlan = SubmitTrainingPlanDTO(title, description, exercises)
        // The remote update comes first, so if it throws IOException or the body check fails,
        // nothing local is changed.
        val result = advancedWorkoutApi.updateTrainingPlan(submitTrainingPlan, trainingPlanWithExercises.trainingPlan.code)
        // The server reports failures inside the response body
        if (result.contains("errors") || result.contains("Error")) {
            throw IllegalStateException()
        }
        // Old rows for this plan are cleared first so that the stored list matches the one just
        // submitted.
        workoutExerciseDAO.clearExercisesFromTrainingPlan(trainingPlanWithExercises.trainingPlan.code)
        // The plan's exercises are stored as the plan's rows, keyed to it, not as library rows.
        val planCode = trainingPlanWithExercises.trainingPlan.code
        // Codes come from list position, e.g. plan code P1 gives P1_0, P1_1, so reordering changes
        // which code an exercise gets.
        workoutExerciseDAO.insertOrUpdateAll(trainingPlanWithExercises.planedExercises.mapIndexed { index, exercise ->
            exercise.copy(uniqueCode = planCode + "_" + index, libraryLabel = null, trainingPlanCode = planCode)
        })
        trainingPlansDAO.insertOrUpdate(trainingPlanWithExercises.trainingPlan)
    }

    override fun getData(): Unit? {
        // No result is produced, and success is signalled only by execute returning without
        // throwing.
        return null
    }

    override fun getSkipExecutionPeriod(): Long {
        // 60 × 5 × 1000 = 300,000.
        return (60 * 5 * 1000).toLong()
    }
}
