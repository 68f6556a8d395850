/*
 * Shows a process step that asks the user to fill in a form. For each state from the host, the
 * fragment takes the first InputForm among the allowed answers. Every field is seeded into the
 * view model with its server-given value and validity, then built as a view whose changes call
 * back into onValue. The view model's overall validity enables or disables Done, and Done commits
 * the collected values to the host.
 */
package o.credits.new_ui.input_form

import android.view.View
import android.widget.LinearLayout
import extensions.setOnSingleClickListener
import javax.inject.Inject
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.databinding.FragmentInputFormBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.process_flow.FlowInputField
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.input_form.input_forms_model.LabelFormItem
import o.credits.new_ui.input_form.item_creators.DatePickerFieldCreator
import o.credits.new_ui.input_form.item_creators.DropDownFieldCreator
import o.credits.new_ui.input_form.item_creators.GroupButtonsCreator
import o.credits.new_ui.input_form.item_creators.InputFieldCreator
import o.credits.new_ui.input_form.item_creators.LabelFormItemCreator
import o.credits.new_ui.input_form.item_creators.ValidatableItem
import o.credits.new_ui.process_flow.BaseProcessFlowFragment
import o.credits.new_ui.process_flow.ProcessFlowCommit
import o.credits.new_ui.process_flow.ProcessFlowScreenData

/**
 * A step of the credit process that asks for a form: its items are built from the server's
 * description, and Done commits what was entered once every item is valid.
 */
@FragmentInjector
class InputFormFragment : BaseProcessFlowFragment<FragmentInputFormBinding>() {

    @Inject
    lateinit var vm: InputFormVM

    /**
     * Null, so the base class adds no answer buttons; this screen commits only through Done.
     */
    override val buttonsLinearLayout: LinearLayout? = null

    /**
     * Handed to the base class, which shows this view while loading to block touches.
     */
    override val unclickableMask: View?
        get() = vb.unclickableMask

    override fun inflateViewBinging() = FragmentInputFormBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    override fun setupViews() {
        vb.btnDone.setOnSingleClickListener {
            // Commits whatever the view model holds at click time; Done can only be clicked while
            // every seeded field is valid.
            processFlow.commit(ProcessFlowCommit.OnInputFormFilled(vm.getFormResponse()))
        }
    }

    override fun onScreenData(data: ProcessFlowScreenData) {
        super.onScreenData(data)
        // The super call runs first, so the app bar title is still updated even when the state
        // carries no form and the method returns early.
        val form = data.allowedAnswer?.filterIsInstance<InputForm>()?.firstOrNull() ?: return
        vb.tvTitle.text = form.title
        // Cleared before seeding; otherwise fields from an earlier state would stay in the view
        // model and an old invalid field could keep Done disabled.
        vm.clear()
        val items = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        form.formItems?.forEach { item ->
            when (val info = item.formItem) {
                is FlowInputField -> {
                    // A null prefilled value becomes an empty list, which is still validated, so a
                    // required empty field starts out invalid.
                    vm.setValue(info.fieldId, listOfNotNull(info.value), ValidatableItem().validateItem(info.validations, listOfNotNull(info.value)))
                    items.addView(InputFieldCreator.create(requireContext(), info) { value, isValid -> onValue(info.fieldId, value, isValid) })
                }
                is DatePickerFieldInfo -> {
                    vm.setValue(info.fieldId, listOfNotNull(info.value), ValidatableItem().validateItem(info.validations, listOfNotNull(info.value)))
                    items.addView(DatePickerFieldCreator.create(requireContext(), info) { value, isValid -> onValue(info.fieldId, value, isValid) })
                }
                is DropDownFieldInfo -> {
                    // Options marked selected become the initial value; with options a (selected)
                    // and b, the seeded value is [a]. Null options give an empty list.
                    val chosen = info.options.orEmpty().filter { it.isSelected == true }.map { it.id }
                    vm.setValue(info.fieldId, chosen, ValidatableItem().validateItem(info.validations, chosen))
                    items.addView(DropDownFieldCreator.create(requireContext(), info) { value, isValid -> onValue(info.fieldId, value, isValid) })
                }
                is GroupButtonFormItem -> {
                    val chosen = info.options.orEmpty().filter { it.isSelected == true }.map { it.id }
                    vm.setValue(info.fieldId, chosen, ValidatableItem().validateItem(info.validations, chosen))
                    items.addView(GroupButtonsCreator.create(requireContext(), info) { value, isValid -> onValue(info.fieldId, value, isValid) })
                }
                is LabelFormItem -> items.addView(LabelFormItemCreator.create(requireContext(), info))
            }
        }
        // The old form is removed before the new one is added, so repeated states replace the form
        // instead of stacking it.
        vb.formContainer.removeAllViews()
        vb.formContainer.addView(items)
        // With no validatable items the check runs over an empty set and passes, so Done starts
        // enabled.
        vb.btnDone.isEnabled = vm.isFormValid()
    }

    /**
     * Each change overwrites only that field's value and validity, and Done is then recomputed
     * over all fields.
     */
    private fun onValue(fieldId: String, value: List<String>, isValid: Boolean) {
        vm.setValue(fieldId, value, isValid)
        vb.btnDone.isEnabled = vm.isFormValid()
    }
}
