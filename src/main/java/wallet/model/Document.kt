/*
 * File reference with optional content, picture type and link, each nullable.
 */
package wallet.model

import kg.o.nurtelecom.network_api.wallet.model.PictureType

data class Document(
    val file: String? = null,
    val type: PictureType? = null,
    val link: String? = null
)
