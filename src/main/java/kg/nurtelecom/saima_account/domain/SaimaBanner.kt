/*
 * Mutable holder for a banner id with an optional banner and deeplink.
 */
package kg.nurtelecom.saima_account.domain

class SaimaBanner(
    var id: Int,
    var banner: String? = null,
    var deeplink: String? = null,
)
