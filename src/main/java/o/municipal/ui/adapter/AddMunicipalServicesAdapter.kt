/*
 * Shows a list of input fields in a RecyclerView and pre-fills them from an existing MunicipalInfo
 * before display. add turns the MunicipalInfo into a string map, writes each matching value into
 * the InputField objects it was given, then replaces the whole list and redraws it. Every view
 * holder gets the same Listener, so edits reach the host screen.
 */
package o.municipal.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import o.municipal.domain.model.InputField
import o.municipal.domain.model.MunicipalInfo

class AddMunicipalServicesAdapter constructor(
    private val listener: Listener
) : RecyclerView.Adapter<InputFieldVH>() {

    interface Listener {
        fun onUserInteraction()
    }

    var items: MutableList<InputField> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InputFieldVH =
        InputFieldVH.create(parent, listener)

    override fun onBindViewHolder(holder: InputFieldVH, position: Int) {
        // Only the final position is flagged; InputFieldVH uses the flag to decide whether a
        // pre-filled field stays editable.
        val isLastItem = (position == itemCount - 1)
        holder.onBind(items[position], isLastItem)
    }

    override fun getItemCount(): Int = items.size


    fun add(list: List<InputField>, municipalInfo: MunicipalInfo?) {
        // Copies each value of municipalInfo into the input field whose name matches its key
        getHashMapFromObject(municipalInfo)?.forEach { (key, value) ->
            list.forEach { inputField ->
                if (inputField.field == key) {
                    inputField.value = value
                }
            }
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Serializes the object to JSON and parses it back as a string-keyed map, so property names
     * become the keys that add matches against InputField.field; a null object becomes JSON null,
     * which parses to a null map and skips pre-filling.
     */
    private fun getHashMapFromObject(municipalInfo: MunicipalInfo?): LinkedHashMap<String, String>? {
        val gson = Gson()
        return gson.fromJson(
            gson.toJson(municipalInfo),
            object : TypeToken<LinkedHashMap<String, String>>() {}.type
        )
    }
}
