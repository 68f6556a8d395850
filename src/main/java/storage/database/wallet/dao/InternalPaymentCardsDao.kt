/*
 * Keeps internalPaymentCards as a replaceable snapshot, wiped and refilled in one transaction by
 * insertWithClear. Other queries check whether cards exist by type and state, fetch cards by uuid
 * or type, stream the completed cards flagged for balance display, and toggle that flag per card.
 */
package storage.database.wallet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Observable
import storage.base.BaseDao
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard

@Dao
interface InternalPaymentCardsDao : BaseDao<InternalPaymentCard> {

    @Transaction
    fun insertWithClear(cards: List<InternalPaymentCard>?) {
        clear()
        cards?.let { insertAll(cards) }
    }

    @Query("SELECT * FROM internalPaymentCards")
    fun getAll(): List<InternalPaymentCard>

    @Query("SELECT * FROM internalPaymentCards WHERE internalCardType = 'VISA'")
    fun getVisaCard(): LiveData<InternalPaymentCard>

    /**
     * True when at least one card of this type has any of the listed states. Room expands the list
     * into the IN clause.
     */
    @Query("SELECT EXISTS(SELECT * FROM internalPaymentCards WHERE internalCardType = :internalCardType AND cardState IN (:states))")
    fun isHasCardWithStatus(internalCardType: InternalCardType, states: List<InternalCardState>): Boolean

    @Query("SELECT EXISTS(SELECT cardUuid FROM internalPaymentCards)")
    fun isHasAnyInternalCard(): Boolean

    @Query("SELECT * FROM internalPaymentCards WHERE cardUuid = :cardUuid")
    fun getCard(cardUuid: String): InternalPaymentCard?

    @Query("SELECT * FROM internalPaymentCards WHERE isShownAsBalance = 1 AND internalCardType = :internalCardType AND cardState = 'COMPLETE'")
    fun getCardsForBalance(internalCardType: InternalCardType): Observable<List<InternalPaymentCard>>

    @Query("SELECT * FROM internalPaymentCards WHERE internalCardType = :type ")
    fun getInternalCardByType(type: InternalCardType): List<InternalPaymentCard>

    /**
     * Changing this flag changes which cards getCardsForBalance emits.
     */
    @Query("UPDATE internalPaymentCards SET isShownAsBalance = :show WHERE cardUuid = :cardUuid")
    fun updateShownAsBalance(cardUuid: String, show: Boolean)

    @Query("DELETE FROM internalPaymentCards")
    fun clear()

}
