/*
 * Holds payment sums, payment codes and accounts for a patent and a policy, with their ids.
 */
package patent.network.model

/**
 * Sums and ids default to null, codes and accounts to empty.
 */
data class PaymentPatent(
    var paymentSum: Double? = null,
    var patentSum: Double? = null,
    var policySum: Double? = null,
    var paymentCode: String = "",
    var patentPaymentCode: String = "",
    var patentAccount: String = "",
    var policyPaymentCode: String = "",
    var policyAccount: String = "",
    var patentId: Long? = null,
    var policyId: Long? = null,
    var activityType: String? = "",
    var patentPeriod: String? = null
)
