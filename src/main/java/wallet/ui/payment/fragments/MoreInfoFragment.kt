/*
 * Shows a bottom sheet with a payment's title, description, commission text and logo, all read
 * once in setup from the PaymentHeaderValue passed to the constructor. Any missing value becomes
 * an empty string, and the close button dismisses the sheet.
 */
package wallet.ui.payment.fragments

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import core.extension.loadImage
import extensions.drawable
import kg.o.nurtelecom.wallet.databinding.FragmentMoreInfoBinding
import wallet.ui.payment.interfaces.PaymentHeaderValue

class MoreInfoFragment(
    private val paymentHeaderValue: PaymentHeaderValue? = null
) : BottomSheetContentFragment<FragmentMoreInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the value passed to the
        // constructor is still there when the view is rebuilt.
        retainInstance = true
        setup(paymentHeaderValue)
    }

    override fun inflateViewBinging(): FragmentMoreInfoBinding {
        return FragmentMoreInfoBinding.inflate(layoutInflater)
    }

    private fun setup(paymentHeaderValue: PaymentHeaderValue?) {
        vb.tvTitle.text = paymentHeaderValue?.toolbarTitle ?: ""
        // Title and detailed description are joined by a newline, so a null header still yields a
        // lone newline.
        vb.tvDescription.text =
            "${paymentHeaderValue?.title ?: ""}\n${paymentHeaderValue?.detailedDescription ?: ""}"

        vb.tvComission.text = paymentHeaderValue?.commission ?: ""

        // An Int icon is used as a drawable id and a String as an image location; any other type
        // leaves the logo as it is.
        when (val icon = paymentHeaderValue?.icon) {
            is Int -> setLogo(icon)
            is String -> setLogo(icon)
        }

        vb.btnClear.setOnClickListener { dismiss() }
    }

    private fun setLogo(drawableId: Int) {
        vb.ivLogo.setImageDrawable(context?.drawable(drawableId))
    }

    private fun setLogo(uri: String?) {
        uri?.let {
            vb.ivLogo.loadImage(uri)
        }
    }
}
