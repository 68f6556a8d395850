/*
 * Credit account profile holding balance, documents, top-up service id and account number, plus
 * display-ready balance.
 */
package o.credits.model

import android.text.Spanned
import androidx.core.text.HtmlCompat
import core.extension.toBalanceFormat

data class CreditProfile(
	val balance: Double? = null,
	val documents: List<DocumentInfo>? = null,
	val topupServiceId: Long? = null,
	val accountNumber: String? = null
) {
	/**
	 * Runs toBalanceFormat, then parses the result as legacy-mode HTML; null when either step
	 * yields null.
	 */
	val formattedBalance: Spanned?
		get() = balance?.toBalanceFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
}
