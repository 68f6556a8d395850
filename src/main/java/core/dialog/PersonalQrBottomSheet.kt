/*
 * Bottom sheet that shows a QR code built from a URL carrying the phone number passed to
 * getInstance. Once the view exists, the image is generated on a new thread and delivered on the
 * main thread, and the loader is hidden when the stream ends. The subscription is held in
 * disposable and disposed in onDestroy.
 */
package core.dialog

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import bottom_sheet.BaseBottomSheetDialogFragment

import core.extension.generateQrCode
import core.extension.showMessage

import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.BottomSheetPersonalQrBinding

class PersonalQrBottomSheet : BaseBottomSheetDialogFragment<BottomSheetPersonalQrBinding>() {

    private var disposable: Disposable? = null

    override fun inflateViewBinging(): BottomSheetPersonalQrBinding {
        return BottomSheetPersonalQrBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        generatePersonalQr()
        vb.apply {
            tvQrInfo.text = getString(R.string.personal_balance_qr_info)
            ibtnCancel.setOnSingleClickListener { dismiss() }
        }
    }

    private fun generatePersonalQr() {
        with(vb) {
            pbLoader.visible()
            // In RxJava 2 a null returned from fromCallable, as when context is gone, reaches the
            // error callback as a NullPointerException.
            disposable = Observable.fromCallable {
                context?.generateQrCode(getUrlPersonalQr(), 500, 500, 20f)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    pbLoader.gone()
                }
                .subscribe(
                    { ivQrCode.setImageDrawable(it) },
                    { context?.showMessage(it.message ?: "") })
        }
    }

    /**
     *
     * @return payment url built from the phone number argument
     */
    private fun getUrlPersonalQr(): String {
        // The amount is fixed at 0.00, and a missing phone argument puts the text null into the
        // account parameter.
        return "http://qr.example?service=nurtelecom&account=${arguments?.getString(ARG_PHONE)}&amount=0.00"
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {

        private const val ARG_PHONE = "PHONE"

        fun getInstance(
            phone: String
        ): PersonalQrBottomSheet {
            val personalQrBottomSheet = PersonalQrBottomSheet()
            // Keeping the phone in arguments lets the framework restore it when it recreates the
            // fragment.
            personalQrBottomSheet.arguments =
                bundleOf(
                    ARG_PHONE to phone
                )
            return personalQrBottomSheet
        }
    }
}
