/*
 * Carries a payment's requisite, message, full name, extra information and two optional flags, all
 * nullable and null by default.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class PaymentDetail(
        var requisite: String? = null,
        var message: String? = null,
        var fullName: String? = null,
        var extra: ExtraInformation? = null,
        var present: Boolean? = null,
        var isAutopayment: Boolean? = null) : Serializable
