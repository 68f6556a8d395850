/*
 * Receiver screen variant that creates PaidViaWithAmountFragment for the payment sources.
 * newInstance puts the receiver under one key and the Parceler-wrapped source list under another.
 * On setup, the base class fills in the receiver, and then the list is unwrapped and handed to the
 * nested fragment inside R.id.ll_from.
 */
package wallet.ui.payment.paid_info

import android.os.Bundle
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import org.parceler.Parcels
import wallet.di.DaggerWalletComponent
import wallet.ui.payment.paid_info.paid_via.BasePaidViaFragment
import wallet.ui.payment.paid_info.paid_via.PaidViaWithAmountFragment

@FragmentInjector
class PaidInfoWithAmountFragment : BasePaidInfoFragment() {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun setupView() {
        super.setupView()
        // The list is stored under the PaymentSourceDetail canonical name even though the value is
        // a wrapped List. Reading and writing must use the same key.
        val list = Parcels.unwrap<List<BasePaidViaFragment.PaymentSourceDetail>>(
            requireArguments().getParcelable(BasePaidViaFragment.PaymentSourceDetail::class.java.canonicalName)
        )
        replaceFragment(
            R.id.ll_from,
            PaidViaWithAmountFragment.newInstance(list)
        )
    }

    companion object {

        fun newInstance(
            receiverDetail: ReceiverDetail,
            paymentMethods: List<BasePaidViaFragment.PaymentSourceDetail>
        ): PaidInfoWithAmountFragment {
            // Parcels.wrap with List::class.java chooses Parceler's list wrapper. Each element is
            // then written by the generated PaymentSourceDetail wrapper, so the sources survive
            // the arguments being parceled.
            val args = Bundle().apply {
                putSerializable(ReceiverDetail::class.java.canonicalName,
                    receiverDetail)
                putParcelable(BasePaidViaFragment.PaymentSourceDetail::class.java.canonicalName,
                    Parcels.wrap(List::class.java, paymentMethods))
            }
            return PaidInfoWithAmountFragment().apply {
                arguments = args
            }
        }
    }
}
