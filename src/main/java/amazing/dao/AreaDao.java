/*
 * Declares a Room DAO with no methods, so it offers callers no operations.
 */
package amazing.dao;

import androidx.room.Dao;

@Dao
public interface AreaDao {
}
