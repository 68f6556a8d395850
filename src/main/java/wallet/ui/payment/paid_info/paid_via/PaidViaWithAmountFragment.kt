/*
 * Shows how a payment was paid for, from a list of PaymentSourceDetail that newInstance wraps with
 * Parceler into the arguments and setupView unwraps again. A null or empty list leaves the screen
 * untouched. Otherwise td_from is made visible and one LogoMultiTitledView card is added to the
 * payment_via container. A single source gets its own title and logo, while two or more are merged
 * into one card that shows the amount for each source.
 */
package wallet.ui.payment.paid_info.paid_via

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import extensions.color
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import org.parceler.Parcels
import view.item.LogoMultiTitledView
import wallet.ui.payment.paid_info.paid_via.BasePaidViaFragment.PaymentSourceDetail

@FragmentInjector
class PaidViaWithAmountFragment : BasePaidViaFragment() {

    override fun setupView() {
        (Parcels.unwrap(
            requireArguments()
                .getParcelable(PaymentSourceDetail::class.java.canonicalName)
        ) as List<PaymentSourceDetail>?)?.let { paidDetail ->
            if (paidDetail.isEmpty()) return@let
            requireView().findViewById<View>(R.id.td_from).visible()
            // Only entries 0 and 1 appear in the mixed card, so a list of three sources still
            // gives one card with two lines.
            if (paidDetail.size > 1) {
                setupForMixedPayment(paidDetail)
            } else {
                setupForPayment(paidDetail[0])
            }
        }
    }

    private fun setupForPayment(paymentSourceDetail: PaymentSourceDetail) {
        val paidView = LogoMultiTitledView(
            requireContext()
        )
        paidView.setCardBackgroundColor(requireContext().color(R.color.window))
        paidView.setTitle(paymentSourceDetail.getTitle(paidView.resources))
        // Falls back to the money-transfer service logo when the source has no logo of its own.
        paidView.setLogo(paymentSourceDetail.logo ?: paymentSourceDetail.moneyTransferServiceLogo)
        paidView.removeDivider()
        paidView.removeAllElevation()
        requireView().findViewById<LinearLayout>(R.id.payment_via).addView(paidView)
    }

    private fun setupForMixedPayment(paymentSourceDetails: List<PaymentSourceDetail>) {
        val paidView = LogoMultiTitledView(
            requireContext()
        )
        paidView.setCardBackgroundColor(requireContext().color(R.color.window))
        // Each line reads title, colon, amount: a first source titled X with amount 50 gives "X:
        // 50".
        paidView.setTitle("${paymentSourceDetails[0].getTitle(paidView.resources)}: ${paymentSourceDetails[0].amount}")
        paidView.setSubtitle("${paymentSourceDetails[1].getTitle(paidView.resources)}: ${paymentSourceDetails[1].amount}")
        paidView.setLogo(R.drawable.ic_credits)
        paidView.removeDivider()
        paidView.removeAllElevation()
        requireView().findViewById<LinearLayout>(R.id.payment_via).addView(paidView)
    }

    companion object {

        fun newInstance(paymentMethods: List<PaymentSourceDetail>): BasePaidViaFragment {
            return PaidViaWithAmountFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one setupView reads, so changing either one alone
                    // leaves the list unfound and nothing is shown.
                    putParcelable(PaymentSourceDetail::class.java.canonicalName, Parcels.wrap(List::class.java, paymentMethods))
                }
            }
        }
    }
}
