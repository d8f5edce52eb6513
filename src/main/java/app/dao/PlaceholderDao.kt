/*
 * Declares a Room DAO interface with no queries or inserts.
 */
package app.dao

import androidx.room.Dao

@Dao
interface PlaceholderDao
