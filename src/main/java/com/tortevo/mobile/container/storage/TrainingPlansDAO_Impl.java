/*
 * Stores training plans in the training_plans table of a Room database and reads them back, each
 * paired with its rows from workout_exercises. Writes use either a shared insertion adapter or one
 * of two reusable delete statements, and each write runs in its own transaction, which commits
 * only if the statement completes. Both read methods run SELECT * FROM training_plans and build
 * one TrainingPlanWithExercises per row. While doing so they collect an empty exercise list for
 * each distinct plan code, then call fetchPlanedExercises once to fill all of those lists with a
 * single IN query. The Flowable read repeats this work whenever either table changes, while the
 * List read runs it once and returns.
 */
package com.tortevo.mobile.container.storage;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises;
import com.tortevo.mobile.core.util.RoomTypeConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements TrainingPlansDAO over one RoomDatabase. The constructor builds the three statement
 * helpers once, and every later call reuses them instead of recompiling SQL.
 */
public class TrainingPlansDAO_Impl implements TrainingPlansDAO {

    /**
     * Database behind every query, transaction and statement in this class; the helpers below are
     * bound to this same instance.
     */
    private final RoomDatabase db;

    /**
     * Binds a TrainingPlan into the nine values of an INSERT OR REPLACE, so writing a plan whose
     * row hits a uniqueness conflict replaces the stored row instead of throwing.
     */
    private final EntityInsertionAdapter insertionAdapterOfTrainingPlan;

    /**
     * Compiled DELETE for the whole table, reused across calls; each call must acquire it and then
     * release it when done.
     */
    private final SharedSQLiteStatement preparedStmtOfClearAll;

    /**
     * Compiled single-row DELETE, reused in the same acquire and release pattern; delete rebinds
     * its placeholder on every call.
     */
    private final SharedSQLiteStatement preparedStmtOfDelete;

    public TrainingPlansDAO_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfTrainingPlan = new EntityInsertionAdapter<TrainingPlan>(db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes 1 to 9 used in bind below, so a
                // column added or moved must be changed in both places together.
                return "INSERT OR REPLACE INTO `training_plans`(`code`,`version`,`label`,`description`,`createdAt`,`updatedAt`,`groupType`,`editable`,`deletable`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrainingPlan value) {
                // Each nullable String field is bound as SQL NULL when missing rather than handed
                // to bindString, and the same pattern repeats for indexes 3 to 7.
                if (value.getCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCode());
                }
                // version comes from a primitive int getter, so this index always receives a
                // number and never NULL.
                stmt.bindLong(2, value.getVersion());
                if (value.getLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabel());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUpdatedAt());
                }
                if (value.getGroupType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGroupType());
                }
                // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true,
                // so editable true writes 1 and reads back as true.
                final int tmp;
                tmp = value.getEditable() ? 1 : 0;
                stmt.bindLong(8, tmp);
                final int tmp_1 = value.getDeletable() ? 1 : 0;
                stmt.bindLong(9, tmp_1);
            }
        };
        this.preparedStmtOfClearAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every training plan row; this statement itself leaves workout_exercises
                // rows in place.
                final String query = "DELETE FROM training_plans";
                return query;
            }
        };
        this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Matches rows by code; the single placeholder is bound in delete before
                // execution.
                final String query = "DELETE FROM training_plans WHERE code = ?";
                return query;
            }
        };
    }

    @Override
    public void insertOrUpdateAll(List<TrainingPlan> resources) {
        // The whole list is written in one transaction, so if any row throws, endTransaction rolls
        // back the rows this call already inserted. An empty list commits with no change.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfTrainingPlan.insert(resources);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(TrainingPlan resources) {
        // The single-plan path gets its own transaction too, so a failure leaves nothing half
        // written.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfTrainingPlan.insert(resources);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement stmt = this.preparedStmtOfClearAll.acquire();
        this.db.beginTransaction();
        try {
            // The affected-row count returned here is ignored, so callers cannot tell whether any
            // rows existed.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfClearAll.release(stmt);
        }
    }

    @Override
    public void delete(String code) {
        // The acquire, transaction and release sequence is the same as in clearAll, with the code
        // bound between acquiring and executing.
        final SupportSQLiteStatement stmt = this.preparedStmtOfDelete.acquire();
        this.db.beginTransaction();
        try {
            final int _argIndex = 1;
            // A null code is bound as NULL. Because code = NULL is never true in SQL, this case
            // deletes no rows.
            if (code == null) {
                stmt.bindNull(_argIndex);
            } else {
                stmt.bindString(_argIndex, code);
            }

            // Deleting a code that has no row is silent, because the count returned here is
            // discarded.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDelete.release(stmt);
        }
    }


    @Override
    public Flowable<List<TrainingPlanWithExercises>> getAllTrainingPlansWithExercisesFlowable() {
        // The query takes no arguments, which is why acquire is given a count of zero.
        final String _sql = "SELECT * FROM training_plans";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom reruns this callable and emits a fresh list each time either named table is
        // invalidated. Changes to exercises therefore push new results just as changes to plans
        // do.
        return RxRoom.createFlowable(this.db, new String[]{"workout_exercises", "training_plans"}, new Callable<List<TrainingPlanWithExercises>>() {
            @Override
            public List<TrainingPlanWithExercises> call() throws Exception {
                final Cursor _cursor = TrainingPlansDAO_Impl.this.db.query(_statement);
                try {
                    // Maps each non-null plan code to the list that will hold its exercises. The
                    // loop only creates empty lists here, and fetchPlanedExercises fills them
                    // after the loop.
                    final ArrayMap<String, ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise>> _collectionPlanedExercises = new ArrayMap<>();
                    final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
                    final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
                    final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
                    final int _cursorIndexOfEditable = _cursor.getColumnIndexOrThrow("editable");
                    final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
                    // The cursor's row count is used only as the starting capacity of the result
                    // list.
                    final List<TrainingPlanWithExercises> _result = new ArrayList<TrainingPlanWithExercises>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan _item_1;
                        // A TrainingPlan is built unless all nine columns are NULL. Only a row
                        // where every column is NULL produces a wrapper holding a null plan.
                        if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable))) {
                            _item_1 = new com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan();
                            final String _tmpCode;
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            _item_1.setCode(_tmpCode);
                            final int _tmpVersion;
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                            _item_1.setVersion(_tmpVersion);
                            final String _tmpLabel;
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            _item_1.setLabel(_tmpLabel);
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            _item_1.setDescription(_tmpDescription);
                            final String _tmpCreatedAt;
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            _item_1.setCreatedAt(_tmpCreatedAt);
                            final String _tmpUpdatedAt;
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            _item_1.setUpdatedAt(_tmpUpdatedAt);
                            final String _tmpGroupType;
                            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
                            _item_1.setGroupType(_tmpGroupType);
                            final boolean _tmpEditable;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfEditable);
                            // Any nonzero stored value becomes true, which matches the 1 or 0
                            // written by the insertion adapter.
                            _tmpEditable = _tmp != 0;
                            _item_1.setEditable(_tmpEditable);
                            final boolean _tmpDeletable;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
                            _tmpDeletable = _tmp_1 != 0;
                            _item_1.setDeletable(_tmpDeletable);
                        } else {
                            _item_1 = null;
                        }
                        final com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises _item;
                        _item = new com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises();
                        ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise> _tmpPlanedExercisesCollection = null;
                        final String _tmpKey;
                        // A row with a NULL code gets no list from this branch, so its
                        // planedExercises is whatever TrainingPlanWithExercises starts with. Rows
                        // that share a code receive the very same list object from the map.
                        if (!_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpKey = _cursor.getString(_cursorIndexOfCode);
                            _tmpPlanedExercisesCollection = _collectionPlanedExercises.get(_tmpKey);
                            if (_tmpPlanedExercisesCollection == null) {
                                _tmpPlanedExercisesCollection = new ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise>();
                                _collectionPlanedExercises.put(_tmpKey, _tmpPlanedExercisesCollection);
                            }
                            _item.setPlanedExercises(_tmpPlanedExercisesCollection);
                        }
                        _item.setTrainingPlan(_item_1);
                        _result.add(_item);
                    }
                    // This runs after the loop so that one extra query fills every list at once.
                    // The wrappers already hold these same list objects, so they see the exercises
                    // without being assigned again.
                    TrainingPlansDAO_Impl.this.fetchPlanedExercises(_collectionPlanedExercises);
                    return _result;
                } finally {
                    // The cursor is closed on every path, but the query object stays alive because
                    // later reruns of this callable need it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released only when the callable itself is finalized, because every
                // emission of the Flowable reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public List<TrainingPlanWithExercises> getAllTrainingPlansWithExercises() {
        // Same query and row mapping as the Flowable version, run once on the calling thread and
        // returned directly.
        final String _sql = "SELECT * FROM training_plans";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.db.query(_statement);
        try {
            // Plan code to exercise list, filled in by fetchPlanedExercises after the loop,
            // exactly as in the Flowable read.
            final ArrayMap<String, ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise>> _collectionPlanedExercises = new ArrayMap<>();
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
            final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
            final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
            final int _cursorIndexOfGroupType = _cursor.getColumnIndexOrThrow("groupType");
            final int _cursorIndexOfEditable = _cursor.getColumnIndexOrThrow("editable");
            final int _cursorIndexOfDeletable = _cursor.getColumnIndexOrThrow("deletable");
            final List<TrainingPlanWithExercises> _result = new ArrayList<TrainingPlanWithExercises>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TrainingPlan _item_1;
                // Same rule as above: only a row with all nine columns NULL yields a null
                // TrainingPlan inside its wrapper.
                if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable))) {
                    _item_1 = new TrainingPlan();
                    final String _tmpCode;
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                    _item_1.setCode(_tmpCode);
                    final int _tmpVersion;
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                    _item_1.setVersion(_tmpVersion);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    _item_1.setLabel(_tmpLabel);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    _item_1.setDescription(_tmpDescription);
                    final String _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                    _item_1.setCreatedAt(_tmpCreatedAt);
                    final String _tmpUpdatedAt;
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                    _item_1.setUpdatedAt(_tmpUpdatedAt);
                    final String _tmpGroupType;
                    _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
                    _item_1.setGroupType(_tmpGroupType);
                    final boolean _tmpEditable;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfEditable);
                    _tmpEditable = _tmp != 0;
                    _item_1.setEditable(_tmpEditable);
                    final boolean _tmpDeletable;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
                    _tmpDeletable = _tmp_1 != 0;
                    _item_1.setDeletable(_tmpDeletable);
                } else {
                    _item_1 = null;
                }
                final TrainingPlanWithExercises _item;
                _item = new TrainingPlanWithExercises();
                ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise> _tmpPlanedExercisesCollection = null;
                final String _tmpKey;
                // Rows with a NULL code skip the exercise list, and rows with the same code share
                // one list.
                if (!_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfCode);
                    _tmpPlanedExercisesCollection = _collectionPlanedExercises.get(_tmpKey);
                    if (_tmpPlanedExercisesCollection == null) {
                        _tmpPlanedExercisesCollection = new ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise>();
                        _collectionPlanedExercises.put(_tmpKey, _tmpPlanedExercisesCollection);
                    }
                    _item.setPlanedExercises(_tmpPlanedExercisesCollection);
                }
                _item.setTrainingPlan(_item_1);
                _result.add(_item);
            }
            // One batched exercise query fills every list the loop registered.
            this.fetchPlanedExercises(_collectionPlanedExercises);
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable path, the query is released here, right after the cursor closes,
            // because it runs only once.
            _statement.release();
        }
    }

    /**
     * Fills each list in _map, keyed by plan code, with matching workout_exercises rows. Each key
     * becomes one IN placeholder: for keys {"A","B"} the SQL ends IN (?,?), _argCount is 2, A
     * binds at index 1 and B at index 2.
     */
    private void fetchPlanedExercises(final ArrayMap<String, ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no row had a non-null code, so no lists need filling and the query is
        // skipped entirely.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT uniqueCode,code,libraryLabel,libraryCode,label,icon,description,version,attributes,categoryLabel,categoryCode,trainingPlanCode FROM `workout_exercises` WHERE trainingPlanCode IN (");
        final int _inputSize = __mapKeySet.size();
        // appendPlaceholders writes _inputSize comma-separated question marks, one for each key.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the key set's iteration order, one per placeholder, with indexes
        // starting at 1 as SQLite requires.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = this.db.query(_stmt);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing. In that case no
            // row can be matched to a plan, so every list stays empty.
            final int _itemKeyIndex = _cursor.getColumnIndex("trainingPlanCode");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            while (_cursor.moveToNext()) {
                // A row is skipped if its plan code is NULL or is not a key in the map. Each
                // matching row appends one exercise, so a plan with three exercise rows ends with
                // three entries, in cursor order.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    ArrayList<com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise _item_1;
                        _item_1 = new com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise();
                        final String _tmpUniqueCode;
                        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
                        _item_1.setUniqueCode(_tmpUniqueCode);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _item_1.setCode(_tmpCode);
                        final String _tmpLibraryLabel;
                        _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
                        _item_1.setLibraryLabel(_tmpLibraryLabel);
                        final String _tmpLibraryCode;
                        _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
                        _item_1.setLibraryCode(_tmpLibraryCode);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item_1.setLabel(_tmpLabel);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        _item_1.setIcon(_tmpIcon);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item_1.setDescription(_tmpDescription);
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        _item_1.setVersion(_tmpVersion);
                        final ArrayList<AttributeDTO> _tmpAttributes;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttributes);
                        // attributes is stored as a single string column and turned back into an
                        // AttributeDTO list by RoomTypeConverters.
                        _tmpAttributes = RoomTypeConverters.toListOfAttributes(_tmp);
                        _item_1.setAttributes(_tmpAttributes);
                        final String _tmpCategoryLabel;
                        _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
                        _item_1.setCategoryLabel(_tmpCategoryLabel);
                        final String _tmpCategoryCode;
                        _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                        _item_1.setCategoryCode(_tmpCategoryCode);
                        final String _tmpTrainingPlanCode;
                        _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
                        _item_1.setTrainingPlanCode(_tmpTrainingPlanCode);
                        // Appending to the shared list is enough, because the plan wrappers
                        // already reference this same list object.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even when mapping a row throws, so the result set is not left
            // open.
            _cursor.close();
        }
    }
}
