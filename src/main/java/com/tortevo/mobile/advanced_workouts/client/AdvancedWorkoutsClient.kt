/*
 * Implements AdvancedWorkoutsApi over HTTP with the core Call builder and maps JSON with the
 * injected Jackson ObjectMapper. Every request accepts JSON, carries the injected credentials and
 * fills the exerciser segment of its path from credentials?.uuid. Reads call verify(), pull one
 * named array out with org.json and let Jackson bind it into a typed list. Writes serialize the
 * DTO into a JSON body.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import javax.inject.Inject

class AdvancedWorkoutsClient @Inject constructor(
    private val credentials: UserCredentials?,
    val objectMapper: ObjectMapper
) : AdvancedWorkoutsApi {

    /**
     * TortevoUrl.withPathParameters fills each %s from its arguments in order: the exerciser uuid
     * first, then the plan code for update and delete.
     */
    private val PATH_LIBRARIES = "/workouts/api/exercise-libraries/v2.0/exercisers/%s/exercise-libraries"

    private val PATH_SUBMIT_WORKOUT = "/workouts/api/workouts/v2.0/exercisers/%s/workouts"

    private val PATH_TRAINING_PLANS = "/workouts/api/workout-plans/v2.0/exercisers/%s/available-plans"
    private val PATH_CREATE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/personal-plans"
    private val PATH_UPDATE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/personal-plans/%s"
    /**
     * This is the same template as the update path, so only the HTTP method tells the two calls
     * apart.
     */
    private val PATH_DELETE_TRAINING_PLAN = "/workouts/api/workout-plans/v2.0/exercisers/%s/personal-plans/%s"

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun getExerciseLibraries(): List<LibraryDTO> {
        val body = Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_LIBRARIES, credentials?.uuid))
            .executeGet()
            .verify()
            .body
        // The JSON is parsed twice: org.json extracts the libraries array, and Jackson then binds
        // its text. A body without that key makes getJSONArray throw JSONException. The anonymous
        // TypeReference keeps the List element type, which a plain class literal would lose to
        // erasure.
        return objectMapper.readValue(
            JSONObject(body).getJSONArray("libraries").toString(),
            object : TypeReference<List<LibraryDTO>>() {}
        )
    }

    /**
     * Unlike the read methods, this calls no verify(), so the returned string is the raw body of
     * whatever response executePost gives.
     */
    @Throws(IOException::class)
    override fun submitWorkout(workout: SubmitWorkoutDTO): String = Call()
        .acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_SUBMIT_WORKOUT, credentials?.uuid))
        .body(RequestBody.create(MediaType.parse("application/json"), objectMapper.writeValueAsString(workout)))
        .executePost()
        .body

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun getTrainingPlans(): List<TrainingPlanDTO> {
        val body = Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_TRAINING_PLANS, credentials?.uuid))
            .executeGet()
            .verify()
            .body
        // This uses the same two-step parse as getExerciseLibraries, but the array sits under
        // workoutPlans.
        return objectMapper.readValue(
            JSONObject(body).getJSONArray("workoutPlans").toString(),
            object : TypeReference<List<TrainingPlanDTO>>() {}
        )
    }

    @Throws(IOException::class)
    override fun createTrainingPlan(trainingPlanWithExercises: SubmitTrainingPlanDTO): String = Call()
        .acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_CREATE_TRAINING_PLAN, credentials?.uuid))
        .body(RequestBody.create(MediaType.parse("application/json"), objectMapper.writeValueAsString(trainingPlanWithExercises)))
        .executePost()
        .body

    @Throws(IOException::class)
    override fun updateTrainingPlan(
        trainingPlanWithExercises: SubmitTrainingPlanDTO,
        trainingPlanCode: String
    ): String = Call()
        .acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_UPDATE_TRAINING_PLAN, credentials?.uuid, trainingPlanCode))
        .body(RequestBody.create(MediaType.parse("application/json"), objectMapper.writeValueAsString(trainingPlanWithExercises)))
        .executePut()
        .body

    @Throws(IOException::class)
    override fun deleteTrainingPlan(trainingPlanCode: String) {
        // The response is neither read nor verified, so only exceptions thrown by the call reach
        // the caller.
        Call()
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PATH_DELETE_TRAINING_PLAN, credentials?.uuid, trainingPlanCode))
            .executeDelete()
    }
}
