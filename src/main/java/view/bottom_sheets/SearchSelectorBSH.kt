/*
 * Shows a bottom sheet dialog with a list of options that narrows as the user types in a search
 * field. The constructor runs setupView, which sets the layout, gives the adapter the full list
 * and wires the close button, the search field and its focus listener. Each text change filters
 * the constructor's list by description and hands the result to the adapter. Typing in or focusing
 * the search field expands the sheet. When the adapter reports a pick through its Listener
 * callback, the pick goes to onSelection and the dialog closes.
 */
package view.bottom_sheets

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.setTextChangeListener
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.SearchSelectorBottomSheetBinding
import view.bottom_sheets.adapter.SearchSelectorAdapter

class SearchSelectorBSH<T>(
    private val ctxt: Context,
    private val list: List<Option<T>>,
    private val selected: Option<*>? = null,
    private val onSelection: (Option<T>) -> Unit
) : BottomSheetDialog(ctxt, R.style.AppBottomSheetDialogTheme),
    SearchSelectorAdapter.Listener {

    private lateinit var searchSelectorAdapter: SearchSelectorAdapter
    private val binding: SearchSelectorBottomSheetBinding = SearchSelectorBottomSheetBinding.inflate(layoutInflater)

    init {
        setupView()
    }

    private fun setupView() {
        setContentView(binding.root)
        searchSelectorAdapter = SearchSelectorAdapter(ctxt, selected, this)
        searchSelectorAdapter.addItems(list)

        /**Setup RecyclerView**/
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = searchSelectorAdapter
        }

        binding.ivClose.setOnClickListener { dismiss() }

        binding.etSearch.setTextChangeListener { text, start, before, count ->
            expandBottomSheet()
            // Filters the full original list rather than the last result, so deleting characters
            // brings items back. Matching ignores case: "bish" matches "Bishkek". Empty text
            // matches every item.
            val filteredData = list.filter { it.description.contains(text.toString(), true) }
            searchSelectorAdapter.addItems(filteredData)
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) expandBottomSheet()
        }
    }

    private fun expandBottomSheet() {
        // Returns early when the sheet is already expanded, so repeated keystrokes don't set the
        // state again.
        if (isExpandBottomSheet()) {
            return
        }
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // BottomSheetDialog places its content inside the design_bottom_sheet view, which is
        // present once setContentView has run in the constructor.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun isExpandBottomSheet(): Boolean {
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        return BottomSheetBehavior.from(bottomSheet!!).state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show() {
        // Set before super.show so the window resizes for the keyboard and the list stays above
        // it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.show()
    }

    override fun onItemSelection(selectedItem: Option<*>) {
        // The adapter reports Option<*>. The cast back to Option<T> relies on the adapter's items
        // all coming from list.
        onSelection.invoke(selectedItem as Option<T>)
        dismiss()
    }

}
