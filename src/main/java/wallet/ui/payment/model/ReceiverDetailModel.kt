/*
 * Holds a serializable receiver summary: service description, optional logo and requisite text.
 */
package wallet.ui.payment.model

import java.io.Serializable

data class ReceiverDetailModel(
    val serviceDesc: String,
    val serviceLogo: Any?,
    val requisiteInfo: String
) : Serializable
