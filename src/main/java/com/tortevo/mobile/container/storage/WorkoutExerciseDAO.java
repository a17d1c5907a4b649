/*
 * Room DAO for workout_exercises. Writes replace rows with the same uniqueCode, and every read
 * returns only rows whose libraryLabel is set.
 */
package com.tortevo.mobile.container.storage;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The stored exercises: the libraries' (with a library label) and the training plans' (keyed to
 * their plan, without one).
 */
@Dao
public interface WorkoutExerciseDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateAll(List<AdvancedWorkoutsExercise> resources);

    @Query("DELETE FROM workout_exercises WHERE libraryLabel IS NOT NULL")
    void clearSingleExercises();

    /**
     * Matches on trainingPlanCode alone, so any row with that code is deleted, whatever its
     * libraryLabel.
     */
    @Query("DELETE FROM workout_exercises WHERE trainingPlanCode = :planCode")
    void clearExercisesFromTrainingPlan(String planCode);

    /**
     * Together with clearSingleExercises this splits the table in two, so calling both empties it
     * like clearAll.
     */
    @Query("DELETE FROM workout_exercises WHERE libraryLabel IS NULL")
    void clearExercisesFromAllTrainingPlans();

    @Query("DELETE FROM workout_exercises")
    void clearAll();

    /**
     * Emits again whenever workout_exercises changes, including changes to plan rows it does not
     * return.
     */
    @Query("SELECT * FROM workout_exercises WHERE libraryLabel IS NOT NULL")
    Flowable<List<AdvancedWorkoutsExercise>> getAllExercisesFlowable();

    @Query("SELECT * FROM workout_exercises WHERE libraryLabel IS NOT NULL")
    List<AdvancedWorkoutsExercise> getAllExercises();
}
