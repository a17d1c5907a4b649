/*
 * Declares the backend operations of the advanced-workouts feature: listing exercise libraries and
 * training plans, submitting a workout, and creating, updating and deleting personal training
 * plans.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.core.exception.TortevoException
import org.json.JSONException
import java.io.IOException

/**
 * Read methods declare TortevoException and JSONException besides IOException. Write methods
 * declare only IOException and return the raw response body.
 */
interface AdvancedWorkoutsApi {

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    fun getExerciseLibraries(): List<LibraryDTO>

    @Throws(IOException::class)
    fun submitWorkout(workout: SubmitWorkoutDTO): String

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    fun getTrainingPlans(): List<TrainingPlanDTO>

    @Throws(IOException::class)
    fun createTrainingPlan(trainingPlanWithExercises: SubmitTrainingPlanDTO): String

    /**
     * The plan to change is identified by the separate trainingPlanCode argument.
     */
    @Throws(IOException::class)
    fun updateTrainingPlan(trainingPlanWithExercises: SubmitTrainingPlanDTO, trainingPlanCode: String): String

    /**
     * Unlike the other write methods, this returns nothing, so callers get no response body.
     */
    @Throws(IOException::class)
    fun deleteTrainingPlan(trainingPlanCode: String)
}
