/*
 * Shows the current account's invoice QR code and links to invoice creation and to bill history.
 * onCreate sets up the toolbar and click handlers, starts loading the QR image from the view
 * model's qrUrl, asks the view model for a QR bitmap, and then observes that bitmap. The two paths
 * are separate: the URL load fills the on-screen image, while the observed bitmap only reveals and
 * arms the save button. A successful image load shows the caption and hides the progress
 * indicator, and a failed one hides both.
 */
package wallet.ui.invoice

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.loadImageWithListener
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityInvoicesQrBinding
import snackbar.showLogoSnackbar
import wallet.di.DaggerWalletComponent
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.withdrawal.withdrawal.SaveQRBottomSheet

@ActivityInjector
class InvoiceQrActivity : BaseActivity<ActivityInvoicesQrBinding, InvoiceViewModel>(InvoiceViewModel::class.java) {

    companion object {
        fun start(context: Context?) {
            // A null context makes this a no-op, and no screen opens.
            context?.startActivity(Intent(context, InvoiceQrActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.tb.initForActivity(this, getString(R.string.invoicing))
        vb.cellMyBills.setOnSingleClickListener { openMyBillsHistory() }
        vb.btnInvoice.setOnSingleClickListener { InvoiceActivity.start(this) }
        showQr()
        // This bitmap comes from the view model's own request and is independent of the image that
        // showQr loads.
        vm.getQR()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityInvoicesQrBinding.inflate(layoutInflater)
    private fun subscribeToLiveData() {
        // Null emissions leave the button as it was. Each non-null emission rebinds the click
        // listener, so the sheet always receives the latest bitmap.
        vm.qrBitmap.observe(this) { bitmap ->
            if (bitmap != null)
                vb.btnMore.let { button ->
                    button.visible()
                    button.setOnSingleClickListener {
                        // The first callback shows the qr_saved snackbar and the second shows
                        // qr_save_error. Both snackbars are anchored to rootView.
                        SaveQRBottomSheet.start(
                            supportFragmentManager,
                            bitmap, {
                                this@InvoiceQrActivity.showLogoSnackbar(
                                    getString(R.string.qr_saved),
                                    R.drawable.ic_success,
                                    vb.rootView
                                )
                            }, {
                                this@InvoiceQrActivity.showLogoSnackbar(
                                    getString(R.string.qr_save_error),
                                    R.drawable.ic_error,
                                    vb.rootView
                                )
                            })
                    }
                }
        }
    }

    private fun showQr() {
        // RESOURCE caches the decoded result on disk. The error drawable is set for a failed
        // request.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .priority(Priority.HIGH)
            .error(R.drawable.ic_clear_rounded_red_56dp)
        // A null qrUrl is passed as an empty string, so the load is still attempted instead of
        // being skipped.
        vb.qrImage.loadImageWithListener(vm.qrUrl.orEmpty(),
            { drawable ->
                onQrLoadingSuccess(drawable)
            }, { onQrLoadingFailed() },
            options)
    }

    private fun onQrLoadingSuccess(drawable: Drawable) {
        vb.apply {
            // The drawable is set explicitly from the success callback before the caption is
            // revealed.
            qrImage.setImageDrawable(drawable)
            qrText.visible()
            progressLoading.gone()
        }
    }

    private fun onQrLoadingFailed() {
        // Hiding the spinner here keeps it from staying on screen after a failed load.
        vb.qrText.gone()
        vb.progressLoading.gone()
    }

    override fun performAndroidInjection() = DaggerWalletComponent.builder().inject(this)
    private fun openMyBillsHistory() {
        Intent(this, WalletDetailingActivity::class.java).apply {
            putExtra("TO_MY_BILLS", true)
            startActivity(this)
        }
    }
}
