/*
 * Submits a finished workout. The API client and converter are injected from the application
 * component on construction, and execute converts the exercises and posts them, treating an
 * error-looking response as failure.
 */
package com.tortevo.mobile.advanced_workouts.finish.task

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SubmitWorkoutTask (
        val exercises: List<AdvancedWorkoutsExercise>
) : IDataHolder<Unit>, UseCaseTask {

    @Inject
    lateinit var advancedWorkoutApi: AdvancedWorkoutsApi

    @Inject
    lateinit var converter: ExercisesToSubmitExercisesDTOConverter

    init {
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(IOException::class)
    override fun execute(app: TortevoApplication?) {
        val result = advancedWorkoutApi.submitWorkout(converter.convert(exercises))
        // Case-sensitive text check: a response containing "errors" or "Error" fails, but one
        // containing only lowercase "error" passes.
        if (result.contains("errors") || result.contains("Error")) {
            throw IllegalStateException()
        }
    }

    /**
     * Five minutes, which is 300000 ms.
     */
    override fun getSkipExecutionPeriod() = TimeUnit.MINUTES.toMillis(5)

    /**
     * Returns no data; the task's outcome is only whether execute throws.
     */
    override fun getData(): Unit? = null
}
