/*
 * Loads the exercise libraries from the API, converts them, and replaces the DAO's single
 * exercises with the result. The converted list is kept as this task's data. The dependencies are
 * injected from the application component when the object is built, so they are set before execute
 * runs.
 */
package com.tortevo.mobile.advanced_workouts.list.task

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDTOConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import org.json.JSONException
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LoadLibrariesTask : UseCaseTask, IDataHolder<List<AdvancedWorkoutsExercise>>{

    @Inject
    lateinit var advancedWorkoutApi: AdvancedWorkoutsApi

    @Inject
    lateinit var converter: AdvancedWorkoutsDTOConverter

    @Inject
    lateinit var workoutExerciseDao: WorkoutExerciseDAO

    /**
     * This is an empty list until execute succeeds, and getData returns whatever is stored here.
     */
    var convertedExercises: List<AdvancedWorkoutsExercise> = ArrayList()

    init {
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun execute(app: TortevoApplication?) {
        val exercises = advancedWorkoutApi.getExerciseLibraries()
        convertedExercises = converter.convert(exercises)
        // The clear comes after the fetch and the conversion. If either of those throws, the
        // stored exercises are left as they were.
        workoutExerciseDao.clearSingleExercises()
        workoutExerciseDao.insertOrUpdateAll(convertedExercises)
    }

    override fun getData(): List<AdvancedWorkoutsExercise> {
        return convertedExercises
    }

    override fun getSkipExecutionPeriod(): Long {
        // Five minutes is 300000 milliseconds.
        return TimeUnit.MINUTES.toMillis(5)
    }
}
