/*
 * Shows a list of options in a bottom-sheet dialog and reports the outcome through one of two
 * callbacks. A row tap reaches onItemSelected through the adapter's Listener, which records the
 * choice, passes it to onSelection and dismisses the sheet. Any other dismissal, including the
 * cancel button, ends in onCancel from onDismiss.
 */
package wallet.ui.scanner.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import bottom_sheet.BaseBottomSheetDialogFragment
import kg.o.nurtelecom.wallet.databinding.FragmentServiceSelectorBinding
import view.bottom_sheets.Option
import wallet.ui.scanner.bottom_sheet.adapter.ServiceSelectorAdapter

class ServiceSelectorBottomSheet<T>(
    private val list: List<Option<*>>,
    private val onCancel: () -> Unit,
    private val onSelection: (Option<T>) -> Unit,
) : BaseBottomSheetDialogFragment<FragmentServiceSelectorBinding>(),
    ServiceSelectorAdapter.Listener {

    private lateinit var serviceSelectorAdapter: ServiceSelectorAdapter
    /**
     * Set before dismiss() in onItemSelected so that onDismiss can tell a selection from a cancel,
     * and never reset afterwards.
     */
    private var isItemSelected = false

    override fun inflateViewBinging() =
        FragmentServiceSelectorBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        serviceSelectorAdapter = ServiceSelectorAdapter(this)
        val dataList = list
        serviceSelectorAdapter.addItems(dataList)
        with(vb) {
            listServices.adapter = serviceSelectorAdapter

            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onItemSelected(selectedItem: Option<*>) {
        isItemSelected = true
        // The cast is unchecked at runtime, so callers must supply options whose value type
        // matches T.
        onSelection(selectedItem as Option<T>)
        dismiss()
    }

    /**
     * This runs on every dismissal, including after a selection. onCancel is called only when
     * no item was chosen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isItemSelected) onCancel()
    }
}
