/*
 * Shows a titled bottom sheet that lists options as radio buttons. The current selection is marked
 * with a trailing check icon instead of the standard radio circle. The constructor adds one button
 * per option in list order, with a divider between neighbours but none after the last. Tapping an
 * option calls onSelection only when it differs from selected, and the sheet is dismissed either
 * way.
 */
package view.bottom_sheets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.color
import extensions.drawable
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.SingleChoiceSelectorBottomSheetBinding
import view.divider.DividerView

class SingleChoiceSelectorBSH<T>(
    private val ctxt: Context,
    private val title: String,
    private val list: List<Option<T>>,
    private val selected: Option<*>? = null,
    private val onSelection: (Option<T>) -> Unit
) : BottomSheetDialog(ctxt, R.style.AppBottomSheetDialogTheme) {

    private val binding: SingleChoiceSelectorBottomSheetBinding = SingleChoiceSelectorBottomSheetBinding.inflate(layoutInflater)

    init {
        setupView()
    }

    private fun setupView() {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tdTitle.setTitle(title)
        list.forEachIndexed { index, option ->
            addRadioButton(option, index == list.size - 1)
        }
    }

    private fun addRadioButton(option: Option<T>, isLast: Boolean) {

        val radioButton = RadioButton(context)
        val params = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The same 8dp margin is applied on all four sides of each button.
        params.setMargins(
            radioButton.resources.getDimension(R.dimen.padding_8dp).toInt(),
            radioButton.resources.getDimension(R.dimen.padding_8dp).toInt(),
            radioButton.resources.getDimension(R.dimen.padding_8dp).toInt(),
            radioButton.resources.getDimension(R.dimen.padding_8dp).toInt()
        )

        radioButton.layoutParams = params
        radioButton.text = option.description
        radioButton.setTextColor(radioButton.context.color(R.color.text))
        // Uses Option's data-class equals, so a separate instance with an equal type and
        // description also counts as selected.
        radioButton.isChecked = selected == option

        //Remove check button
        radioButton.buttonDrawable = ColorDrawable(radioButton.context.color(android.R.color.transparent))

        // The checked state is shown by the end drawable: ic_choice for the selected option,
        // ic_choice_transparent for the others.
        if (radioButton.isChecked)
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, radioButton.context.drawable(R.drawable.ic_choice), null)
        else
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, radioButton.context.drawable(R.drawable.ic_choice_transparent), null)

        radioButton.setOnClickListener {
            // Tapping the option that is already selected only closes the sheet without a
            // callback. With selected null, every tap reports.
            if (selected == null || selected != option) onSelection.invoke(option)
            dismiss()
        }

        binding.radioGroup.addView(radioButton)

        // For example, 3 options give 3 buttons and 2 dividers. Each divider is 1dp tall and
        // indented 8dp on the left only.
        if (!isLast) {
            val dividerView = DividerView(context)
            val paramsDividerView = RadioGroup.LayoutParams(MATCH_PARENT, dividerView.resources.getDimension(R.dimen.padding_1dp).toInt())
            paramsDividerView.setMargins(dividerView.resources.getDimension(R.dimen.padding_8dp).toInt(), 0, 0, 0)
            dividerView.layoutParams = paramsDividerView
            binding.radioGroup.addView(dividerView)
        }

    }

}
