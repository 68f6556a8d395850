/*
 * Holds a parsed QR result whose data stays raw JSON until convertData turns it into a chosen
 * class.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.Gson
import com.google.gson.JsonElement

data class QrParserResponse(
  val type: QrType? = null,
  val title: String? = null,
  val data: JsonElement? = null
) {

  /**
   * Returns null when data is null; otherwise turns the element back into text and parses it with
   * a new Gson.
   */
  fun <T> convertData(clazz: Class<T>) = data?.let {
    Gson().fromJson(it.toString(), clazz)
  }
}
