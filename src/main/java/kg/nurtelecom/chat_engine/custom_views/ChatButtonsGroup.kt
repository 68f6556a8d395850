package kg.nurtelecom.chat_engine.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewChatButtonsGroupBinding
import kg.nurtelecom.chat_engine.model.ButtonType
import kg.nurtelecom.chat_engine.model.ChooseType
import o.credits.new_ui.input_form.input_forms_model.Option

/**
 * A group of check boxes, toggles or radio buttons; SINGLE allows one choice, MULTIPLE any number.
 */
class ChatButtonsGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = ChatEngineViewChatButtonsGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonType = ButtonType.CHECK_BOX
    private var chooseType = ChooseType.MULTIPLE
    private var options: List<Option> = emptyList()
    private val selected = linkedSetOf<String>()
    private var listener: ((List<String>) -> Unit)? = null

    fun setSelectedItemChangedListener(listener: (List<String>) -> Unit) {
        this.listener = listener
    }

    fun setButtonType(type: ButtonType) {
        buttonType = type
    }

    fun setChooseType(type: ChooseType) {
        chooseType = type
    }

    fun setAllButtons(options: List<Option>) {
        this.options = options
        selected.clear()
        options.filter { it.isSelected == true }.forEach { selected.add(it.id) }
    }

    fun renderButtons() {
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val buttons = options.map { option ->
            val button: CompoundButton = when (buttonType) {
                ButtonType.RADIO_BUTTON -> RadioButton(context)
                ButtonType.TOGGLE -> SwitchCompat(context)
                ButtonType.CHECK_BOX -> CheckBox(context)
            }
            button.text = option.label
            button.tag = option.id
            button.isChecked = option.id in selected
            container.addView(button)
            button
        }
        buttons.forEach { button ->
            button.setOnCheckedChangeListener { _, isChecked ->
                val id = button.tag as String
                if (isChecked) {
                    if (chooseType == ChooseType.SINGLE) {
                        selected.clear()
                        buttons.filter { it !== button && it.isChecked }.forEach { it.isChecked = false }
                    }
                    selected.add(id)
                } else {
                    selected.remove(id)
                }
                listener?.invoke(selected.toList())
            }
        }
        vb.flRoot.removeAllViews()
        vb.flRoot.addView(container)
    }
}
