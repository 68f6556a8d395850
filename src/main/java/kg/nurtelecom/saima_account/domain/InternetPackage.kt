/*
 * Holds total and remaining traffic and derives the share used as a whole percentage.
 */
package kg.nurtelecom.saima_account.domain

import java.io.Serializable

class InternetPackage(
    val total: Long,
    val remained: Long,
) : Serializable{

    /**
     * Integer math: total 1000, remained 250 gives 750*100/1000 = 75; a total of 0 throws
     * ArithmeticException.
     */
    val internetPercentage
        get() = ((total - remained) * 100 / total).toInt()

}
