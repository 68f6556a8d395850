/*
 * Groups manageable sub numbers and admin numbers so Parceler can parcel them.
 */
package kg.o.nurtelecom.model

import org.parceler.Parcel
import storage.database.lk.model.SubNumber

@Parcel
data class ManageableNumbers(
        val subNumbers: MutableList<SubNumber> = ArrayList(),
        val adminNumbers: MutableList<AdminNumber> = ArrayList()
){
    /**
     * True only when some sub number's msisdn equals phone exactly and isExpired() is false; an
     * empty list gives false.
     */
    fun hasInSubnumberList(phone: String): Boolean = subNumbers.any { it.msisdn.contentEquals(phone) && !it.isExpired()}
}
