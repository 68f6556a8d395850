/*
 * Builds the placeholder row shown when there are no subnumbers. Its add button forwards taps to
 * SubNumberAdapter.Listener.onAddClick.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.extension.inflate

import extensions.setOnSingleClickListener

import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemEmptySubnumbersBinding

class EmptySubnumbersVH(view: View): RecyclerView.ViewHolder(view) {

    companion object{
        fun create(parent: ViewGroup, listener: SubNumberAdapter.Listener): EmptySubnumbersVH {
            val binding = ItemEmptySubnumbersBinding
                .bind(parent.inflate(R.layout.item_empty_subnumbers))

            // The lambda captures the listener, so the holder needs no field of its own for it.
            binding.btnAdd.setOnSingleClickListener { listener.onAddClick() }

            return EmptySubnumbersVH(binding.root)
        }
    }
}
