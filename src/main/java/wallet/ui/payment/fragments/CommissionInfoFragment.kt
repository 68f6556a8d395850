/*
 * Fills a bottom sheet with the commission details of one payment, taken from the
 * PaymentHeaderValue passed to the secondary constructor. onViewCreated hands that value to setup,
 * which sets the title and logo and starts fetchCommissionInfo; the callback of that call switches
 * a shimmer placeholder on and off. setup also observes two live lists, one of detailed
 * commissions per payment type and one of stepped tiers. Each detailed entry goes by paymentId to
 * the balance row or the wallet row, and both rows are built by setCommission and
 * getFormattedCommisions. Every time the detailed list is delivered, the card row gets fixed text
 * from resources.
 */
package wallet.ui.payment.fragments

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.text.parseAsHtml
import bottom_sheet.BottomSheet
import bottom_sheet.BottomSheetContentFragment
import core.extension.addSomSymbol
import core.extension.loadImage
import core.extension.round
import core.extension.toSom
import extensions.drawable
import extensions.visible
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCommissionInfoBinding
import storage.database.wallet.model.PaymentType
import storage.extension.toPaymentFormat
import view.item.CommissionView
import wallet.model.Commission
import wallet.model.CommissionInfo
import wallet.ui.payment.interfaces.PaymentHeaderValue

/**
 * Bottom sheet showing commission per funding source (balance, wallet, card) and stepped tiers
 * from the given header value. The header value is a live view model, which can't go into a
 * Bundle, so a sheet the system re-creates (after a rotation or process restore) has none; then,
 * as with a null value, it closes itself.
 */
class CommissionInfoFragment() : BottomSheetContentFragment<FragmentCommissionInfoBinding>() {

    /**
     * Stores the header value; the no-argument primary constructor leaves it null.
     */
    constructor(paymentHeaderValue: PaymentHeaderValue?) : this() {
        this.paymentHeaderValue = paymentHeaderValue
    }

    private var paymentHeaderValue: PaymentHeaderValue? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created sheet's wrapper holds no content, so dismiss() would not reach it.
        if (paymentHeaderValue != null) setup(paymentHeaderValue) else (parentFragment as? BottomSheet)?.dismiss()
    }

    override fun inflateViewBinging(): FragmentCommissionInfoBinding {
        return FragmentCommissionInfoBinding.inflate(layoutInflater)
    }

    private fun setup(paymentHeaderValue: PaymentHeaderValue?) {
        vb.tvTitle.text = paymentHeaderValue?.toolbarTitle

        // The icon is loosely typed: an Int is used as a drawable resource id and a String as an
        // image location, while null or any other type leaves the logo as it is.
        when (val icon = paymentHeaderValue?.icon) {
            is Int -> setLogo(icon)
            is String -> setLogo(icon)
        }

        // The Boolean passed to the callback goes straight to setupShimmerLoadingAnimation, where
        // true shows the shimmer and hides the commission rows.
        paymentHeaderValue?.fetchCommissionInfo { setupShimmerLoadingAnimation(it) }

        vb.btnClear.setOnClickListener { dismiss() }

        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the sheet's
        // view is destroyed.
        paymentHeaderValue?.commissionDetailedInfo?.observe(viewLifecycleOwner) {
            setCommissionInfo(it)
        }

        paymentHeaderValue?.steppedCommissionInfo?.observe(viewLifecycleOwner) {
            setSteppedCommission(it)
        }
    }

    private fun setupShimmerLoadingAnimation(isInProgress: Boolean) {
        vb.llCommssions.visibility = if (!isInProgress) View.VISIBLE else View.GONE
        vb.shimmerViewContainer.visibility = if (!isInProgress) View.GONE else View.VISIBLE

        if (isInProgress) {
            vb.shimmerViewContainer.startShimmer()
        } else {
            vb.shimmerViewContainer.stopShimmer()
        }
    }

    private fun setCommissionInfo(commissionInfos: MutableList<CommissionInfo>?) {
        // Any delivered list, even a null one, ends the loading state.
        setupShimmerLoadingAnimation(false)

        // An entry whose non-null paymentId matches neither type reaches no branch and is ignored.
        commissionInfos?.forEach { commissionInfo ->
            when (commissionInfo.paymentId) {
                PaymentType.NURTELECOM.id.toString() -> {
                    setBalanceCommission(commissionInfo)
                }
                PaymentType.E_WALLET.id.toString() -> {
                    setWalletCommission(commissionInfo)
                }
                null -> {
                    setCommissionForAllTypes(commissionInfo)
                }
            }
        }

        vb.cvFromCard.visible()
        vb.cvFromCard.setIcon(R.drawable.ic_cashout)
        vb.cvFromCard.setTitle(getString(R.string.from_card))
        vb.cvFromCard.setCommission(getString(R.string.card_commission))
    }

    /**
     * Checks the observed list's current value for typed entries. A null-id entry fills only the
     * rows that no typed entry claims. For example, a list with a NURTELECOM entry and a null-id
     * entry gives the null-id entry to the wallet row only.
     */
    private fun setCommissionForAllTypes(commissionInfo: CommissionInfo) {
        when {
            !isContainPaymentType(PaymentType.NURTELECOM.id.toString())
                    && !isContainPaymentType(PaymentType.E_WALLET.id.toString()) -> {
                setWalletCommission(commissionInfo)
                setBalanceCommission(commissionInfo)
            }
            !isContainPaymentType(PaymentType.E_WALLET.id.toString()) -> setWalletCommission(
                commissionInfo
            )
            !isContainPaymentType(PaymentType.NURTELECOM.id.toString()) -> setBalanceCommission(
                commissionInfo
            )
        }
    }

    private fun setBalanceCommission(commissionInfo: CommissionInfo) {
        setCommission(
            vb.cvFromBalance,
            R.drawable.ic_from_balance,
            getString(R.string.from_balance),
            commissionInfo
        )
    }

    private fun setWalletCommission(commissionInfo: CommissionInfo) {
        setCommission(
            vb.cvFromWallet,
            R.drawable.ic_from_wallet,
            getString(R.string.from_wallet),
            commissionInfo
        )
    }

    /**
     * Returns false when there is no header value, no LiveData or no current value.
     */
    private fun isContainPaymentType(paymentType: String): Boolean {
        return paymentHeaderValue?.commissionDetailedInfo?.value?.any {
            it.paymentId == paymentType
        } ?: return false
    }


    private fun setCommission(
        commissionView: CommissionView,
        icon: Int,
        title: String,
        commissionInfo: CommissionInfo
    ) {

        commissionView.visible()
        commissionView.setIcon(icon)
        commissionView.setTitle(title)

        // Holds the smallest positive `from` among the tiers; for tiers from 0, 500 and 1000 it is
        // 500. It is null when commissions is null or when no tier has a positive `from`.
        val fromValueOfWithoutNonCommision =
            commissionInfo.commissions?.let { commissions ->

                commissionView.setCommission(getFormattedCommisions(commissions))

                val filteredCommissionsWithFromValues =
                    commissions.filter { it.from != null && it.from!! > 0 }

                filteredCommissionsWithFromValues.minOfOrNull { it.from ?: 0 }

            }


        val limit = commissionInfo.limit

        // No subtitle is set unless both the limit and a positive threshold exist.
        if (limit != null && fromValueOfWithoutNonCommision != null) {

            // The limit goes through toInt and then toSom. The result is 0.0 once the converted
            // limit reaches the threshold, otherwise the threshold minus the limit: threshold 500
            // and converted limit 200 give 300.0.
            val availableLimitValue =
                if (limit.toInt().toSom >= fromValueOfWithoutNonCommision) 0.0 else {
                    fromValueOfWithoutNonCommision.toDouble() - limit.toInt().toSom
                }

            val availableLimit = getString(
                R.string.available_limit,
                availableLimitValue.toPaymentFormat,
                fromValueOfWithoutNonCommision.toDouble().toPaymentFormat
            ).parseAsHtml()
            commissionView.setSubtitle(availableLimit)
        }
    }

    private fun setSteppedCommission(commissions: List<Commission>) {
        // The stepped tiers are shown as text in their own view, made visible on each delivery.
        vb.tvSteppedCommission.visible()
        vb.tvSteppedCommission.text = getFormattedCommisions(commissions)
    }

    /**
     * An empty list gives an empty string.
     */
    private fun getFormattedCommisions(commissions: List<Commission>): String {

        var formattedCommission = ""

        // With two or more tiers, the first tier adds a without_commission prefix only if its
        // `from` is not 0 and it has a fixed or percent value. After that, every tier adds its
        // over_commission line, and a tier with neither value adds nothing.
        if (commissions.size > 1) {
            commissions.forEachIndexed { index, commission ->
                if (index == 0) {
                    if (commission.from != 0) {

                        if (commission.fixed != null || commission.percent != null) {
                            formattedCommission +=
                                getString(R.string.without_commission, commission.getRoundingSum()).parseAsHtml()
                        }
                    }

                }

                formattedCommission += getCommissionDetail(R.string.over_commission, commission) ?: ""
            }

            return formattedCommission
        }

        if (commissions.isEmpty()) return formattedCommission

        val commission = commissions[0]

        // A single tier whose `from` is null also takes this branch, since null is not equal to 0.
        if (commission.from != 0) {
            val forEachValid = getString(R.string.without_commission, commission.getRoundingSum()).parseAsHtml()
            formattedCommission += forEachValid

            formattedCommission += getCommissionDetail(R.string.over_commission, commission) ?: ""

        } else {

            // A single tier starting at 0 uses fixed_commission for both values. The fixed value
            // is rounded with the "#" pattern and given the som symbol, and the percent gets " %".
            // When both are set, both lines appear.
            commission.fixed?.let {
                val roundedFixed = it.toDouble().round("#").addSomSymbol
                formattedCommission += getString(R.string.fixed_commission, roundedFixed).parseAsHtml()
            }

            commission.percent?.let {
                val formattedPercent = "${it.toDouble().round()} %"
                formattedCommission += getString(R.string.fixed_commission, formattedPercent).parseAsHtml()
            }
        }


        return formattedCommission
    }

    /**
     * Returns null when both fixed and percent are null. When both are set, the percent text is
     * assigned last and replaces the fixed one.
     */
    private fun getCommissionDetail(resString: Int, commission: Commission): Spanned? {
        var financialInstitutionCommission: Spanned? = null

        commission.fixed?.let {
            val roundedLimitValue = getString(
                resString, commission.getRoundingSum(),
                it.toDouble().round("#").addSomSymbol
            ).parseAsHtml()

            financialInstitutionCommission = roundedLimitValue

        }

        commission.percent?.let {

            val roundedLimitValue = getString(
                resString, commission.getRoundingSum(),
                "${it.toDouble().round()} %"
            ).parseAsHtml()

            financialInstitutionCommission = roundedLimitValue
        }

        return financialInstitutionCommission
    }

    private fun setLogo(drawableId: Int) {
        vb.ivLogo.setImageDrawable(context?.drawable(drawableId))
    }

    /**
     * A null location leaves the current logo in place.
     */
    private fun setLogo(uri: String?) {
        uri?.let {
            vb.ivLogo.loadImage(uri)
        }
    }
}
