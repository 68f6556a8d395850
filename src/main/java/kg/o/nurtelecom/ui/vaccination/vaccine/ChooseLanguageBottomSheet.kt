/*
 * Lets the user choose a certificate language in a bottom sheet and reports the choice to a
 * Listener. Tapping an option first dismisses the sheet, then asks the host activity for the
 * storage read and write permissions, and calls the listener from the callback passed with that
 * request. The listener can only be set through newInstance. If the sheet is created any other
 * way, such as when the system recreates it through the no-arg constructor, it closes itself in
 * onViewCreated before any click handler is set.
 */
package kg.o.nurtelecom.ui.vaccination.vaccine

import android.Manifest
import android.os.Bundle
import android.view.View
import bottom_sheet.BaseBottomSheetDialogFragment
import core.extension.setOnSingleClickListener
import extensions.rxRequestPermissions
import kg.o.nurtelecom.databinding.BottomSheetCertLangBinding

class ChooseLanguageBottomSheet : BaseBottomSheetDialogFragment<BottomSheetCertLangBinding>() {

    /**
     * Held only in memory and never written to arguments or saved state, so a recreated sheet
     * starts without it.
     */
    private lateinit var listener: Listener

    override fun inflateViewBinging() = BottomSheetCertLangBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::listener.isInitialized) {
            dismiss()
            return
        }
        setupViews()
    }

    private fun setupViews() {
        vb.tvCancel.setOnSingleClickListener { dismiss() }
        vb.tvOptionRuKy.setOnSingleClickListener {
            dismiss()
            // The request goes through requireActivity(), not the sheet, so its callback is not
            // tied to the dismissed sheet's view.
            requestPermissions {
                listener.onKyrgyzOrRussianChosen()
            }
        }
        vb.tvOptionEn.setOnSingleClickListener {
            dismiss()
            requestPermissions {
                listener.onEnglishChosen()
            }
        }
    }

    /**
     * Both storage permissions are requested together for either language, so the two options
     * differ only in which listener method the callback calls.
     */
    private fun requestPermissions(action: () -> Unit) {
        requireActivity().rxRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            { action() }
        )
    }

    companion object {
        fun newInstance(listener: ChooseLanguageBottomSheet.Listener) =
            ChooseLanguageBottomSheet().apply {
                this.listener = listener
            }
    }

    interface Listener {
        fun onKyrgyzOrRussianChosen()

        fun onEnglishChosen()
    }
}
