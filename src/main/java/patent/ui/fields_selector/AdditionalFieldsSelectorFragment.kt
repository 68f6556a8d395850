/*
 * Base screen for choosing one option from a list of radio rows. Subclasses fill the binding's
 * radio group by calling addRadioButton once per option, passing whether that option is the last
 * row. Each row carries its option. Tapping a row hands the option to the shared PatentsVM through
 * onSelection and then pops this screen, so one tap both records the choice and closes the
 * selector. Injection goes through the patent Dagger component.
 */
package patent.ui.fields_selector

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.databinding.FragmentAdditionalFieldsSelectableBinding
import kg.o.nurtelecom.ui_view.R
import patent.di.component.DaggerPatentComponent
import patent.ui.PatentsVM
import view.bottom_sheets.Option
import view.divider.DividerView

@FragmentInjector
abstract class AdditionalFieldsSelectorFragment :
    NavigatedBaseFragment<FragmentAdditionalFieldsSelectableBinding, PatentsVM>(PatentsVM::class.java) {

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentAdditionalFieldsSelectableBinding {
        return FragmentAdditionalFieldsSelectableBinding.inflate(layoutInflater)
    }

    /**
     * Adds one radio button to the group, plus a divider below it when isLast is false. Three
     * options therefore give three buttons and two dividers, with no divider after the final row.
     */
    protected fun addRadioButton(option: Option<*>, isLast: Boolean) {
        val radioButton = RadioButton(requireContext()).apply {
            layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.setMargins(
                    resources.getDimension(R.dimen.padding_8dp).toInt(),
                    resources.getDimension(R.dimen.padding_8dp).toInt(),
                    resources.getDimension(R.dimen.padding_8dp).toInt(),
                    resources.getDimension(R.dimen.padding_8dp).toInt()
                )
            }
            text = option.description
            // Right-to-left direction moves the radio circle to the right side of the row.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            // The view model gets the option before the screen is popped, so the selection is
            // stored before this fragment leaves the back stack.
            setOnClickListener {
                viewModel.onSelection(option)
                this@AdditionalFieldsSelectorFragment.popBack()
            }
        }
        vb.radioGroup.addView(
            radioButton
        )
        if (!isLast) {
            val divider = DividerView(requireContext())
            // The divider is 1dp tall, spans the row width and has an 8dp left margin only.
            divider.layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                divider.resources.getDimension(R.dimen.padding_1dp).toInt()
            ).also { params ->
                params.setMargins(
                    divider.resources.getDimension(R.dimen.padding_8dp).toInt(),
                    0,
                    0,
                    0
                )
            }
            vb.radioGroup.addView(divider)
        }
    }
}
