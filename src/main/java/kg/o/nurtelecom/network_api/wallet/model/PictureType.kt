/*
 * Enumerates picture kinds; Gson reads and writes each constant under its annotated wire name, for
 * example "pass-front" for PASSPORT_FRONT.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class PictureType {
  @SerializedName("avatar_orig")
  AVATAR,

  @SerializedName("documents")
  DOCUMENTS,

  @SerializedName("pass-front")
  PASSPORT_FRONT,

  @SerializedName("pass-back")
  PASSPORT_BACK,

  @SerializedName("pass-selfie")
  PASSPORT_SELFIE
}
