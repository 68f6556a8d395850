/*
 * A form field that shows the chosen options joined into one label, or its hint when none is
 * chosen. Its options arrive through setOptions and its validations and callback through
 * setupViews. Tapping the label opens a dialog: a multi-choice list when the choose type is
 * MULTIPLE, a single-choice list otherwise. Every change is re-rendered, validated and reported to
 * the owner.
 */
package o.credits.new_ui.input_form.input_form_custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet.Option
import o.credits.new_ui.input_form.item_creators.ValidatableItem
import o.credits.databinding.ViewFormItemDropDownBinding
import kg.nurtelecom.chat_engine.model.ChooseType
import o.credits.new_ui.input_form.input_forms_model.DropDownFieldInfo

/**
 * A form field that shows the chosen options, or its hint, and opens a list of options on tap.
 */
class DropDownInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val vb = ViewFormItemDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setupViews runs; until then the dialog uses single choice and validation gets
     * null validations.
     */
    private var info: DropDownFieldInfo? = null
    private var options: List<Option> = emptyList()
    /**
     * Shown when nothing is selected, and used as the dialog title.
     */
    private var hint = ""
    private var onSelectionChanged: ((List<String>, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Set in init, so the label reacts to taps even before setupViews; showOptions does
        // nothing while the list is empty.
        vb.tvLabel.setOnClickListener { showOptions() }
    }

    fun setupViews(info: DropDownFieldInfo, onSelectionChanged: (value: List<String>, isValid: Boolean) -> Unit) {
        this.info = info
        this.onSelectionChanged = onSelectionChanged
    }

    fun setOptions(options: List<Option>) {
        // Each option is stored through copy(), and selection changes here are made on the stored
        // options; the list is then rendered at once.
        this.options = options.map { it.copy() }
        render()
    }

    fun setHint(hint: String) {
        this.hint = hint
        render()
    }

    val selectedIds: List<String>
        get() = options.filter { it.isSelected }.map { it.id }

    private fun render() {
        // joinToString separates with a comma and a space: selected options A and C show as "A,
        // C", and none selected falls back to the hint.
        val chosen = options.filter { it.isSelected }.joinToString { it.value }
        vb.tvLabel.text = chosen.ifEmpty { hint }
    }

    private fun showOptions() {
        if (options.isEmpty()) return
        val labels = options.map { it.value }.toTypedArray()
        val builder = AlertDialog.Builder(context).setTitle(hint)
        // Any other choose type, including null, gets the single-choice list.
        if (info?.chooseType == ChooseType.MULTIPLE) {
            // Each tap updates the option and reports at once; OK only closes the dialog.
            builder.setMultiChoiceItems(labels, options.map { it.isSelected }.toBooleanArray()) { _, which, checked ->
                options[which].isSelected = checked
                onChanged()
            }.setPositiveButton(android.R.string.ok, null)
        } else {
            // indexOfFirst gives -1 when nothing is selected, so the list opens with no item
            // checked.
            builder.setSingleChoiceItems(labels, options.indexOfFirst { it.isSelected }) { dialog, which ->
                options.forEachIndexed { index, option -> option.isSelected = index == which }
                onChanged()
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun onChanged() {
        render()
        val ids = selectedIds
        // The selected ids are validated against the field's validations on every change.
        onSelectionChanged?.invoke(ids, ValidatableItem().validateItem(info?.validations, ids))
    }
}
