/*
 * Declares Room access to EntityItem rows: two observable lists of every row, a delete by primary
 * key, and a bulk insert.
 */
package amazing.dao2;

import amazing.entity.EntityItem;

import androidx.room.Dao;

import io.reactivex.Observable;

import java.util.List;

/** The DAO of the junk database; implemented by EntryDao. */
@Dao
public interface EntryRepository {
    Observable<List<EntityItem>> observeAll();

    Observable<List<EntityItem>> observeAllItems();

    void deleteByKey(String key);

    void insertAll(EntityItem... items);
}
