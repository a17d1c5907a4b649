/*
 * Fetches training plans from the API, converts them, and replaces the locally stored plans and
 * their exercises. It then keeps the converted list for getData. Its dependencies are injected
 * while the object is constructed, so execute can use them right away. Calling getData before a
 * successful execute returns an empty list.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.task

import android.text.format.DateUtils
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import org.json.JSONException
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject

class LoadTrainingPlansTask : IDataHolder<List<TrainingPlanWithExercises>>, UseCaseTask {

    @Inject
    lateinit var advancedWorkoutApi: AdvancedWorkoutsApi

    @Inject
    lateinit var converter: TrainingPlansDTOConverter

    @Inject
    lateinit var trainingPlansDAO: TrainingPlansDAO

    @Inject
    lateinit var workoutExerciseDao: WorkoutExerciseDAO

    /**
     * This starts empty and is replaced as a whole on each execute, never appended to.
     */
    var convertedPlans: List<TrainingPlanWithExercises> = ArrayList()

    init {
        // Field injection runs here, so every lateinit property is set as soon as construction
        // finishes.
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(TortevoException::class, IOException::class, JSONException::class)
    override fun execute(app: TortevoApplication?) {
        val trainingPlansNotConverted = advancedWorkoutApi.getTrainingPlans()
        // This is assigned before any storage write, so getData shows the fetched plans even if a
        // later DAO call throws.
        convertedPlans = converter.convert(trainingPlansNotConverted)

        //Save exercises for user's plans
        val convertedExercises: ArrayList<AdvancedWorkoutsExercise> = arrayListOf()
        // The planned exercises of all plans are flattened into one list; plans with 3 and 2
        // exercises give 5 entries.
        convertedPlans.forEach { plan -> convertedExercises.addAll(plan.planedExercises) }
        // Clearing and then inserting replaces the stored exercises instead of merging, so
        // exercises of plans the API no longer returns are dropped.
        workoutExerciseDao.clearExercisesFromAllTrainingPlans()
        workoutExerciseDao.insertOrUpdateAll(convertedExercises)

        //Save user's plans
        trainingPlansDAO.clearAll()
        // Only the plan part of each pair is stored here; its exercises were already saved through
        // the exercise DAO.
        trainingPlansDAO.insertOrUpdateAll(convertedPlans.map { plan -> plan.trainingPlan })
    }

    override fun getData(): List<TrainingPlanWithExercises> {
        return convertedPlans
    }

    override fun getSkipExecutionPeriod(): Long {
        // Five minutes, which is 300,000 milliseconds.
        return 5 * DateUtils.MINUTE_IN_MILLIS
    }
}
