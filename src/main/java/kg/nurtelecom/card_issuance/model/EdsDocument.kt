/*
 * Describes one document with a PDF link read from the JSON key "url", its text, a phrase to
 * highlight and a checked flag that starts as true.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

data class EdsDocument(
    @field:SerializedName("url") val urlToPdf: String? = null,
    val text: String? = null,
    val markedText: String? = null,
    var isChecked: Boolean = true
) {

    val textWithHtmlLink: String?
        get() {
            return when {
                text.isNullOrEmpty() -> {
                    null
                }
                markedText.isNullOrEmpty() -> {
                    text
                }
                else -> {
                    // Every occurrence of markedText is wrapped; e.g. text "Accept terms",
                    // markedText "terms" and url "u" give "Accept <a href="u">terms</a>".
                    text.replace(markedText, "<a href=\"${urlToPdf}\">$markedText</a>")
                }
            }
        }
}
