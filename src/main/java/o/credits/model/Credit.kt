/*
 * Holds one credit from the data layer and turns its raw fields into display values. The amount
 * getters pass a number through toPaymentFormat and parse the resulting string as HTML into a
 * Spanned. They return null whenever the source value or the formatted string is missing. The
 * status and product-type getters map the enums to an open flag, a tab and a process flow.
 * CreditParcelable writes and reads these fields by name, so renaming a field affects that path
 * too.
 */
package o.credits.model

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.io.Serializable
import o.credits.new_ui.CreditProcessFlowType
import org.parceler.Parcel
import storage.extension.changeFormat
import storage.extension.toPaymentFormat

/**
 * Every parameter has a default, so Credit() can be built empty and then filled field by field,
 * which the parcel reader relies on; creditProductType defaults to PDL and status to ACTIVE.
 */
@Parcel
data class Credit(
        val id: Long? = null,

        val name: String? = null,

        val creditProductType: CreditProductType = CreditProductType.PDL,

        val status: CreditStatus = CreditStatus.ACTIVE,

        val repaymentDate: String? = null,

        val repaymentServiceId: Long? = null,

        val prolongServiceId: Long? = null,

        val totalAmount: Double? = null,

        val actualTotalAmount: Double? = null,

        val sumDetails: SumDetail? = null,

        var documentDetails: List<DocumentInfo>? = null,

        val applicationId: Long? = null,

        val partnerName: String? = null
) : Serializable {

    /**
     * True only for APPROVED, ACTIVE, RENEWED and OVERDUE; CLOSED and any other status count as
     * not open, and a new list is built on each read.
     */
    val isOpen: Boolean
        get() = arrayListOf(CreditStatus.APPROVED, CreditStatus.ACTIVE, CreditStatus.RENEWED, CreditStatus.OVERDUE).contains(status)

    /**
     * Only CLOSED credits map to the CLOSED tab; every other status, including ones isOpen
     * rejects, maps to ACTIVE.
     */
    val relatedTabByStatus: CreditStatus
        get() = if (status == CreditStatus.CLOSED) CreditStatus.CLOSED else CreditStatus.ACTIVE

    val formattedPenalty: Spanned?
        get() {
            // A penalty of zero or less gives null rather than a formatted zero; the trailing let
            // only returns the nullable result.
            sumDetails?.penaltyTotalAmount?.takeIf { it > 0.0 }?.let { amount ->
                amount.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
            }.let {
                return it
            }
        }

    /**
     * Сумма процентов за использование займом
     */
    val formattedInterestAmount: Spanned?
        get() {
            // Unlike the penalty, an interest amount of 0.0 is still formatted; null comes only
            // from a missing sumDetails, a missing amount or a null formatted string.
            sumDetails?.interestTotalAmount?.let { amount ->
                amount.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
            }.let {
                return it
            }
        }

    /**
     * Сумма основного долга для погашения
     */
    val formattedPrincipalAmount: Spanned?
        get() {
            sumDetails?.principalAmount?.let { amount ->
                amount.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
            }.let {
                return it
            }
        }

    /**
     * Сумма кредита
     */
    val formattedTotalAmount: Spanned?
        get() {
            totalAmount?.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }.let {
                return it
            }
        }

    /**
     * сумма платежа для погашения
     */
    val formattedActualTotalAmount: Spanned?
        get() {
            actualTotalAmount?.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }.let {
                return it
            }
        }

    val formattedDate: String
        get() {
            // Returns an empty string when repaymentDate is null or changeFormat yields null, so
            // the result is never null.
            repaymentDate?.changeFormat("yyyy-MM-dd HH:mm:ss")?.let {
                return it
            }
            return ""
        }

    val paidAmount: Spanned?
        get() {
            // As with the penalty, a paid amount of 0.0 or less yields null.
            sumDetails?.paidAmount?.takeIf { it > 0.0 }?.let { amount ->
                amount.toPaymentFormat?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
            }.let {
                return it
            }
        }

    /**
     * FUEL_CARD products get the fuel-card flow, while PDL and every other type fall through to
     * the same default flow.
     */
    val creditProcessFlow: CreditProcessFlowType
        get() = when (creditProductType) {
            CreditProductType.FUEL_CARD -> CreditProcessFlowType.MKK_FUEL_CARD
            else -> CreditProcessFlowType.MKK_SCREENS_NOT_IDENT
        }
}
