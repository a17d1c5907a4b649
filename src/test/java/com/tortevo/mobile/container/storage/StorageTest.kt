/*
 * Checks, against an in-memory Room database, how the workout-exercise and training-plan DAOs
 * store exercises and plans and join them. Each test inserts exercises first: one with an empty
 * plan code and one with plan code "p1". It then stores a plan with code "p1" and reads back the
 * plan with its exercises and the plain exercise list.
 */
package com.tortevo.mobile.container.storage

import android.arch.persistence.room.Room
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * allowMainThreadQueries lets the DAO calls below run directly on the test thread. JUnit makes
     * a new instance for each test, so each test starts with an empty database, which close shuts
     * afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TortevoDatabase::class.java)
            .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Builds an exercise whose attributes nest three levels: a sets attribute whose element type
     * is a bucket holding one reps attribute with value "8". Reading it back therefore checks that
     * the nested attribute types survive storage.
     */
    private fun exercise(uniqueCode: String, libraryLabel: String?, planCode: String) = AdvancedWorkoutsExercise().apply {
        this.uniqueCode = uniqueCode
        this.libraryLabel = libraryLabel
        this.trainingPlanCode = planCode
        attributes = arrayListOf(SetsAttributeDTO("sets_reps", "Sets",
                BucketAttributeDTO("rw", "Reps", listOf(SimpleAttributeDTO("reps", "Reps", value = "8")))))
    }

    @Test
    fun plansComeBackWithTheirExercisesAndAttributeTypes() {
        db.workoutExerciseDAO().insertOrUpdateAll(listOf(exercise("lib_squat", "Strength", ""), exercise("p1_0", null, "p1")))
        db.trainingPlansDAO().insertOrUpdate(TrainingPlan("p1", 1, "Legs", "", "a", "b", TrainingPlanWithExercises.TYPE_OWN, true, true))

        val plan = db.trainingPlansDAO().allTrainingPlansWithExercises.single()
        assertEquals("Legs", plan.trainingPlan.label)
        val sets = plan.planedExercises.single().attributes.single() as SetsAttributeDTO
        assertEquals("8", ((sets.elementType as BucketAttributeDTO).nestedElements!!.single() as SimpleAttributeDTO).value)
        // Only the exercise with an empty plan code is expected here; "p1_0" belongs to plan p1
        // and appears only through the plan.
        assertEquals(listOf("lib_squat"), db.workoutExerciseDAO().allExercises.map { it.uniqueCode })
        // The reactive query's first emission must equal the result of the one-shot query above.
        assertEquals(plan, db.trainingPlansDAO().allTrainingPlansWithExercisesFlowable.blockingFirst().single())
    }

    @Test
    fun clearingThePlansExercisesKeepsTheLibraries() {
        db.workoutExerciseDAO().insertOrUpdateAll(listOf(exercise("lib_squat", "Strength", ""), exercise("p1_0", null, "p1")))
        // Clearing runs before the plan is stored and must remove "p1_0" while keeping
        // "lib_squat".
        db.workoutExerciseDAO().clearExercisesFromAllTrainingPlans()
        db.trainingPlansDAO().insertOrUpdate(TrainingPlan("p1", 1, "Legs", "", "a", "b", TrainingPlanWithExercises.TYPE_OWN, true, true))

        assertEquals(listOf("lib_squat"), db.workoutExerciseDAO().allExercises.map { it.uniqueCode })
        assertEquals(0, db.trainingPlansDAO().allTrainingPlansWithExercises.single().planedExercises.size)
    }
}
