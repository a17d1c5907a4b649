/*
 * Room database declaration with two entities, TrainingPlan and AdvancedWorkoutsExercise, stored
 * as schema version 1 with RoomTypeConverters for column types. Each abstract method hands out the
 * DAO for its table.
 */
package com.tortevo.mobile.container.storage;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan;
import com.tortevo.mobile.core.util.RoomTypeConverters;

/** The app's database: training plans and exercises. */
@Database(entities = {TrainingPlan.class, AdvancedWorkoutsExercise.class}, version = 1, exportSchema = false)
@TypeConverters(RoomTypeConverters.class)
public abstract class TortevoDatabase extends RoomDatabase {

    // File name to give Room when building the database.
    public static final String NAME = "tortevo.db";

    public abstract TrainingPlansDAO trainingPlansDAO();

    public abstract WorkoutExerciseDAO workoutExerciseDAO();
}
