/*
 * Lists label/value rows taken from a composite requisite result, one row per JSON entry. addItems
 * replaces the whole list and redraws it, and each bound row is told whether it is the final one
 * so it can drop its trailing divider.
 */
package wallet.ui.payment.confirmation.detailedInfo.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser

import core.extension.inflate

import extensions.gone

import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemTaxServiceInfoBinding

import view.divider.vh.CoreViewHolder

import wallet.model.CompositeRequisiteResult

class ServiceInfoAdapter: RecyclerView.Adapter<CoreViewHolder<*>>() {

    private val items: MutableList<Pair<String, String>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> =
        ServiceInfoVH.create(parent)

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        (holder as? ServiceInfoVH)?.onBind(items[position], position == items.size - 1)
    }

    fun addItems(fieldValues: CompositeRequisiteResult) {
        // Clearing first makes each call a full replacement rather than an append; a null array
        // leaves the list empty.
        items.clear()
        fieldValues.resultJsonArray?.forEach {
            // Each element must parse as a JSON object holding both name and code_value as
            // primitive values, since asString is read from each.
            val jsonObject = JsonParser().parse(it).asJsonObject
            items.add(Pair(jsonObject["name"].asString, jsonObject["code_value"].asString))
        }
        notifyDataSetChanged()
    }

    class ServiceInfoVH(private val binding: ItemTaxServiceInfoBinding) : CoreViewHolder<Pair<String, String>>(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ServiceInfoVH =
                ServiceInfoVH(ItemTaxServiceInfoBinding.bind(parent.inflate(R.layout.item_tax_service_info)))
        }

        override fun onBind(item: Pair<String, String>, isLast: Boolean) {
            binding.tvLabel.text = item.first
            binding.tvName.text = item.second
            if (isLast) {
                binding.divider.gone()
            } else {
                // The divider is made visible explicitly because a recycled holder may still have
                // it hidden from when it showed the last row.
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
