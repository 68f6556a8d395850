/*
 * Pairs a service with a BaseQrModel account and nullable amount.
 */
package kg.o.nurtelecom.network_api.wallet.model

data class UniversalUrl(
    val service: String,

    override var account: String,

    override var amount: String?

): BaseQrModel
