/*
 * Generic Room DAO contract: both insert methods replace a row whose primary key already exists,
 * while update only changes rows already present.
 */
package storage.base

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<T>)

    @Update
    abstract fun update(item: T)
}
