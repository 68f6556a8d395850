/*
 * Shows the status screen for an overdue credit, on top of the shared credit info screen logic.
 * The credit comes from the navigation arguments and is passed to the common detail setup. The
 * fragment then sets the overdue icon, status text and the "extend" and "repay" button labels. It
 * also overrides the base hooks for the total amount, the penalty card, the secondary-button
 * action and the choice of repayment method.
 */
package o.credits.ui.credit.info.status

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import core.extension.visible

import extensions.drawable
import extensions.showBottomSheet

import kg.o.nurtelecom.annotation.FragmentInjector

import o.credits.R
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.ui.credit.info.base.BaseCreditInfoFragment

@FragmentInjector
class OverdueCreditInfoFragment : BaseCreditInfoFragment() {

    /**
     * Read lazily from the fragment arguments, so the fragment must be opened with a bundle that
     * holds "creditDetails", or reading it throws.
     */
    private val args by navArgs<OverdueCreditInfoFragmentArgs>()

    override fun setupViews() {
        super.setupViews()
        setupCreditDetails(args.creditDetails)
        vb.apply {
            ivStatus.setImageDrawable(requireContext().drawable(R.drawable.ic_credit_overdue))
            tvStatus.text = getStatusTextByCreditType(args.creditDetails)
            btnSecondary.text = getText(R.string.extend)
            btnMain.text = getText(R.string.repay)
        }
    }

    private fun getStatusTextByCreditType(credit: Credit): CharSequence =
        when(credit.creditProductType) {
            CreditProductType.FUEL_CARD -> getText(R.string.payment_overdue)
            else -> getText(R.string.overdue_credit)
        }

    override fun setupTotalAmount(credit: Credit) {
        vb.tvAmount.text = credit.formattedActualTotalAmount
    }

    override fun setupPenaltyAmount(credit: Credit) {
        with(vb.icvFine) {
            // The fine card is filled and shown only when a formatted penalty exists; with a null
            // penalty, its visibility is left as it was.
            credit.formattedPenalty?.let { fine ->
                val days = credit.sumDetails?.penaltyDay ?: 0

                setSubtitle(if (days > 0) {
                    // The day count is both the plural quantity and the format argument, so 3 days
                    // picks the plural form for 3 and inserts "3".
                    resources.getQuantityString(
                        R.plurals.penalty_with_number_of_days,
                        days,
                        days
                    )
                } else {
                    resources.getString(R.string.label_accrued_fine)
                })

                setTitle(fine)
                visible()
            }
        }
    }

    override fun onBtnSecondaryClick(credit: Credit) {
        // A credit without an id does nothing on this button, since the prolongation screen needs
        // the issuance id.
        credit.id?.let {
            findNavController().navigate(
                OverdueCreditInfoFragmentDirections.toProlongateCreditFragment(it)
            )
        }
    }

    override fun showChoosePaymentTypeBS(credit: Credit) {
        val message = resources.getString(R.string.repayment_type_query)

        // The bottom sheet offers two repayment routes: the e-wallet as the primary button and the
        // credit account balance as the secondary one.
        showBottomSheet {
            setMessage(message)
            setIcon(R.drawable.img_coin)
            setPrimaryButton(R.string.e_wallet) {
                showPaymentByEWalletScreen(credit)
            }
            setSecondaryButton(R.string.credit_account) {
                showPayWithCreditBalanceScreen(credit)
            }
        }
    }

    override fun onNavigateToPayment(credit: Credit) {
        // This path skips the choice and goes straight to e-wallet payment.
        showPaymentByEWalletScreen(credit)
    }
}
