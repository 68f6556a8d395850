/*
 * Builds a form screen from an InputForm argument, one view per item, and tracks each field's
 * current values and validity by fieldId. Creators report edits through onValueChanged, which
 * updates the maps and the Done button. sendForm turns the values into a FormResponse in form
 * order. Subclasses hook into drop-downs through needToFetchOptionsFor and
 * onDropDownListItemSelectionChanged, and supply options later through setOptionsForDropDownField.
 */
package kg.nurtelecom.chat_engine.base.additional_fragment.input_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import kg.nurtelecom.chat_engine.R
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.DatePickerFieldCreator
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.DropDownFieldCreator
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.GroupButtonsCreator
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.InputFieldCreator
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.UnsupportedItemCreator
import kg.nurtelecom.chat_engine.base.additional_fragment.input_form.item_creators.ValidatableItem
import o.credits.new_ui.input_form.input_form_custom_views.DropDownInputField
import kg.nurtelecom.chat_engine.databinding.ChatEngineFragmentInputFormBinding
import kg.nurtelecom.chat_engine.extensions.closeCurrentFragment
import kg.nurtelecom.chat_engine.extensions.hideKeyboard
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo
import kg.nurtelecom.chat_engine.model.EnteredValue
import o.credits.new_ui.input_form.input_forms_model.FormItemType
import kg.nurtelecom.chat_engine.model.FormResponse
import o.credits.new_ui.input_form.input_forms_model.GroupButtonFormItem
import kg.nurtelecom.chat_engine.model.InputField
import o.credits.new_ui.input_form.input_forms_model.InputForm
import o.credits.new_ui.input_form.input_forms_model.Validation

/**
 * A server-sent form (argument "inputForm"). Done is enabled once every field passes its rules;
 * it sends the entered values as a FormResponse under "input_form_result" and closes the form.
 */
open class InputFormFragment : Fragment() {

    /**
     * Valid only while the view exists. setOptionsForDropDownField reads _vb directly so it can
     * return quietly after the view is gone.
     */
    private var _vb: ChatEngineFragmentInputFormBinding? = null
    protected val vb: ChatEngineFragmentInputFormBinding
        get() = _vb!!

    /**
     * Keyed by fieldId. Insertion order keeps the response in the order the fields appear in the
     * form.
     */
    private val values = linkedMapOf<String, List<String>>()
    /**
     * Latest validity per fieldId. Only registered fields are here, so unsupported items never
     * block Done.
     */
    private val validity = hashMapOf<String, Boolean>()
    /**
     * Kept so a drop-down can be revalidated when its options arrive after creation.
     */
    private val rules = hashMapOf<String, List<Validation>?>()
    private val validator = ValidatableItem()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = ChatEngineFragmentInputFormBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a serializable InputForm under "inputForm", nothing is built and no button
        // listener is set.
        val form = arguments?.getSerializable("inputForm") as? InputForm ?: return
        vb.tb.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = form.title,
                isNavigateUpButtonEnabled = true,
                onBackPressed = { requireActivity().closeCurrentFragment() }
            )
        )
        // All generated views go into one vertical LinearLayout, which is then added to
        // formContainer once.
        val container = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        form.formItems.orEmpty().forEach { item ->
            val formItem = item.formItem
            // A branch is taken only when the declared type and the runtime class agree. A
            // mismatch falls through to the unsupported placeholder.
            val view = when {
                item.formItemType == FormItemType.INPUT_FIELD && formItem is InputField -> {
                    // The field's preset value, if any, becomes its initial one-element value
                    // list. A null value gives an empty list.
                    register(formItem.fieldId, formItem.validations, listOfNotNull(formItem.value))
                    InputFieldCreator.create(requireContext(), formItem) { value, isValid ->
                        onValueChanged(formItem.fieldId, value, isValid)
                    }
                }
                item.formItemType == FormItemType.GROUP_BUTTON_FORM_ITEM && formItem is GroupButtonFormItem -> {
                    // The initial value is the ids of the options marked selected. A null
                    // isSelected counts as unselected.
                    register(formItem.fieldId, formItem.validations, formItem.options.orEmpty().filter { it.isSelected == true }.map { it.id })
                    GroupButtonsCreator.create(requireContext(), formItem) { value, isValid ->
                        onValueChanged(formItem.fieldId, value, isValid)
                    }
                }
                item.formItemType == FormItemType.DROP_DOWN_FORM_ITEM && formItem is DropDownFieldInfo -> {
                    register(formItem.fieldId, formItem.validations, formItem.options.orEmpty().filter { it.isSelected == true }.map { it.id })
                    // Null options (not an empty list) mean the subclass must supply them. It gets
                    // the parent field id for dependent lists.
                    if (formItem.options == null) needToFetchOptionsFor(formItem.fieldId, formItem.parentFieldId)
                    DropDownFieldCreator.create(requireContext(), formItem) { value, isValid ->
                        onValueChanged(formItem.fieldId, value, isValid)
                        // The value is stored and Done updated before the subclass hears of the
                        // new selection.
                        onDropDownListItemSelectionChanged(formItem.fieldId, value)
                    }
                }
                item.formItemType == FormItemType.DATE_PICKER_FORM_ITEM && formItem is DatePickerFieldInfo -> {
                    register(formItem.fieldId, formItem.validations, listOfNotNull(formItem.value))
                    DatePickerFieldCreator.create(requireContext(), formItem) { value, isValid ->
                        onValueChanged(formItem.fieldId, value, isValid)
                    }
                }
                else -> UnsupportedItemCreator.create(requireContext(), R.string.unsupported_field)
            }
            // Added in form order, matching the order in values.
            container.addView(view)
        }
        vb.formContainer.addView(container)
        vb.btnDone.setOnClickListener { sendForm() }
        updateDoneButton()
    }

    private fun register(fieldId: String, validations: List<Validation>?, initial: List<String>) {
        // Initial values and validity are set before the creator's callback can fire, so Done
        // reflects preset data.
        values[fieldId] = initial
        rules[fieldId] = validations
        validity[fieldId] = validator.validateItem(validations, initial)
    }

    private fun onValueChanged(fieldId: String, value: List<String>, isValid: Boolean) {
        values[fieldId] = value
        validity[fieldId] = isValid
        updateDoneButton()
    }

    private fun updateDoneButton() {
        // all is true on an empty map. A form with no supported fields enables Done at once.
        vb.btnDone.isEnabled = validity.values.all { it }
    }

    private fun sendForm() {
        // One EnteredValue per registered field, in registration order, including fields the user
        // never touched.
        val response = FormResponse(values.map { (id, value) -> EnteredValue(id = id, enteredValue = value) })
        requireContext().hideKeyboard()
        // The same string is both the request key and the bundle key.
        parentFragmentManager.setFragmentResult("input_form_result", bundleOf("input_form_result" to response))
        requireActivity().closeCurrentFragment()
    }

    /**
     * A drop-down came without options: a subclass fetches them, at once or (with parentId) once
     * that field's choice is known, and hands them to setOptionsForDropDownField.
     */
    open fun needToFetchOptionsFor(formId: String, parentId: String?) {}

    open fun onDropDownListItemSelectionChanged(dropDownId: String, selectedItemId: List<String>) {}

    fun setOptionsForDropDownField(formId: String, options: List<Option>) {
        // Finds the field by a view tag equal to formId. If the view is destroyed or no such tag
        // exists, nothing happens.
        val field = _vb?.formContainer?.findViewWithTag<DropDownInputField>(formId) ?: return
        field.setOptions(options)
        // Setting options can change the selection, so the stored rules are rerun on the field's
        // selected ids and the result goes through the normal value path.
        onValueChanged(formId, field.selectedIds, validator.validateItem(rules[formId], field.selectedIds))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _vb = null
    }
}
