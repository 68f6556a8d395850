/*
 * Room queries on postpaid_group: every group as a paging source or a plain list, one group
 * watched by groupId as LiveData, and a delete of all groups.
 */
package storage.database.lk.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import storage.base.BaseDao
import storage.database.lk.model.PostpaidGroup

@Dao
interface PostpaidGroupDao : BaseDao<PostpaidGroup> {
    @Query("SELECT * FROM postpaid_group")
    fun fetchGroups(): DataSource.Factory<Int, PostpaidGroup>

    @Query("SELECT * FROM postpaid_group")
    fun fetchGroupsAsList(): List<PostpaidGroup>

    /**
     * LIMIT 1 keeps only the first row if several share the groupId.
     */
    @Query("SELECT * FROM postpaid_group WHERE groupId = :id LIMIT 1")
    fun fetchGroupByIdAsLive(id: Long): LiveData<PostpaidGroup>

    @Query("DELETE FROM postpaid_group")
    fun deleteGroups()
}
