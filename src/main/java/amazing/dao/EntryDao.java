/*
 * Declares the Room operations to add, remove, clear and list cached AppInfo scan results.
 */
package amazing.dao;

import amazing.scan.model.AppInfo;

import androidx.room.Dao;

import java.util.List;

/**
 * Scan cache of {@link AppInfo}; EntryDaoImpl holds its SQL.
 */
@Dao
public interface EntryDao {
    void insert(AppInfo data);

    void delete(AppInfo data);

    void deleteAll();

    List<AppInfo> getAll();
}
