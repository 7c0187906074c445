package com.d.database.db;

import androidx.room.RoomDatabase;

/**
 * Room base of the express/address database whose generated implementation is ExpressDatabase_Impl.
 */
public abstract class ExpressDatabase extends RoomDatabase {
}
