/*
 * Builds HTML POST forms for the card gateway, turning each entry of a JSON object into an escaped
 * hidden input and then appending fixed fields. The form's action URL is chosen by
 * getDemirBankLink from the host. isDemirCreditCard separately checks a card number against a
 * fixed list of prefixes.
 */
package kg.o.nurtelecom.network_api.wallet.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DemirUtils {
    companion object {

        private const val PROD_LINK = "https://epay.demirbank.kg/pgate/"
        private const val TEST_LINK = "https://idm.ctechnology.kg/pgate/"

        /**
         * Entries from json are written before the fixed fields, so if json already holds a key
         * such as currency, the form carries two inputs with that name.
         */
        fun createFormAddCard(json: JsonObject, host: String) = buildString {
            append("<form id='paymentForm' action='")
            append(getDemirBankLink(host, endUrl = "addcard"))
            append("' method='post'>")

            json.entrySet().forEach {
                append(hiddenInput(it.key, it.value))
            }

            append("<input type='hidden' name='storetype' value='3d_Pay_Hosting' />")
            append("<input type='hidden' name='currency' value='417' />")
            append("<input type='hidden' name='refreshtime' value='0' />")
            append("<input type='hidden' name='encoding' value='utf-8' />")
            append("<input name='demirSendForm' style='visibility: hidden' type='submit'/>")

            append("</form>")
        }

        /**
         * A null json still yields a valid form, holding only the refreshtime input and the hidden
         * submit input.
         */
        fun createFormPromptCvv(json: JsonObject?, host: String) = buildString {
            append("<form id='paymentForm' action='")
            append(getDemirBankLink(host, endUrl = "promptCvv"))
            append("' method='post'>")

            json?.entrySet()?.forEach {
                append(hiddenInput(it.key, it.value))
            }

            append("<input type='hidden' name='refreshtime' value='0' />")
            append("<input name='demirSendForm' style='visibility: hidden' type='submit'/>")

            append("</form>")
        }

        private fun hiddenInput(name: String, value: JsonElement): String {
            // Primitives use asString, so the JSON string "abc" becomes abc without quotes.
            // Objects, arrays and JsonNull use toString, so {"a":1} is escaped to
            // {&quot;a&quot;:1} and JsonNull becomes the text null.
            val text = if (value.isJsonPrimitive) value.asString else value.toString()
            return "<input type='hidden' name='${escapeHtml(name)}' value='${escapeHtml(text)}' />"
        }

        /**
         * Ampersand must be replaced first; otherwise the entities added by later steps get
         * escaped again, e.g. "a<b" would end up as "a&amp;lt;b" instead of "a&lt;b".
         */
        private fun escapeHtml(text: String): String = text
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")

        /**
         * The host must equal one of the two encoded constants exactly, with case and padding
         * included; any other host, empty included, selects TEST_LINK. endUrl is appended with no
         * separator, so the base links must end in a slash.
         */
        fun getDemirBankLink(host: String, endUrl: String): String {
            val isProduction = (host == "cHJveHkuby5rZw==") ||
                    (host == "c3RhZ2luZy1wcm94eS5vLmtn")
            return (if (isProduction) PROD_LINK else TEST_LINK) + endUrl
        }

        fun isDemirCreditCard(cardNumber: String): Boolean {
             // Whitespace is stripped first, so a spaced card number matches the same as a solid
             // one. The pattern is anchored at the start with a trailing .*, so only the prefix
             // counts: "417221" alone returns true.
             val match = Regex("^(417221.*|421589.*|627447.*|670662.*|417219.*|417220.*|458818.*|470346.*|528464.*|528525.*|544073.*)")
                 .containsMatchIn(cardNumber.replace("\\s".toRegex(), ""))
            return match
        }
    }
}
