/*
 * Implements TortevoDatabase for Room. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and opens the two tables. createInvalidationTracker names the tables whose
 * changes Room watches, and each DAO getter builds its implementation once. clearAllTables empties
 * both tables in one transaction.
 */
package com.tortevo.mobile.container.storage;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

/**
 * Written by hand in the shape Room's compiler generates, since no annotation processor runs.
 * Room finds it by name. The identity hash changes with the schema below.
 */
public class TortevoDatabase_Impl extends TortevoDatabase {

    /**
     * Passed to RoomOpenHelper as both identity hashes and stored in room_master_table, where Room
     * compares it on open.
     */
    private static final String IDENTITY_HASH = "5f1c2b7e0a9d4c3b8e6f1a2d3c4b5a61";

    /**
     * Volatile so that the double-checked locking in the getters publishes a fully built DAO to
     * other threads.
     */
    private volatile TrainingPlansDAO trainingPlansDAO;
    private volatile WorkoutExerciseDAO workoutExerciseDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must equal the @Database version.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `training_plans` (`code` TEXT NOT NULL, `version` INTEGER NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `groupType` TEXT NOT NULL, `editable` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, PRIMARY KEY(`code`))");
                // libraryLabel and attributes are the only nullable columns; the DAO splits
                // library exercises from plan exercises by whether libraryLabel is NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `workout_exercises` (`uniqueCode` TEXT NOT NULL, `code` TEXT NOT NULL, `libraryLabel` TEXT, `libraryCode` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `attributes` TEXT, `categoryLabel` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `trainingPlanCode` TEXT NOT NULL, PRIMARY KEY(`uniqueCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single row holding the hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + IDENTITY_HASH + "\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `training_plans`");
                db.execSQL("DROP TABLE IF EXISTS `workout_exercises`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback roomCallback : mCallbacks) {
                        roomCallback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection and starts change tracking before the registered
                // callbacks run, so the callbacks see a ready database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback roomCallback : mCallbacks) {
                        roomCallback.onOpen(db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both table names must match the CREATE TABLE names for invalidation and Flowable queries
        // to fire.
        return new InvalidationTracker(this, "training_plans", "workout_exercises");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit or roll back together.
            super.beginTransaction();
            db.execSQL("DELETE FROM `training_plans`");
            db.execSQL("DELETE FROM `workout_exercises`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run even after a failed delete. VACUUM is skipped while a
            // transaction is still open, since SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TrainingPlansDAO trainingPlansDAO() {
        // Double-checked locking: the synchronized block is entered only while the DAO is unbuilt,
        // and the second check stops two threads from both creating one.
        if (trainingPlansDAO == null) {
            synchronized (this) {
                if (trainingPlansDAO == null) {
                    trainingPlansDAO = new TrainingPlansDAO_Impl(this);
                }
            }
        }
        return trainingPlansDAO;
    }

    @Override
    public WorkoutExerciseDAO workoutExerciseDAO() {
        if (workoutExerciseDAO == null) {
            synchronized (this) {
                if (workoutExerciseDAO == null) {
                    workoutExerciseDAO = new WorkoutExerciseDAO_Impl(this);
                }
            }
        }
        return workoutExerciseDAO;
    }
}
