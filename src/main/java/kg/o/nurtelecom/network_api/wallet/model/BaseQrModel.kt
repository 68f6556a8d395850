/*
 * Shared shape for QR models; toJson serializes the implementing object's runtime fields with
 * Gson.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.Gson

interface BaseQrModel {
    var account: String
    val amount: String?

    fun toJson(): String = Gson().toJson(this)
}
