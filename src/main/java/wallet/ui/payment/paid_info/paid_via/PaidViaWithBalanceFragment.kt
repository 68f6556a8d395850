/*
 * Lists each source a payment was drawn from, adding one LogoMultiTitledView card per
 * PaymentSourceDetail, in list order. newInstance stores the list with Parceler under the class's
 * canonical name, and setupView unwraps it under the same key. A null or empty list adds no cards
 * and leaves td_from as it was.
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
class PaidViaWithBalanceFragment : BasePaidViaFragment() {

    override fun setupView() {
        (Parcels.unwrap(
            requireArguments()
                .getParcelable(PaymentSourceDetail::class.java.canonicalName)
        ) as List<PaymentSourceDetail>?)?.let { paidDetail ->
            if (paidDetail.isEmpty()) return@let
            requireView().findViewById<View>(R.id.td_from).visible()
            paidDetail.forEach { addPaidView(it) }
        }
    }

    private fun addPaidView(paymentSourceDetail: PaymentSourceDetail) {
        val paidView = LogoMultiTitledView(
                requireContext()
        )
        paidView.setCardBackgroundColor(requireContext().color(R.color.window))
        paidView.setTitle(paymentSourceDetail.getTitle(paidView.resources))
        // The subtitle is set only for a non-null, non-empty balance, so a source without one
        // shows just its title.
        if (paymentSourceDetail.balance.isNullOrEmpty().not()) {
            paidView.setSubtitle(paymentSourceDetail.balance)
        }
        // Prefers the source's own logo and uses the money-transfer service logo only when that is
        // null.
        paidView.setLogo(paymentSourceDetail.logo ?: paymentSourceDetail.moneyTransferServiceLogo)
        paidView.removeDivider()
        paidView.removeAllElevation()
        requireView().findViewById<LinearLayout>(R.id.payment_via).addView(paidView)
    }

    companion object {

        fun newInstance(paymentMethods: List<PaymentSourceDetail>): PaidViaWithBalanceFragment {
            return PaidViaWithBalanceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PaymentSourceDetail::class.java.canonicalName, Parcels.wrap(List::class.java, paymentMethods))
                }
            }
        }
    }
}
