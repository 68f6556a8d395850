package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

/**
 * The vaccinated person: the name printed on the certificate, the passport photo (Base64) and the
 * certificate's QR code text.
 */
@Parcel
data class User(
        var username: String? = null,
        var passportPhoto: String? = null,
        var qrCode: String? = null
)
