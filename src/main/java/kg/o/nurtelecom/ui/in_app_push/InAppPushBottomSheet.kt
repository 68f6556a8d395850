/*
 * Shows an in-app push as a bottom sheet with an optional title, description, banner and details
 * button. Taps either follow the push's deeplink or run callbacks supplied by the caller. The
 * companion show puts the push, the style flag and both callbacks into a new instance before
 * showing it. onCreate then picks the style from the flag, and setupViews reads the push once the
 * view exists. A close tap, or a banner or details tap, runs the click callback and dismisses the
 * sheet. A cancel runs the skip callback instead.
 */
package kg.o.nurtelecom.ui.in_app_push

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import bottom_sheet.BaseBottomSheetDialogFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.extension.gone
import core.extension.loadImageWithListener
import core.extension.setOnSingleClickListener
import extensions.setIsVisible
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.BottomSheetInAppPushBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.model.InAppPush

class InAppPushBottomSheet : BaseBottomSheetDialogFragment<BottomSheetInAppPushBinding>() {

    /**
     * These are plain properties that only show assigns, and it does so before the fragment is
     * added.
     */
    private var inAppPush: InAppPush? = null
    private var isBonusGiftInApp: Boolean = false
    private var onClickAction: (() -> Unit)? = null
    private var onSkipAction: (() -> Unit)? = null

    override fun inflateViewBinging() = BottomSheetInAppPushBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set here because setStyle must run before the dialog is created. This is
        // why show has to assign isBonusGiftInApp first.
        if (isBonusGiftInApp) setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetBackgroundTheme
        )
        else setStyle(STYLE_NORMAL, R.style.FullscreenBottomSheetStyle)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Every time the dialog is shown, the Material sheet container gets a transparent
        // background, whichever style was chosen.
        dialog.setOnShowListener { dialogInterface -> setupTransparentBackground(dialogInterface) }

        return dialog
    }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // If the container view is not found, the background is left as it is.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // The sheet dismisses itself when there is no push or the push reports itself empty.
        if (inAppPush == null || (inAppPush != null && inAppPush!!.isEmpty())) dismiss()
        // Each view is shown only when its matching push field is non-null.
        vb.tvTitle.setIsVisible(inAppPush?.title != null)
        vb.tvDescription.setIsVisible(inAppPush?.description != null)
        vb.ivBanner.setIsVisible(inAppPush?.banner_url != null)
        vb.btnMore.setIsVisible(inAppPush?.deeplink != null)

        vb.btnClose.setOnSingleClickListener {
            onClicked()
        }
        vb.btnMore.setOnSingleClickListener {
            navigateByDeeplink()
        }
        vb.ivBanner.setOnSingleClickListener {
            navigateByDeeplink()
        }

        inAppPush?.title?.let { vb.tvTitle.text = it }
        inAppPush?.description?.let { vb.tvDescription.text = it }
        // When button_title is null, the label falls back to the more_details string.
        vb.btnMore.text = inAppPush?.button_title ?: getString(R.string.more_details)

        // The container is made visible before loading starts and is hidden again if loading
        // fails. Glide rounds the image corners with radius 16.
        inAppPush?.banner_url?.let {
            vb.bannerContainer.visible()
            vb.ivBanner.loadImageWithListener(
                it,
                { drawable -> vb.ivBanner.setImageDrawable(drawable) },
                onError = {
                    vb.bannerContainer.gone()
                },
                options = RequestOptions().transform(
                    RoundedCorners(16)
                )
            )
        }

    }

    /**
     * onCancel covers back presses and taps outside the sheet, but not calls to dismiss(). So a
     * click never also triggers the skip callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onSkipped()
    }

    private fun onClicked() {
        onClickAction?.invoke()
        dismiss()
    }

    private fun onSkipped() {
        onSkipAction?.invoke()
        dismiss()
    }

    /**
     * The click callback runs and the sheet dismisses before the link is resolved. If
     * DeeplinkHandler gives no navigation or no intent, no activity starts, but the sheet is still
     * closed.
     */
    private fun navigateByDeeplink() {
        onClicked()
        inAppPush?.deeplink?.let { link ->
            val navigation =
                DeeplinkHandler.getTargetNavigation(requireContext(), link.toUri())
            navigation?.intent?.let {
                startActivity(it)
            }
        }
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            inAppPush: InAppPush,
            isBonusGiftInApp: Boolean = false,
            onSkipAction: () -> Unit = {},
            onClickAction: () -> Unit = {},
        ) {
            val bottomSheet = InAppPushBottomSheet()
            bottomSheet.inAppPush = inAppPush
            bottomSheet.isBonusGiftInApp = isBonusGiftInApp
            bottomSheet.onSkipAction = onSkipAction
            bottomSheet.onClickAction = onClickAction
            // The fragment is shown under an empty tag.
            bottomSheet.show(fragmentManager, "")
        }
    }
}
