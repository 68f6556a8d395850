/*
 * Holds two optional strings, qrInfo and errorMessage, and can be sent through Java serialization.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class PetroleumErrorInfo(
    var qrInfo: String? = null,
    var errorMessage: String? = null
) : Serializable
