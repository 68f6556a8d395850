/*
 * Receiver screen variant that shows payment sources through PaidViaWithBalanceFragment rather
 * than the amount variant. Its arguments follow the same two-key scheme as the amount screen: the
 * ReceiverDetail under its canonical name, and the Parceler-wrapped source list under the
 * PaymentSourceDetail name. setupView lets the base class draw the receiver before it builds the
 * nested fragment.
 */
package wallet.ui.payment.paid_info

import android.os.Bundle
import android.view.View
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import org.parceler.Parcels
import wallet.di.DaggerWalletComponent
import wallet.ui.payment.paid_info.paid_via.BasePaidViaFragment
import wallet.ui.payment.paid_info.paid_via.PaidViaWithBalanceFragment

@FragmentInjector
class PaidInfoWithBalanceFragment : BasePaidInfoFragment() {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun setupView() {
        super.setupView()
        // getParcelable returns the wrapper that newInstance stored, and Parcels.unwrap gives back
        // the list of PaymentSourceDetail, restored after any re-parceling.
        val list = Parcels.unwrap<List<BasePaidViaFragment.PaymentSourceDetail>>(
            requireArguments().getParcelable(BasePaidViaFragment.PaymentSourceDetail::class.java.canonicalName))

        // The nested balance fragment gets the same list, so any change to the source list has to
        // happen before this call.
        replaceFragment(
            R.id.ll_from,
            PaidViaWithBalanceFragment.newInstance(list)
        )
    }

    companion object {

        fun newInstance(
            receiverDetail: ReceiverDetail,
            paymentMethods: List<BasePaidViaFragment.PaymentSourceDetail>
        ): PaidInfoWithBalanceFragment {
            // The keys here must stay the same as the ones read in BasePaidInfoFragment.setupView
            // and in setupView below. Otherwise the casts or the unwrap fail when the view is
            // created.
            val args = Bundle().apply {
                putSerializable(ReceiverDetail::class.java.canonicalName,
                    receiverDetail)
                putParcelable(BasePaidViaFragment.PaymentSourceDetail::class.java.canonicalName,
                    Parcels.wrap(List::class.java, paymentMethods))
            }
            return PaidInfoWithBalanceFragment().apply {
                arguments = args
            }
        }
    }
}
