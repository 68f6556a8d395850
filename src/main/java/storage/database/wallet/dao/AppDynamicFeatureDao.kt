/*
 * Room access to the appDynamicFeature table by feature type, with writes inherited from BaseDao.
 * One lookup by type comes in three forms: a blocking nullable row, a LiveData and an Observable
 * list.
 */
package storage.database.wallet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Observable
import storage.base.BaseDao
import storage.database.wallet.model.AppDynamicFeature

@Dao
interface AppDynamicFeatureDao : BaseDao<AppDynamicFeature> {

    @Query("SELECT * FROM appDynamicFeature")
    fun getAll(): List<AppDynamicFeature>

    /**
     * Returns null when no row has this type.
     */
    @Query("SELECT updatedTimestamp FROM appDynamicFeature WHERE type = :type")
    fun getLastUpdatedTimestamp(type: String): Long?

    @Query("SELECT * FROM appDynamicFeature WHERE type = :type")
    fun getFeatureByType(type: String): AppDynamicFeature?

    @Query("SELECT * FROM appDynamicFeature WHERE type = :type")
    fun getFeatureByTypeAsLive(type: String): LiveData<AppDynamicFeature>

    /**
     * Emits a list, which is empty when nothing matches.
     */
    @Query("SELECT * FROM appDynamicFeature WHERE type = :type")
    fun getFeatureByTypeAsync(type: String): Observable<List<AppDynamicFeature>>

}
