/*
 * Room database with a single table of AppInfo entities at schema version 1, with schema export
 * turned off, reached through its one DAO getter.
 */
package com.welsatra.cleaner.ui.security.database;

import amazing.dao.EntryDao;
import amazing.scan.model.AppInfo;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(
        entities = {AppInfo.class},
        version  = 1,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
    public abstract EntryDao getDao();
}
