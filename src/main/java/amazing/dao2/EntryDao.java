/*
 * Stores and reads EntityItem rows through the Room database passed to the constructor. The
 * constructor prepares one insertion adapter and one shared delete statement on that database, and
 * insertAll and deleteByKey reuse them, each inside its own transaction. The two observe methods
 * each acquire a query with no arguments and wrap a Callable in an Observable that copies every
 * cursor row, field by field, into a new EntityItem. All SQL text and column names come from
 * ByteStrings.decode.
 */
package amazing.dao2;

import amazing.entity.EntityItem;
import amazing.codec.ByteStrings;
import io.reactivex.Observable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EntryDao implements EntryRepository{
    private final RoomDatabase __db;
    /**
     * Used only by insertAll; its bind writes seven parameters per item, in the order key, value,
     * the four long timestamps, then expired.
     */
    private final EntityInsertionAdapter<EntityItem> __insertionAdapterOfEntityItem;
    /**
     * Gives one caller at a time the same compiled delete statement, so every acquire in
     * deleteByKey must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;
    public EntryDao(RoomDatabase __db) {
        this.__db = __db;
        // Built but never kept
        new EntityInsertionAdapter<EntityItem>(__db) {
            @Override
            public String createQuery() {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityItem value) {
                // A null key or value is bound as SQL NULL through bindNull and never passed to
                // bindString.
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                stmt.bindLong(3, value.getCreatedAt());
                stmt.bindLong(4, value.getCreatedNano());
                stmt.bindLong(5, value.getUpdatedAt());
                stmt.bindLong(6, value.getUpdatedNano());
                final int _tmp;
                // The boolean is stored as an integer, true as 1 and false as 0; the read side
                // turns any nonzero value back into true.
                _tmp = value.isExpired() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        // This is the adapter insertAll uses; its parameter order must match the placeholders in
        // the SQL that createQuery returns.
        this.__insertionAdapterOfEntityItem = new EntityInsertionAdapter<EntityItem>(__db) {
            @Override
            public String createQuery() {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityItem value) {
                // Same null handling as the other adapters: parameter 1 is the key and parameter 2
                // is the value.
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                stmt.bindLong(3, value.getCreatedAt());
                stmt.bindLong(4, value.getCreatedNano());
                stmt.bindLong(5, value.getUpdatedAt());
                stmt.bindLong(6, value.getUpdatedNano());
                final int _tmp;
                _tmp = value.isExpired() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        // Built but never kept
        new EntityDeletionOrUpdateAdapter<EntityItem>(__db) {
            @Override
            public String createQuery() {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityItem value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                stmt.bindLong(3, value.getCreatedAt());
                stmt.bindLong(4, value.getCreatedNano());
                stmt.bindLong(5, value.getUpdatedAt());
                stmt.bindLong(6, value.getUpdatedNano());
                final int _tmp;
                _tmp = value.isExpired() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // The key is bound a second time, at parameter 8, so that the statement's eighth
                // placeholder receives the same key as parameter 1.
                if (value.getKey() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getKey());
                }
            }
        };
        // The delete statement takes exactly one parameter, the key, which deleteByKey binds at
        // index 1.
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        };
    }
    /**
     * Returns an immutable empty list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> noTypes() {
        return Collections.emptyList();
    }
    @Override
    public Observable<List<EntityItem>> observeAll() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        final String _sql = ByteStrings.decode(new byte[]{}, new byte[]{});
        // The query is acquired once, with zero bound arguments, and is shared by every
        // subscription to the returned Observable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Observable.fromCallable(new Callable<List<EntityItem>>() {
            // The pooled query is handed back only when this Callable is garbage-collected, not
            // after each call, because later subscriptions run call again on the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<EntityItem> call() throws Exception {
                // Passing false means the cursor is not copied into memory first, and null means
                // the query has no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, before any row is read;
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing
                    // from the result, so a column mismatch fails before any mapping starts.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfCreatedNano = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfUpdatedNano = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The list is sized to the row count; a query with no rows returns an empty
                    // list, never null.
                    final List<EntityItem> _result = new ArrayList<EntityItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntityItem _item;
                        _item = new EntityItem();
                        final String _tmpKey;
                        // Only the two string columns are checked for NULL; the long and int
                        // columns below are read directly.
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item.setValue(_tmpValue);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final long _tmpCreatedNano;
                        _tmpCreatedNano = _cursor.getLong(_cursorIndexOfCreatedNano);
                        _item.setCreatedNano(_tmpCreatedNano);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final long _tmpUpdatedNano;
                        _tmpUpdatedNano = _cursor.getLong(_cursorIndexOfUpdatedNano);
                        _item.setUpdatedNano(_tmpUpdatedNano);
                        final boolean _tmpExpired;
                        final int _tmp;
                        // For example, a stored 1 or 2 yields expired true, and 0 yields false.
                        _tmp = _cursor.getInt(_cursorIndexOfExpired);
                        _tmpExpired = _tmp != 0;
                        _item.setExpired(_tmpExpired);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping throws; fromCallable then delivers
                    // that exception to the subscriber as onError.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteByKey(final String key) {
        // Room throws here if the caller is inside a suspending transaction, before any statement
        // is acquired.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        // Index 1 is the only placeholder; a null key is bound as NULL rather than passed to
        // bindString.
        int _argIndex = 1;
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // The order is begin, execute, mark successful, end; if executeUpdateDelete throws, the
        // mark is skipped and endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released in finally, so a failed delete still returns it for the
            // next caller.
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    /**
     * Inserts all items in one transaction: if any insert throws, none of them are kept, and an
     * empty array commits a transaction with no inserts.
     */
    @Override
    public void insertAll(final EntityItem... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes each item in array order, using the seven-parameter
            // layout from its bind method.
            __insertionAdapterOfEntityItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Observable<List<EntityItem>> observeAllItems() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        final String _sql = ByteStrings.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Observable.fromCallable(new Callable<List<EntityItem>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<EntityItem> call() throws Exception {
                // This runs on whatever scheduler the subscriber uses; nothing here picks a
                // thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfCreatedNano = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfUpdatedNano = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // An empty result gives an empty list, and a row with a NULL key or value
                    // gives an item with a null field.
                    final List<EntityItem> _result = new ArrayList<EntityItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntityItem _item;
                        _item = new EntityItem();
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _item.setValue(_tmpValue);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final long _tmpCreatedNano;
                        _tmpCreatedNano = _cursor.getLong(_cursorIndexOfCreatedNano);
                        _item.setCreatedNano(_tmpCreatedNano);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final long _tmpUpdatedNano;
                        _tmpUpdatedNano = _cursor.getLong(_cursorIndexOfUpdatedNano);
                        _item.setUpdatedNano(_tmpUpdatedNano);
                        final boolean _tmpExpired;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfExpired);
                        _tmpExpired = _tmp != 0;
                        _item.setExpired(_tmpExpired);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the normal path and the error path, and any
                    // mapping exception reaches the subscriber as onError.
                    _cursor.close();
                }
            }
        });
    }
}
