/*
 * Implements the concrete Room database. It builds the SQLite open helper, whose callback creates,
 * drops, validates and opens the schema at version 1. It also sets up change tracking, wipes table
 * contents on request and hands out one shared DAO. Room calls createOpenHelper and
 * createInvalidationTracker while initialising; later, onOpen stores the live database and starts
 * the invalidation tracker before user callbacks run. Validation rebuilds an expected description
 * of one table from decoded strings on each check and compares it with what SQLite reports.
 */
package com.welsatra.cleaner.ui.security.database;

import amazing.codec.ByteStrings;
import amazing.dao.EntryDao;
import amazing.dao.EntryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Lazily built DAO. It is volatile so that a thread seeing a non-null value in getDao's
     * unlocked check also sees a fully constructed object.
     */
    private volatile EntryDao securityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The two strings passed after the delegate are the
        // identity hashes that RoomOpenHelper compares with the one stored in the database file.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Four decoded statements run in sequence on a brand-new database; an exception
                // from any of them propagates out of the create step.
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // One statement runs first; only afterwards are the callbacks told about the
                // destructive migration, so they react after the data is gone.
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
                // mCallbacks is null when none were registered, hence the guard; the size is read
                // once before looping.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is initialised and the callbacks run, since both reach
                // the database through this instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS synchronisation triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work is needed after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 22 matches the 22 column entries below. Column arguments are name,
                // declared type, not-null flag, primary-key position (0 means not in the key),
                // default value and origin.
                final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(22);
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                // Position 1 here and position 2 at the entry two lines down form a two-column
                // composite primary key, in that order.
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 1, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 2, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                _columnsEntry.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
                // No foreign keys are expected, so a live table that declares any fails
                // validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(1);
                // The true flag marks this expected index as unique.
                _indicesEntry.add(new TableInfo.Index(ByteStrings.decode(new byte[]{},new byte[]{}), true, Arrays.asList(new String[]{})));
                final TableInfo _infoEntry = new TableInfo(ByteStrings.decode(new byte[]{},new byte[]{}), _columnsEntry, _foreignKeysEntry, _indicesEntry);
                // TableInfo.read inspects the live table; equals compares columns, foreign keys
                // and indices, so any difference in one of them fails.
                final TableInfo _existingEntry = TableInfo.read(_db, ByteStrings.decode(new byte[]{},new byte[]{}));
                if (!_infoEntry.equals(_existingEntry)) {
                    // The message joins a label, the expected description, a second label and the
                    // found description. Room reports an invalid result by throwing, so the
                    // database does not open.
                    return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{},new byte[]{}) + _infoEntry + ByteStrings.decode(new byte[]{},new byte[]{}) + _existingEntry);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
        // Reuses the context and file name from Room's configuration; the configured factory
        // decides which SQLite implementation backs the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no FTS shadow tables and no views; only the decoded table
        // name passed last is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStrings.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back.
            super.beginTransaction();
            _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction has ended whether or not it succeeded. The
            // cursor is closed at once, since its rows are never read.
            _db.query(ByteStrings.decode(new byte[]{},new byte[]{})).close();
            // The last statement runs only when no transaction is active on this connection, for
            // example not when this method was called inside an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    @Override
    public EntryDao getDao() {
        // Fast path that takes no lock once the DAO exists.
        if (securityDao != null) {
            return securityDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock so that two threads racing past the first check still
                // create only one EntryDaoImpl.
                if(securityDao == null) {
                    securityDao = new EntryDaoImpl(this);
                }
                return securityDao;
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO interface to the converter classes its implementation reports, so Room can
        // confirm each one was supplied when the database was built.
        _typeConvertersMap.put(EntryDao.class, EntryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
