/*
 * Ties a payment code to patent and policy ids, with every field nullable.
 */
package patent.network.model

data class PaymentCode(
    var id: Long? = null,
    var patentId: Long? = null,
    var policyId: Long? = null,
    var paymentCode: String? = null,
)
