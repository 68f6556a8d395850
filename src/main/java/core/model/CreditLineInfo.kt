/*
 * Holds a credit line request, with status checks for the cases the credit view reads and a parse
 * of the text expiry date.
 */
package core.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class CreditLineInfo(
    val id: Int? = null,
    val description: String? = null,
    val status: LineRequisitionStatus? = null,
    val expirationDate: String? = null
) {
    fun inProcess() : Boolean {
        return status == LineRequisitionStatus.IN_PROCESS
    }

    fun isApproved() : Boolean {
        return status == LineRequisitionStatus.APPROVED
    }

    fun isIssuedBy() : Boolean {
        return status == LineRequisitionStatus.ISSUED_BY
    }

    /**
     * DECLINED and REFUSED_BY_CLIENT both count, and a null status gives false.
     */
    fun isDeclined() : Boolean {
        return listOf(
            LineRequisitionStatus.DECLINED,
            LineRequisitionStatus.REFUSED_BY_CLIENT
        ).contains(status)
    }

    /**
     * Elvis binds tighter than >, so this is (id ?: 0) > 0: null, 0 and negative ids give false,
     * and id 5 gives true.
     */
    fun isValidId(): Boolean = id ?: 0 > 0

    val expirationDate_2: Date
        @Throws(ParseException::class)
        get() {
            // Text not in yyyy-MM-dd form makes parse throw the declared ParseException.
            val format = SimpleDateFormat("yyyy-MM-dd")
            return format.parse(expirationDate)
        }
}
