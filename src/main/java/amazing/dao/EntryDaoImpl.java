/*
 * Stores and reads AppInfo records through Room, with one write path for inserting a row, one for
 * deleting a single entity and one for clearing rows, plus a read path that rebuilds every row
 * into an AppInfo. Writes fill statement placeholders by position from AppInfo fields, and getAll
 * reads the same fields back by column name, so both sides must agree on the 22 fields and their
 * types. Every public operation first checks it is not inside a suspending transaction. The three
 * write operations each run in their own transaction on the shared RoomDatabase.
 */
package amazing.dao;

import amazing.codec.ByteStrings;
import amazing.scan.model.AppInfo;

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

/**
 * The adapters and the shared delete statement are built once in the constructor and reused by
 * every call, so their statement text is fixed for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDaoImpl implements EntryDao {
    // Database that every operation runs against; the write methods begin and end their
    // transactions on it.
    private final RoomDatabase db;

    // Binds all 22 AppInfo fields into the insert statement on each insert call.
    private final EntityInsertionAdapter<AppInfo> insertionAdapter;

    // Binds packageName and sourceDir into the delete statement; handle runs it for one entity.
    private final EntityDeletionOrUpdateAdapter<AppInfo> deletionAdapter;

    // Statement with no parameters, acquired and released around each deleteAll call.
    private final SharedSQLiteStatement deleteAllStatement;

    public EntryDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                // The statement text comes from ByteStrings.decode; bind below fills positions 1
                // through 22, so the statement needs that many placeholders in this field order.
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppInfo value) {
                if (value.label == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.label);
                }
                if (value.packageName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.packageName);
                }
                if (value.versionName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.versionName);
                }
                if (value.sourceDir == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.sourceDir);
                }
                stmt.bindLong(5, value.versionCode);
                if (value.installerPackage == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.installerPackage);
                }
                if (value.signature == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.signature);
                }
                if (value.md5 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.md5);
                }
                if (value.sha1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.sha1);
                }
                if (value.sha256 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.sha256);
                }
                // Booleans are stored as 1 or 0. getAll turns them back with != 0, so true becomes
                // 1 here and reads back as true.
                stmt.bindLong(11, value.isSystem ? 1L : 0L);
                stmt.bindLong(12, value.minSdkVersion);
                stmt.bindLong(13, value.targetSdkVersion);
                if (value.category == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.category);
                }
                if (value.description == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.description);
                }
                // flags is an int widened to long, while the two time fields are already long, so
                // no value is cut here.
                stmt.bindLong(16, value.flags);
                stmt.bindLong(17, value.firstInstallTime);
                if (value.detail == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.detail);
                }
                stmt.bindLong(19, value.status);
                stmt.bindLong(20, value.isIgnored ? 1L : 0L);
                stmt.bindLong(21, value.lastUpdateTime);
                stmt.bindLong(22, value.isUpdated ? 1L : 0L);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
            @Override
            public String createQuery() {
                // The statement text comes from ByteStrings.decode; bind below supplies exactly
                // two parameters.
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppInfo value) {
                if (value.packageName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.packageName);
                }
                if (value.sourceDir == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sourceDir);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                ByteStrings.decode(new byte[]{},
                        new byte[]{});
                // The value returned here is the statement that deleteAll executes, and it takes
                // no parameters.
                final String _query = ByteStrings.decode(new byte[]{},
                        new byte[]{});
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                ByteStrings.decode(new byte[]{},
                        new byte[]{});
                final String _query = ByteStrings.decode(new byte[]{},
                        new byte[]{});
                return _query;
            }
        };
    }

    // Returns an empty list because every field is bound and read as a String, int, long or
    // boolean, so no type converter classes are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final AppInfo data) {
        // Room throws here if this blocking call runs inside a suspending transaction, before any
        // transaction is opened.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The insert runs inside the transaction. If it throws, setTransactionSuccessful is
            // skipped, so endTransaction rolls the write back.
            this.insertionAdapter.insert(data);
            this.db.setTransactionSuccessful();
        } finally {
            // This runs on both success and failure, so the transaction is never left open on the
            // database.
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(final AppInfo apps) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds the key fields and runs the delete for this one entity. The count of
            // removed rows is not returned to the caller.
            this.deletionAdapter.handle(apps);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared statement even if the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // The number of affected rows is discarded, and the call commits even when no rows
            // match.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<AppInfo> getAll() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        final String _sql = ByteStrings.decode(new byte[]{}, new byte[]{});
        // Zero is the argument count, so nothing is bound and the query reads the whole result set
        // it defines.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Passing false means the cursor is used as returned, not copied into memory, and null
        // means there is no cancellation signal. The cursor must therefore be closed in finally.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // All column indexes are looked up by name once, before the loop.
            // getColumnIndexOrThrow throws if a column is absent, which the finally block still
            // cleans up after.
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSourceDir = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfInstallerPackage = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfMinSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTargetSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfFirstInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfIsIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<AppInfo> _result = new ArrayList<AppInfo>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final AppInfo _item_1;
                _item_1 = new AppInfo();
                // Each String column is checked with isNull first, so a NULL stored by bind comes
                // back as a null field.
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _item_1.label = null;
                } else {
                    _item_1.label = _cursor.getString(_cursorIndexOfLabel);
                }
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _item_1.packageName = null;
                } else {
                    _item_1.packageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                if (_cursor.isNull(_cursorIndexOfVersionName)) {
                    _item_1.versionName = null;
                } else {
                    _item_1.versionName = _cursor.getString(_cursorIndexOfVersionName);
                }
                if (_cursor.isNull(_cursorIndexOfSourceDir)) {
                    _item_1.sourceDir = null;
                } else {
                    _item_1.sourceDir = _cursor.getString(_cursorIndexOfSourceDir);
                }
                // Numeric columns are read without a null check. A NULL there is read as 0 by the
                // cursor.
                _item_1.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                if (_cursor.isNull(_cursorIndexOfInstallerPackage)) {
                    _item_1.installerPackage = null;
                } else {
                    _item_1.installerPackage = _cursor.getString(_cursorIndexOfInstallerPackage);
                }
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _item_1.signature = null;
                } else {
                    _item_1.signature = _cursor.getString(_cursorIndexOfSignature);
                }
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _item_1.md5 = null;
                } else {
                    _item_1.md5 = _cursor.getString(_cursorIndexOfMd5);
                }
                if (_cursor.isNull(_cursorIndexOfSha1)) {
                    _item_1.sha1 = null;
                } else {
                    _item_1.sha1 = _cursor.getString(_cursorIndexOfSha1);
                }
                if (_cursor.isNull(_cursorIndexOfSha256)) {
                    _item_1.sha256 = null;
                } else {
                    _item_1.sha256 = _cursor.getString(_cursorIndexOfSha256);
                }
                // Any nonzero stored value reads as true. For example, 1 written by bind for
                // isSystem becomes true again.
                _item_1.isSystem = _cursor.getInt(_cursorIndexOfIsSystem) != 0;
                _item_1.minSdkVersion = _cursor.getInt(_cursorIndexOfMinSdkVersion);
                _item_1.targetSdkVersion = _cursor.getInt(_cursorIndexOfTargetSdkVersion);
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item_1.category = null;
                } else {
                    _item_1.category = _cursor.getString(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_1.description = null;
                } else {
                    _item_1.description = _cursor.getString(_cursorIndexOfDescription);
                }
                _item_1.flags = _cursor.getInt(_cursorIndexOfFlags);
                // The time fields are read with getLong so 64-bit values written by bindLong are
                // kept whole.
                _item_1.firstInstallTime = _cursor.getLong(_cursorIndexOfFirstInstallTime);
                if (_cursor.isNull(_cursorIndexOfDetail)) {
                    _item_1.detail = null;
                } else {
                    _item_1.detail = _cursor.getString(_cursorIndexOfDetail);
                }
                _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.isIgnored = _cursor.getInt(_cursorIndexOfIsIgnored) != 0;
                _item_1.lastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                _item_1.isUpdated = _cursor.getInt(_cursorIndexOfIsUpdated) != 0;
                // Rows are added in cursor order, so the list follows the order the query returns.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the query statement released on both return and exception,
            // in that order, so the statement is not released while its cursor is still open.
            _cursor.close();
            _statement.release();
        }
    }
}
