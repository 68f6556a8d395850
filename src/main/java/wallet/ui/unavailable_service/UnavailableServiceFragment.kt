/*
 * A bottom sheet telling the user that a service is unavailable. It shows an optional logo and a
 * title. Its callbacks report when it is shown and when it is closed. Both close buttons take one
 * path, which either dismisses the sheet or finishes the host activity, based on closable.
 */
package wallet.ui.unavailable_service

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes

import bottom_sheet.BottomSheetContentFragment

import extensions.drawable
import extensions.setImageByUrl
import extensions.setOnSingleClickListener
import extensions.visible

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentUnavailableServiceBinding

@FragmentInjector
class UnavailableServiceFragment(
    private val onBottomSheetDismissed: () -> Unit = {},
    private val serviceLogo: Any?,
    private val title: String?,
    private val closable: Boolean = true,
    private val onShownBottomSheet: () -> Unit
) : BottomSheetContentFragment<FragmentUnavailableServiceBinding>() {


    override fun inflateViewBinging(): FragmentUnavailableServiceBinding {
        return FragmentUnavailableServiceBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shown callback fires before the views are filled, and again each time the view is
        // recreated.
        onShownBottomSheet.invoke()
        setupView()
    }

    private fun setupView() {
        // Only a String (an image URL) or an Int (a drawable resource) sets the logo. Any other
        // value, including null, leaves the logo view as it is in the layout.
        when (serviceLogo) {
            is String -> setLogo(serviceLogo)
            is Int -> setLogo(serviceLogo)
        }
        vb.tvInfo.text = title
        vb.ibtnCancel.setOnSingleClickListener {
            decideCloseClick()
        }
        vb.btnDismiss.setOnSingleClickListener {
            decideCloseClick()
        }
    }

    // The dismissal callback always runs first. With closable false, closing ends the whole
    // activity and not just the sheet.
    private fun decideCloseClick() {
        onBottomSheetDismissed.invoke()
        if (closable) {
            dismiss()
        } else {
            activity?.finish()
        }
    }

    // A null resource leaves the logo untouched. A non-null one replaces the image and makes the
    // view visible.
    fun setLogo(@DrawableRes drawableRes: Int?) {
        drawableRes?.let { logo ->
            vb.logo.apply {
                setImageDrawable(context.drawable(logo))
                visible()
            }
        }
    }

    // Like the resource overload, but the image is loaded from the URL.
    fun setLogo(url: String?) {
        url?.let {
            vb.logo.apply {
                setImageByUrl(it)
                visible()
            }
        }
    }
}
