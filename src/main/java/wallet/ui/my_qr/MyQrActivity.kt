/*
 * Runs the wallet "my QR" screen. onCreate shows a shimmer placeholder, asks the view model for
 * the QR link and the transfer services, sets up the views, and then subscribes to view-model
 * LiveData. Each observer swaps a placeholder for real content: the QR image, the services strip,
 * or a save sheet when a QR bitmap arrives. Both a link and any event hide the QR shimmer, so an
 * error does not leave the placeholder running.
 */
package wallet.ui.my_qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import bottom_sheet.BottomSheet
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import core.base_new.activity.BaseActivity
import core.extension.loadImage
import core.extension.nonNull
import core.extension.observe
import core.extension.showMessage
import extensions.setIsVisible
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityMyQrBinding
import snackbar.showLogoSnackbar
import wallet.di.DaggerWalletComponent
import wallet.model.WithdrawalEvent
import wallet.ui.my_qr.bottom_sheet.MyQRServicesFragment
import wallet.ui.withdrawal.withdrawal.SaveQRBottomSheet

@ActivityInjector
class MyQrActivity : BaseActivity<ActivityMyQrBinding, MyQrVM>(
    MyQrVM::class.java
) {
    companion object {
        /**
         * A null context makes this a no-op because of the safe call.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyQrActivity::class.java))
        }
    }

    private var isRequireFocus: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showQrShimmer()
        vm.fetchWalletQr(0)
        vm.fetchTransferServices()
        setupViews()
        subscribeToLiveData()
        // Keeps the system soft keyboard hidden when the window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private fun subscribeToLiveData() {
        // The QR shimmer shown in onCreate is hidden here when a link is emitted, or when an
        // error event arrives.
        vm.walletQrLink.observe(this) { url ->
            vb.ivQr.loadImage(url)
            hideQrShimmer()
        }

        vm.isNeedClearFocus.observe(this) {
            isRequireFocus = true
        }

        // LiveData gives a new observer its last stored value. If a bitmap is already stored when
        // subscribing, the flag swallows that first delivery so the save sheet only opens for
        // bitmaps emitted afterwards.
        var skipStoredBitmap = vm.qrBitmap.value != null
        vm.qrBitmap.nonNull().observe(this) {
            if (it == null) return@observe
            if (skipStoredBitmap) {
                skipStoredBitmap = false
                return@observe
            }
            // The first callback shows a success snackbar and the second shows an error snackbar,
            // both anchored to the root layout. The last callback does nothing.
            SaveQRBottomSheet.start(supportFragmentManager, it, {
                showLogoSnackbar(
                    getString(R.string.qr_saved),
                    R.drawable.ic_success,
                    vb.rootLayout
                )
            }, {
                showLogoSnackbar(
                    getString(R.string.qr_save_error),
                    R.drawable.ic_error,
                    vb.rootLayout
                )
            }, {})
        }

        // Only the first seven icons are shown. For example, 10 services show icons 0 to 6, while
        // the info sheet still receives all 10. An empty list hides the strip. The first emission
        // also stops the shimmer started in setupViews.
        vm.transferServices.observe(this) { services ->
            val icons = services.map { it.icon }.let { list ->
                if (list.size > 7) {
                    list.subList(0, 7)
                } else {
                    list
                }
            }
            vb.mitcvServices.setIsVisible(services.isNotEmpty())
            vb.mitcvServices.setIcons(ArrayList(icons))
            vb.mitcvServices.stopShimmering()
        }

        // Every event hides the QR shimmer. LimitWarning shows nothing, and any other event shows
        // the generic unexpected-error message.
        vm.event.observe(this) {
            hideQrShimmer()
            when (it) {
                is WithdrawalEvent.LimitWarning -> {

                }
                else -> {

                    showMessage(getString(R.string.unexpected_error))
                }
            }
        }
    }

    private fun setupViews() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        vb.ctToolbar.setEndIconClickListener {
            vm.shareOrSaveQr(this)
        }
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this,
                title = getString(R.string.replenishment_of_my_qr),
                isNavigateUpButtonEnabled = true
            )
        )
        vb.tvNumber.text = vm.getUserNumber()
        vb.mitcvServices.startShimmering()
        vb.mitcvServices.setTitle(getString(R.string.get_transfer))
        vb.mitcvServices.setIsInfoButtonVisible(true)
        vb.mitcvServices.setInfoButtonClickListener {
            // Uses the services loaded so far, or an empty list if none have arrived yet.
            val newInstance =
                BottomSheet(
                    MyQRServicesFragment.getInstance(vm.transferServices.value ?: emptyList()),
                )
            newInstance.show(
                supportFragmentManager,
                MyQRServicesFragment::class.java.canonicalName
            )
        }
        vb.keyboard.changeKeyboardView(R.xml.keyboard_float_number)
    }

    /**
     * Visibility and the shimmer animation are changed together, so the placeholder never keeps
     * animating while hidden.
     */
    private fun showQrShimmer() {
        vb.ivQr.visibility = View.GONE
        vb.qrShimmer.root.visibility = View.VISIBLE
        vb.qrShimmer.root.startShimmer()
    }

    private fun hideQrShimmer() {
        vb.ivQr.visibility = View.VISIBLE
        vb.qrShimmer.root.visibility = View.GONE
        vb.qrShimmer.root.stopShimmer()
    }

    /**
     * Injects this activity's dependencies through the wallet Dagger component.
     */
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityMyQrBinding {
        return ActivityMyQrBinding.inflate(layoutInflater)
    }
}
