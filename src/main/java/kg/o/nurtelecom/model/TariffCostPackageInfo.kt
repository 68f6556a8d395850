/*
 * Builds the HTML-formatted cost text for a tariff package from its string fields. It uses a fixed
 * message when the tariff has no packages or the package is suspended.
 */
package kg.o.nurtelecom.model

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat

import core.extension.safeToDouble

import kg.o.nurtelecom.R

import storage.extension.toPaymentFormat

data class TariffCostPackageInfo(
    var cost: String? = String(),
    var data: String? = String(),
    var withoutPackages: Boolean = false,
    var isSuspended: Boolean = false,
    var tariffName: String? = String()
) {
    fun getInfo(context: Context): Spanned {
        // The first matching branch wins, so withoutPackages takes priority over isSuspended, and
        // both skip the cost and data check.
        val info: String = when {
            withoutPackages -> context.getString(R.string.tariff_without_packages_cost)

            isSuspended -> context.getString(R.string.package_suspension_date)

            else -> {
                if (hasValidData()) {
                    context.getString(
                        R.string.package_expiry_date_and_cost,
                        cost.safeToDouble().toPaymentFormat(), data)
                } else {
                    // When cost or data is null or empty, the resulting Spanned is empty.
                    String()
                }
            }
        }
        return HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun hasValidData(): Boolean {
        return !cost.isNullOrEmpty() && !data.isNullOrEmpty()
    }
}
