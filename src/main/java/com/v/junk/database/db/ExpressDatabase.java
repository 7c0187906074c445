/*
 * Room database at schema version 1 with the EntityItem entity, reached through one lazily built
 * instance per process whose getDao supplies the EntryRepository.
 */
package com.v.junk.database.db;

import amazing.dao2.EntryRepository;
import amazing.entity.EntityItem;
import amazing.codec.ByteStrings;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {EntityItem.class}, version = 1,exportSchema = false)
public abstract class ExpressDatabase extends RoomDatabase {

    private static ExpressDatabase instance;

    public static final String DATABASE_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});

    // Synchronized, so only one instance is ever built, and later calls ignore their context
    // argument. fallbackToDestructiveMigration drops and recreates tables on a version change that
    // has no migration, losing stored rows.
    public static synchronized ExpressDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, ExpressDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract EntryRepository getDao();
}
