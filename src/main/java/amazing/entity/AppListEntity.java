/*
 * Declares a Room table named app_list whose entity class has no fields.
 */
package amazing.entity;

import androidx.room.Entity;

@Entity(tableName = "app_list")
public class AppListEntity {

}
