/*
 * Bottom-sheet content that offers to save or share a receipt, or to cancel. A chosen action is
 * passed to the constructor callback only after storage permissions are granted, and the sheet
 * closes either way.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import core.extension.rxRequestStoragePermissions
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.wallet.databinding.FragmentSaveOrShareBinding

class SaveOrShareFragment(private val doReceiptActionByType: (action: ReceiptActions) -> Unit) : BottomSheetContentFragment<FragmentSaveOrShareBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun inflateViewBinging(): FragmentSaveOrShareBinding {
        return FragmentSaveOrShareBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        vb.apply {
            shareBtn.setOnSingleClickListener {
                activity?.rxRequestStoragePermissions(onRequestGranted = {
                    doReceiptActionByType.invoke(ReceiptActions.SHARE_RECEIPT)
                })
                // The sheet is dismissed right after the permission request is started, without
                // waiting for the answer. With no attached activity, nothing is requested, but the
                // sheet still closes.
                dismiss()
            }

            saveBtn.setOnSingleClickListener {
                activity?.rxRequestStoragePermissions(onRequestGranted = {
                    doReceiptActionByType.invoke(ReceiptActions.SAVE_RECEIPT)
                })
                dismiss()
            }

            cancelBtn.setOnSingleClickListener {
                dismiss()
            }
        }
    }
}
