package wallet.ui.payment.fragments.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.json.JSONObject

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputFieldVH {
        return InputFieldVH.create(parent, viewType, onAdapterFieldChange)
    }

    override fun getItemViewType(position: Int): Int {
        return requisiteFields[position].first
    }

    override fun getItemCount(): Int {
        return requisiteFields.size
    }

    override fun onBindViewHolder(holder: InputFieldVH, position: Int) {
        if (!viewHolders.contains(holder)) viewHolders.add(holder)
        holder.onBind(requisiteFields[position].second)
    }

    fun initList(list: List<CompositeRequsiteField>) {
        // Both lists are cleared so resultObject, resultArray and restoreValues see none of the
        // previous holders.
        viewHolders.clear()
        requisiteFields.clear()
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
            viewHolders.forEach {
                jsonObject.put(it.field.code, it.getValue())
            }
            return jsonObject
        }

    val resultArray: JsonArray
        get() {
            val jsonArray = JsonArray()
            viewHolders.forEach {
                val item = JsonObject()
                item.addProperty("code", it.field.code)
                if (it is InputFieldVH.SingleSelectorInputFieldVH) {
                    // For selectors, "value" is the option code and "code_value" its display text;
                    // with no selection Gson writes JSON null for both.
                    item.addProperty("value", it.selected?.code)
                    item.addProperty("code_value", it.selected?.value)
                } else {
                    item.addProperty("value", it.getValue())
                    item.addProperty("code_value", it.getValue())
                }
                item.addProperty("name", it.field.name)
                jsonArray.add(item)
            }
            return jsonArray
        }
}
