/*
 * Holders that each render one composite requisite field, either as a free-text input or as a
 * single-choice selector, picked by a view-type integer. The base class keeps the bound field and
 * shows its name as the hint, and each subclass decides how a value is read and written. Text
 * edits are reported through a change callback with no arguments. A selector reports its CodeValue
 * when the user picks it, when setValue applies it, or when a single option is filled in
 * automatically. On a selector, onBind must run before setValue, which reads field.
 */
package wallet.ui.payment.fragments.adapter

import android.text.InputType
import android.view.View
import android.view.ViewGroup

import core.extension.hideKeyboard

import view.bottom_sheets.Option
import view.divider.vh.CoreVH
import view.input.FilledEditText
import view.input.FilledSingleSelector
import view.input.InputInterface

import wallet.model.CodeValue
import wallet.model.CompositeFieldType
import wallet.model.CompositeRequsiteField

abstract class InputFieldVH(open val view: InputInterface): CoreVH<CompositeRequsiteField>(view as View) {
    /**
     * Set by onBind; reading it before the first bind throws, since it is lateinit.
     */
    lateinit var field: CompositeRequsiteField

    override fun onBind(item: CompositeRequsiteField) {
        field = item
        view.setHint(field.name)
    }

    open fun getValue(): String {
        return view.getInputText()
    }

    abstract fun setValue(value: String)

    companion object {
        fun create(parent: ViewGroup, type: Int, listener: OnAdapterFieldChange): InputFieldVH {
            // Any unknown type falls back to a text input, the same as INPUT_FIELD.
            return when (type) {
                ViewType.INPUT_FIELD -> {
                    EditInputFieldsVH.create(parent, listener::onChange)
                }
                ViewType.SELECTOR -> {
                    SingleSelectorInputFieldVH.create(parent, listener)
                }
                else -> {
                    EditInputFieldsVH.create(parent, listener::onChange)
                }
            }
        }

        object ViewType {
            const val SELECTOR = 1
            const val INPUT_FIELD = 2
        }
    }

    class EditInputFieldsVH(override val view: FilledEditText): InputFieldVH(view) {
        override fun onBind(item: CompositeRequsiteField) {
            super.onBind(item)
            setInputType()
            // The first callback shows the field's description and the second hides it again.
            view.setFocusChangeListener({
                view.setMessage(field.description)
            }, {
                view.hideMessage()
            })
        }

        private fun setInputType() {
            // FLOAT allows a decimal point and NUMERIC a sign; any other field type gets text that
            // capitalises sentences.
            val inputType = when(field.fieldType) {
                CompositeFieldType.FLOAT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                CompositeFieldType.NUMERIC -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            view.setInputType(inputType)
        }

        override fun setValue(value: String) {
            view.setText(value)
        }

        fun requestInputFocus() {
            view.requestInputFocus()
        }

        companion object {
            fun create(parent: ViewGroup, onChange: () -> Unit): EditInputFieldsVH {
                val inputField = FilledEditText(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Every text change calls onChange without the text; the listener reads the
                    // current value itself.
                    it.setTextChangeListener { _, _, _, _ -> onChange.invoke() }
                }
                return EditInputFieldsVH(inputField)
            }
        }
    }

    class SingleSelectorInputFieldVH(override val view: FilledSingleSelector, private val onSelect: (CodeValue) -> Unit): InputFieldVH(view) {
        /**
         * The chosen option's type, cast back to CodeValue; null when nothing is chosen.
         */
        val selected: CodeValue?
            get() = view.getSelectedOption()?.type as CodeValue?

        override fun onBind(item: CompositeRequsiteField) {
            super.onBind(item)
            view.context.hideKeyboard()
            // Clearing the old selection keeps a recycled holder from showing the option of the
            // field it was bound to before.
            view.resetSelectedOption()
            // These three codes get a searchable picker; every other code gets a plain list titled
            // with the field name.
            when (field.code) {
                "region", "area", "village" -> showSearchSelector()
                else -> showSimpleSelector()
            }

            setupAutoCompleteValue()
        }

        override fun setValue(value: String) {
            // The value is matched against option codes, so "07" selects the option whose code is
            // "07"; with no match, or no options, nothing changes and onSelect is not called.
            val fieldValue = field.values?.firstOrNull { it.code == value } ?: return
            view.setSelectedItem(Option(fieldValue, fieldValue.value ?: ""))
            // Reported the same way as a user's pick, so listeners also see selections made in
            // code.
            onSelect.invoke(fieldValue)
        }

        override fun getValue(): String {
            return selected?.code ?: ""
        }

        private fun showSimpleSelector() {
            view.setOnClick(
                title = field.name ?: "",
                values = (field.values!!.map { Option(it, it.value!!) }),
                onSelect = { onSelect.invoke(it) }
            )
        }

        private fun showSearchSelector() {
            view.setOnSearchClick(
                values = (field.values!!.map { Option(it, it.value!!) }),
                onSelect = { onSelect.invoke(it) }
            )
        }

        private fun setupAutoCompleteValue() {
            val list = field.values ?: listOf()
            // A lone option is selected through setValue, so it is reported through onSelect as
            // well; zero or several options leave the selector empty.
            if (list.size == 1)
                list[0].code?.let(::setValue)
        }

        companion object {
            fun create(parent: ViewGroup, listener: OnAdapterFieldChange): SingleSelectorInputFieldVH {
                val selectorField = FilledSingleSelector(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // Selector choices go to onSelectorClick; this holder never calls onChange.
                return SingleSelectorInputFieldVH(selectorField, listener::onSelectorClick)
            }
        }
    }
}
