/*
 * Holds the result of a requisite check and turns it into display text, with fallbacks for a
 * missing name, requisite or amount.
 */
package wallet.network.model

import com.google.gson.JsonElement

import core.utils.ValidatorHelper

data class RequisiteValidation(
    val amount: Double?,
    val extra: JsonElement?,
    val fullName: String?,
    val limit: Double?,
    val message: String?,
    val present: Boolean?,
    val requisite: String?
) {

    /**
     * Puts fullName and a newline before requisite, and leaves requisite out when ValidatorHelper
     * sees it as JSON; fullName "A" with a null requisite gives "A\n".
     */
    fun getRequisiteDetail(): String {
        return kotlin.run {
            val requisiteDetail = StringBuilder().apply {
                if (fullName?.isNotEmpty() == true) {
                    append("${fullName}\n")
                }
                if (!requisite.isNullOrEmpty() && !ValidatorHelper.isJsonString(requisite)) {
                    append(requisite)
                }
            }
            if (requisiteDetail.isEmpty()) ""
            else requisiteDetail.toString()
        }
    }

    /**
     * A null amount reads as 0.0.
     */
    fun getSomAmount(): Double {
        return amount ?: 0.0
    }
}
