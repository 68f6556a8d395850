package wallet.ui.payment.fragments.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.json.JSONObject

import view.bottom_sheets.Option

import wallet.model.CodeValue
import wallet.model.CompositeFieldType
import wallet.model.CompositeRequisiteResult
import wallet.model.CompositeRequsiteField
import wallet.ui.payment.fragments.adapter.InputFieldVH.Companion.ViewType

class AdditionalInputFieldsAdapter(
    private val onAdapterFieldChange: OnAdapterFieldChange
) : RecyclerView.Adapter<InputFieldVH>() {

    /**
     * Each entry pairs the view type returned by getItemViewType with its field; LIST fields get
     * SELECTOR, every other type gets INPUT_FIELD.
     */
    private var requisiteFields = mutableListOf<Pair<Int, CompositeRequsiteField>>()
    /**
     * Holders are appended when first bound, and recursivelyResetDependentFields looks
     * them up by adapter position.
     */
    private val viewHolders: MutableList<InputFieldVH> = mutableListOf()
    /**
     * Each field's entered value by code, kept as its holder's input changes, so it outlives the
     * holder being recycled or bound to another field: an input's text as both code and value, or
     * a selector's chosen option.
     */
    private val enteredValues = hashMapOf<String?, CodeValue>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputFieldVH {
        lateinit var holder: InputFieldVH
        // A change is kept under the code of the field the holder shows when it happens.
        holder = InputFieldVH.create(parent, viewType, object : OnAdapterFieldChange {
            override fun onChange() {
                enteredValues[holder.field.code] = CodeValue(holder.getValue(), holder.getValue())
                onAdapterFieldChange.onChange()
            }

            override fun onSelectorClick(field: CodeValue) {
                enteredValues[holder.field.code] = field
                onAdapterFieldChange.onSelectorClick(field)
            }
        })
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return requisiteFields[position].first
    }

    override fun getItemCount(): Int {
        return requisiteFields.size
    }

    override fun onBindViewHolder(holder: InputFieldVH, position: Int) {
        if (!viewHolders.contains(holder)) viewHolders.add(holder)
        val entry = enteredValues[requisiteFields[position].second.code]
        holder.onBind(requisiteFields[position].second)
        // A recycled holder still shows the field it was bound to before; it shows this field's value.
        if (holder is InputFieldVH.SingleSelectorInputFieldVH)
            entry?.let { holder.view.setSelectedItem(Option(it, it.value ?: "")) }
        else if (holder.getValue() != (entry?.code ?: ""))
            holder.setValue(entry?.code ?: "")
    }

    fun initList(list: List<CompositeRequsiteField>) {
        // The lists and the entered values are cleared so resultObject, resultArray and
        // restoreValues see none of the previous holders or values.
        viewHolders.clear()
        requisiteFields.clear()
        enteredValues.clear()
        list.forEach {
            if (it.fieldType == CompositeFieldType.LIST)
                requisiteFields.add(ViewType.SELECTOR to it)
            else
                requisiteFields.add(ViewType.INPUT_FIELD to it)
        }
        this.notifyDataSetChanged()
    }

    fun restoreValues(valuesJson: CompositeRequisiteResult) {
        val restoredValues: HashMap<String, String> = parseRestoredValues(valuesJson)
        viewHolders.forEach {
            // Only fields whose code appears in the saved entries are overwritten; the others keep
            // their current value.
            if (restoredValues.containsKey(it.field.code)) {
                it.setValue(restoredValues[it.field.code!!].toString())
            }
        }
    }

    /**
     * Entries lacking "code" or "value" are skipped; if a code repeats, the later entry wins.
     */
    private fun parseRestoredValues(values: CompositeRequisiteResult): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        values.resultJsonArray?.forEach {
            val obj = JSONObject(it)
            if (obj.has("code") && obj.has("value")) {
                val key = obj.get("code").toString()
                val value = obj.get("value").toString()
                map[key] = value
            }
        }
        return map
    }

    fun addSelectorValue(field: CompositeRequsiteField) {
        // A counter of 1 marks the changed selector itself, so it keeps its own options.
        recursivelyResetDependentFields(field, 1)
    }

    fun requestInputFocus() {
        val index = viewHolders.indexOfFirst { it is InputFieldVH.EditInputFieldsVH }
        if (index >= 0) {
            viewHolders[index].let {
                (it as InputFieldVH.EditInputFieldsVH).requestInputFocus()
            }
        }
    }

    /**
     * Walks the subField chain depth-first. For A -> B -> C, B (counter 2) and C (counter 3) are
     * rebound with empty option lists, and A is rebound with the passed field.
     */
    private fun recursivelyResetDependentFields(field: CompositeRequsiteField, counter: Int) {
        val fieldIndex = requisiteFields.indexOfFirst { it.second.code == field.code && it.first == ViewType.SELECTOR }
        if (fieldIndex >= 0) {
            val vh = viewHolders.firstOrNull { it.adapterPosition == fieldIndex }
            if (vh is InputFieldVH.SingleSelectorInputFieldVH)
                // The selection must be read before the rebind below, because onBind resets the
                // selected option.
                vh.selected?.subField?.let { recursivelyResetDependentFields(it, counter + 1) }
            // The kept option goes too, so no rebind shows it again; a field with no holder passes
            // the reset on to its dependents from it.
            val entry = enteredValues.remove(field.code)
            if (vh == null) entry?.subField?.let { recursivelyResetDependentFields(it, counter + 1) }
            // Nested dependent selectors are reset to an empty option list
            if (counter > 1)
                requisiteFields[fieldIndex] = ViewType.SELECTOR to field.copy(values = emptyList())
            else
                requisiteFields[fieldIndex] = ViewType.SELECTOR to field
            vh?.let { onBindViewHolder(it, fieldIndex) }
        }
    }

    /**
     * Keyed by field code, so fields sharing a code overwrite each other; an unselected selector
     * contributes "".
     */
    val resultObject: JSONObject
        get() {
            val jsonObject = JSONObject()
            requisiteFields.forEach {
                jsonObject.put(it.second.code, enteredValues[it.second.code]?.code ?: "")
            }
            return jsonObject
        }

    val resultArray: JsonArray
        get() {
            val jsonArray = JsonArray()
            requisiteFields.forEach {
                val item = JsonObject()
                val entry = enteredValues[it.second.code]
                item.addProperty("code", it.second.code)
                if (it.first == ViewType.SELECTOR) {
                    // For selectors, "value" is the option code and "code_value" its display text;
                    // with no selection Gson writes JSON null for both.
                    item.addProperty("value", entry?.code)
                    item.addProperty("code_value", entry?.value)
                } else {
                    item.addProperty("value", entry?.code ?: "")
                    item.addProperty("code_value", entry?.code ?: "")
                }
                item.addProperty("name", it.second.name)
                jsonArray.add(item)
            }
            return jsonArray
        }
}
