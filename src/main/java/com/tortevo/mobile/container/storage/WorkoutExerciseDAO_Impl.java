/*
 * Stores and reads exercises in the workout_exercises table, where a non-null libraryLabel marks
 * library exercises and a null libraryLabel marks the rows that the plan deletes target, grouped
 * by trainingPlanCode. Writes go through one insert-or-replace adapter and four reusable delete
 * statements built once in the constructor, and each write runs inside its own transaction. Reads
 * return only library rows and map each cursor row, column by column, into a new
 * AdvancedWorkoutsExercise. One read returns a list once; the other returns a Flowable that
 * re-runs the same query whenever the table changes.
 */
package com.tortevo.mobile.container.storage;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO;
import com.tortevo.mobile.core.util.RoomTypeConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WorkoutExerciseDAO_Impl implements WorkoutExerciseDAO {
  /**
   * Database that every statement and query in this class runs against, and whose transactions
   * wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds one AdvancedWorkoutsExercise per row into the insert statement; shared by all calls to
   * insertOrUpdateAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAdvancedWorkoutsExercise;

  /**
   * Each of these four delete statements is acquired, run and released inside a single method, so
   * only that method touches it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSingleExercises;

  private final SharedSQLiteStatement __preparedStmtOfClearExercisesFromTrainingPlan;

  private final SharedSQLiteStatement __preparedStmtOfClearExercisesFromAllTrainingPlans;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * This builds the insert adapter and four delete statements. Each statement is created from its
   * createQuery and reused across calls.
   */
  public WorkoutExerciseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in createQuery and bind positions must stay in step: position 1 is uniqueCode
    // and position 12 is trainingPlanCode, so adding a column means changing both.
    this.__insertionAdapterOfAdvancedWorkoutsExercise = new EntityInsertionAdapter<AdvancedWorkoutsExercise>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // overwrite that row instead of failing, which is why the public method is named
        // insertOrUpdateAll.
        return "INSERT OR REPLACE INTO `workout_exercises`(`uniqueCode`,`code`,`libraryLabel`,`libraryCode`,`label`,`icon`,`description`,`version`,`attributes`,`categoryLabel`,`categoryCode`,`trainingPlanCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvancedWorkoutsExercise value) {
        // Each nullable String is bound as SQL NULL rather than passed to bindString, so a missing
        // value is stored as NULL in its column.
        if (value.getUniqueCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getLibraryLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLibraryLabel());
        }
        if (value.getLibraryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLibraryCode());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Version has no null branch; its value is widened to a long and stored as an integer.
        stmt.bindLong(8, value.getVersion());
        // The attribute list is turned into one string so it fits in a single column;
        // getAllExercises and the Flowable turn it back with toListOfAttributes. A null result is
        // stored as NULL.
        final String _tmp = RoomTypeConverters.toStringFromListOfAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getCategoryLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryLabel());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryCode());
        }
        if (value.getTrainingPlanCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTrainingPlanCode());
        }
      }
    };
    // Deletes library rows only, the same set that both read methods return, so plan rows survive.
    this.__preparedStmtOfClearSingleExercises = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workout_exercises WHERE libraryLabel IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfClearExercisesFromTrainingPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null planCode is bound as NULL, and in SQL trainingPlanCode = NULL is never true, so
        // that call deletes no rows.
        final String _query = "DELETE FROM workout_exercises WHERE trainingPlanCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearExercisesFromAllTrainingPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plan rows have no libraryLabel; the library rows stay.
        return "DELETE FROM workout_exercises WHERE libraryLabel IS NULL";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so library rows and plan rows are both removed.
        final String _query = "DELETE FROM workout_exercises";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateAll(List<AdvancedWorkoutsExercise> resources) {
    // All rows are written in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvancedWorkoutsExercise.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSingleExercises() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSingleExercises.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSingleExercises.release(_stmt);
    }
  }

  @Override
  public void clearExercisesFromTrainingPlan(String planCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExercisesFromTrainingPlan.acquire();
    __db.beginTransaction();
    // Index 1 is the single placeholder in the trainingPlanCode query.
    int _argIndex = 1;
    try {
      if (planCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, planCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearExercisesFromTrainingPlan.release(_stmt);
    }
  }

  @Override
  public void clearExercisesFromAllTrainingPlans() {
    // Same acquire, transaction and release order as clearSingleExercises, applied to the plan
    // rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExercisesFromAllTrainingPlans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearExercisesFromAllTrainingPlans.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AdvancedWorkoutsExercise>> getAllExercisesFlowable() {
    // Same filter as clearSingleExercises, so the Flowable emits exactly the rows that method
    // deletes.
    final String _sql = "SELECT * FROM workout_exercises WHERE libraryLabel IS NOT NULL";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming workout_exercises makes RxRoom run the callable again after any write to that table,
    // including the inserts and deletes above, and emit the fresh list.
    return RxRoom.createFlowable(__db, new String[]{"workout_exercises"}, new Callable<List<AdvancedWorkoutsExercise>>() {
      @Override
      public List<AdvancedWorkoutsExercise> call() throws Exception {
        // Each run opens a new cursor on the same query object, so the query must stay alive
        // across runs while each cursor does not.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run before the loop;
          // getColumnIndexOrThrow throws if the table lacks a column rather than reading a wrong
          // one.
          final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfLibraryLabel = _cursor.getColumnIndexOrThrow("libraryLabel");
          final int _cursorIndexOfLibraryCode = _cursor.getColumnIndexOrThrow("libraryCode");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfCategoryLabel = _cursor.getColumnIndexOrThrow("categoryLabel");
          final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("categoryCode");
          final int _cursorIndexOfTrainingPlanCode = _cursor.getColumnIndexOrThrow("trainingPlanCode");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<AdvancedWorkoutsExercise> _result = new ArrayList<AdvancedWorkoutsExercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvancedWorkoutsExercise _item;
            _item = new AdvancedWorkoutsExercise();
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            _item.setUniqueCode(_tmpUniqueCode);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
            final String _tmpLibraryLabel;
            _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
            _item.setLibraryLabel(_tmpLibraryLabel);
            final String _tmpLibraryCode;
            _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
            _item.setLibraryCode(_tmpLibraryCode);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttributes);
            final ArrayList<AttributeDTO> _tmpAttributes;
            // Reverses the string written at bind position 9 back into an attribute list.
            _tmpAttributes = com.tortevo.mobile.core.util.RoomTypeConverters.toListOfAttributes(_tmp);
            _item.setAttributes(_tmpAttributes);
            final String _tmpCategoryLabel;
            _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
            _item.setCategoryLabel(_tmpCategoryLabel);
            final String _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            _item.setCategoryCode(_tmpCategoryCode);
            final String _tmpTrainingPlanCode;
            _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
            _item.setTrainingPlanCode(_tmpTrainingPlanCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor after each run frees it even if mapping throws; the query object
          // itself is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, because every re-run
        // reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<AdvancedWorkoutsExercise> getAllExercises() {
    final String _sql = "SELECT * FROM workout_exercises WHERE libraryLabel IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs once on the calling thread and maps rows the same way as the Flowable.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfLibraryLabel = _cursor.getColumnIndexOrThrow("libraryLabel");
      final int _cursorIndexOfLibraryCode = _cursor.getColumnIndexOrThrow("libraryCode");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfCategoryLabel = _cursor.getColumnIndexOrThrow("categoryLabel");
      final int _cursorIndexOfCategoryCode = _cursor.getColumnIndexOrThrow("categoryCode");
      final int _cursorIndexOfTrainingPlanCode = _cursor.getColumnIndexOrThrow("trainingPlanCode");
      // Capacity equals the row count, so a result of N rows fills the list with no resizing.
      final List<AdvancedWorkoutsExercise> _result = new ArrayList<AdvancedWorkoutsExercise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdvancedWorkoutsExercise _item;
        _item = new AdvancedWorkoutsExercise();
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpLibraryLabel;
        _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
        _item.setLibraryLabel(_tmpLibraryLabel);
        final String _tmpLibraryCode;
        _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
        _item.setLibraryCode(_tmpLibraryCode);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final ArrayList<AttributeDTO> _tmpAttributes;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAttributes);
        _tmpAttributes = com.tortevo.mobile.core.util.RoomTypeConverters.toListOfAttributes(_tmp);
        _item.setAttributes(_tmpAttributes);
        final String _tmpCategoryLabel;
        _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
        _item.setCategoryLabel(_tmpCategoryLabel);
        final String _tmpCategoryCode;
        _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        _item.setCategoryCode(_tmpCategoryCode);
        final String _tmpTrainingPlanCode;
        _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
        _item.setTrainingPlanCode(_tmpTrainingPlanCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is used once, so it is released right after the cursor closes, unlike the
      // Flowable, which keeps it until finalize.
      _statement.release();
    }
  }
}
