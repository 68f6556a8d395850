/*
 * Room access to stored Car rows for traffic fines. It offers a one-shot list, a LiveData list
 * that updates when the table changes, a name search, and single-row or full-table deletes.
 */
package wallet.local_storage.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import core.local_storage.BaseDao

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Car

@Dao
interface TrafficFinesDao : BaseDao<Car> {

    @Query("SELECT * FROM car")
    fun getAll(): List<Car>

    @Query("SELECT * FROM car")
    fun getAllAsLiveData(): LiveData<List<Car>>

    @Query("DELETE FROM car")
    fun deleteAll()

    /**
     * The query string is used as the LIKE pattern as given, so the caller must add any %
     * wildcards. The Observable emits again whenever the car table changes.
     */
    @Query("SELECT * FROM car WHERE fullName LIKE :query")
    fun getCarFinesBySearchQuery(query: String): Observable<List<Car>>

    @Delete
    fun delete(card: Car)
}
