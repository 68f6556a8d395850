/*
 * Shows who is being paid: the shared layout gets a logo, a service description and requisite
 * text, taken from a ReceiverDetail stored in the fragment arguments. Subclasses add the
 * payment-source part by overriding setupView, which runs from onViewCreated.
 */
package wallet.ui.payment.paid_info

import android.os.Bundle
import android.view.View
import core.base.SimpleFragment
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import view.item.LogoMultiTitledView
import wallet.di.DaggerWalletComponent

abstract class BasePaidInfoFragment : SimpleFragment(R.layout.fragment_receiver_paid_via) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    open fun setupView() {
        // The key is the ReceiverDetail class's canonical name, as written by the subclasses'
        // newInstance methods. If it is missing, the cast throws.
        val detailInfo =
            requireArguments().getSerializable(ReceiverDetail::class.java.canonicalName) as ReceiverDetail
        view?.findViewById<LogoMultiTitledView>(R.id.payment_to)!!.setup(detailInfo.serviceDesc.toString(),
            detailInfo.requisiteInfo.toString(),
            detailInfo.serviceLogo)
    }

    /**
     * It travels in arguments through Java serialization, so whatever is passed as serviceLogo
     * must also be serializable when the arguments are written out.
     */
    data class ReceiverDetail(
        val serviceDesc : CharSequence,
        val serviceLogo : Any?,
        val requisiteInfo : CharSequence,
    ) : Serializable
}
