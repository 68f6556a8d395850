/*
 * Shows a bottom sheet with lock and remove buttons, wired in onViewCreated. Either button first
 * dismisses the parent fragment if it is a BottomSheetDialogFragment, then runs its callback. Both
 * callbacks default to no-ops.
 */
package kg.nurtelecom.card_issuance.ui.main.bottom_sheet

import android.os.Bundle

import bottom_sheet.BottomSheetContentFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.extension.setOnSingleClickListener

import kg.nurtelecom.card_issuance.databinding.FragmentCardLockBinding

class CardLockFragment(
    private val onRemoveClick: () -> Unit = {},
    private val onLockClick: () -> Unit = {}
) : BottomSheetContentFragment<FragmentCardLockBinding>() {

    override fun inflateViewBinging(): FragmentCardLockBinding =
        FragmentCardLockBinding.inflate(layoutInflater)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // If the parent is not a BottomSheetDialogFragment, the safe cast yields null and the
        // sheet stays open, but the callback still runs.
        vb.btnLock.setOnSingleClickListener {
            (parentFragment as? BottomSheetDialogFragment)?.dismiss()
            onLockClick()
        }

        vb.btnRemove.setOnSingleClickListener {
            (parentFragment as? BottomSheetDialogFragment)?.dismiss()
            onRemoveClick()
        }
    }
}
