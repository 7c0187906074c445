/*
 * Gives Room everything it needs to run a four-table schema: an open helper whose callback
 * creates, drops, checks and opens that schema at version 1, a change tracker over the same
 * tables, a bulk clear, and the type converters each DAO needs. Room calls createOpenHelper and
 * createInvalidationTracker while it sets up the database. The callback inside the open helper
 * then runs createAllTables on a new file, onValidateSchema after a create or migration, and
 * onOpen once a connection is ready. Every SQL text and every table and column name here comes
 * from a ByteStrings.decode call. The inherited fields mCallbacks and mDatabase are state shared
 * between that callback and the enclosing database object.
 */
package com.d.database.db;

import amazing.codec.ByteStrings;
import amazing.dao.AddressDao;
import amazing.dao.AddressDao_Impl;
import amazing.dao.AreaDao;
import amazing.dao.AreaDao_Impl;
import amazing.dao.CityDao;
import amazing.dao.CityDao_Impl;
import amazing.dao.ExpressDao;
import amazing.dao.ExpressDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the abstract hooks of ExpressDatabase. The class is final, so it cannot be extended
 * further.
 */
public final class ExpressDatabase_Impl extends ExpressDatabase {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper picks which delegate hook to call. It compares the 1 given to Delegate with
    // the version stored in the file to choose between create, migrate or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // Runs six statements in sequence on a file that has no schema yet. Order matters wherever
        // a later statement refers to something an earlier one made.
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        // Runs four statements, while createAllTables runs six. The callbacks hear of the
        // destructive migration only after every drop has run, so a listener sees the emptied
        // file.
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        database.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
        // mCallbacks is null when no callbacks were registered, which is why it is checked before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(database);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase database) {
        // RoomOpenHelper calls this after createAllTables, so registered callbacks see the
        // finished schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(database);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // Stores the connection first, so the tracker set-up and the callbacks below work against
        // this open database.
        mDatabase = database;
        // Prepares change tracking on this connection before any callback can issue queries.
        internalInitInvalidationTracker(database);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(database);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops any full-text-search sync triggers so that migration statements run without them.
        DBUtil.dropFtsSyncTriggers(database);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The capacity of 5 matches the five columns put below. Each Column takes a name, a type,
        // a not-null flag, a primary-key position, a default value and a source marker. Position 0
        // means the column is not in the key; 1 means it is the first key column, so here only the
        // first column forms the key.
        final HashMap<String, TableInfo.Column> _columnsExpress = new HashMap<String, TableInfo.Column>(5);
        _columnsExpress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 1, null, 1));
        _columnsExpress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsExpress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsExpress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsExpress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpress = new TableInfo(ByteStrings.decode(new byte[]{},new byte[]{}), _columnsExpress, _foreignKeysExpress, _indicesExpress);
        final TableInfo _existingExpress = TableInfo.read(database, ByteStrings.decode(new byte[]{},new byte[]{}));
        // The whole TableInfo is compared: name, columns, foreign keys and indices. One differing
        // column makes equals false and returns at once, so tables later in this method are never
        // read. For example, a not-null flag of true here against false in the file does this.
        if (! _infoExpress.equals(_existingExpress)) {
          // The failure message joins a decoded prefix, the expected table info, a second decoded
          // piece and the info found in the file, so both shapes show up in Room's error.
          return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{},new byte[]{}) + _infoExpress + ByteStrings.decode(new byte[]{},new byte[]{}) + _existingExpress);
        }
        // Four columns. Here the key column is the second one put, with position 1; the first is
        // not in the key.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(4);
        _columnsCity.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsCity.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 1, null, 1));
        _columnsCity.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsCity.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo(ByteStrings.decode(new byte[]{},new byte[]{}), _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(database, ByteStrings.decode(new byte[]{},new byte[]{}));
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{},new byte[]{}) + _infoCity + ByteStrings.decode(new byte[]{},new byte[]{}) + _existingCity);
        }
        // Six columns. The first is the only key column, and two of the others may hold null.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(6);
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 1, null, 1));
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsAddress.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo(ByteStrings.decode(new byte[]{},new byte[]{}), _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(database, ByteStrings.decode(new byte[]{},new byte[]{}));
        if (! _infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{},new byte[]{}) + _infoAddress + ByteStrings.decode(new byte[]{},new byte[]{}) + _existingAddress);
        }
        // Seven columns. The first is the only key column; only the second may hold null.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(7);
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 1, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), false, 0, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        _columnsArea.put(ByteStrings.decode(new byte[]{},new byte[]{}), new TableInfo.Column(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo(ByteStrings.decode(new byte[]{},new byte[]{}), _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(database, ByteStrings.decode(new byte[]{},new byte[]{}));
        if (! _infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStrings.decode(new byte[]{},new byte[]{}) + _infoArea + ByteStrings.decode(new byte[]{},new byte[]{}) + _existingArea);
        }
        // Reached only when all four tables matched their expected shape. The null message is
        // never read on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
    // Builds the SQLite configuration from the context and file name Room was given, attaching
    // RoomOpenHelper as the callback so that opening the file triggers the hooks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory in the configuration picks the SQLite implementation. The helper comes back
    // unopened, so the schema hooks run only when a readable or writable database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables to map to their main tables and no views to
    // map to the tables they read. Only the four named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The four decoded names passed after the maps are the tables whose changes this tracker
    // reports to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries, because clearing blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four statements run in one transaction. If any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction ends even on failure; the query and statement after it
      // run either way.
      super.endTransaction();
      // The query is run only for its effect on the database, and its cursor is closed at once.
      _db.query(ByteStrings.decode(new byte[]{},new byte[]{})).close();
      // The last statement is skipped while a transaction is still open on this connection. That
      // happens when clearAllTables was called inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(ByteStrings.decode(new byte[]{},new byte[]{}));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the four DAO interfaces; values are the converter classes each implementation
    // reports. Room uses this map to check that every needed converter was supplied when the
    // database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExpressDao.class, ExpressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
