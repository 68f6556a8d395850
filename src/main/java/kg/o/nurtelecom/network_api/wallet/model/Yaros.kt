/*
 * Holds a BaseQrModel account and a non-null amount with partnerId, codeOrg, guid and partPay
 * strings.
 */
package kg.o.nurtelecom.network_api.wallet.model

data class Yaros(
    val partnerId: String,
    val codeOrg: String,
    override var account: String,
    val guid: String,
    override val amount: String,
    val partPay: String
): BaseQrModel
