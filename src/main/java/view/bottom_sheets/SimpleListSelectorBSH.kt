/*
 * Shows a bottom sheet with one tappable row per list element and a cancel button. Rows are built
 * once in the constructor, with each label taken from filter, which defaults to toString. Tapping
 * a row passes the matching original element to onItemClickListener and then dismisses the sheet.
 */
package view.bottom_sheets

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ItemViewSimpleListBinding
import kg.o.nurtelecom.ui_view.databinding.ListSelectorBottomSheetBinding

class SimpleListSelectorBSH<T>(
    context: Context,
    val list: List<T>,
    val filter: (T) -> String = { it.toString() },
    val onItemClickListener: (T) -> Unit = {}
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private val binding: ListSelectorBottomSheetBinding = ListSelectorBottomSheetBinding.inflate(layoutInflater)

    init {
        setupView()
    }

    private fun setupView() {
        setContentView(binding.root)

        // Labels keep list order, so the index here is the same one addItemView uses to look up
        // the original element.
        list.map { filter(it) }.forEachIndexed { index, item ->
            addItemView(index, item)
        }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun addItemView(index: Int, item: String) {
        val container = ItemViewSimpleListBinding.inflate(LayoutInflater.from(context))
        container.tvTitle.text = item
        container.root.setOnClickListener {
            onItemClickListener(list[index])
            dismiss()
        }
        binding.llContainer.addView(container.root)
    }

}
