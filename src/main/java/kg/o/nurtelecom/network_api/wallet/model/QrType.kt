/*
 * Lists QR kinds by the wire names Gson uses when reading and writing the type field.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class QrType {
  @SerializedName("UNIVERSAL_URL")
  UNIVERSAL_URL,

  @SerializedName("UNIVERSAL_INVOICE")
  UNIVERSAL_INVOICE,

  @SerializedName("YAROS")
  YAROS,

  @SerializedName("EMV_QR")
  EMV_QR,

  @SerializedName("INVOICE")
  INVOICE,

  @SerializedName("INVOICE_LONG")
  INVOICE_LONG,

  /**
   * The wire name differs from the constant: "MY_DOM_SERVICES" maps to MY_DOM.
   */
  @SerializedName("MY_DOM_SERVICES")
  MY_DOM,

  /**
   * Reading accepts both "GAS_STATION" and "GAZ_STATION"; writing always emits "GAS_STATION".
   */
  @SerializedName(value = "GAS_STATION", alternate = ["GAZ_STATION"])
  GAS_STATION,

  @SerializedName("MARKET_AUTH")
  MARKET_AUTH,

  @SerializedName("UNIVERSAL_SERVICE_QR")
  UNIVERSAL_SERVICE_QR
}
