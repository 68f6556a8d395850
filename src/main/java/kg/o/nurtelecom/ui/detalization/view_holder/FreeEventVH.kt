/*
 * Shows the free-events switch row, setting its checked state on each bind and passing every user
 * toggle to the listener supplied by create.
 */
package kg.o.nurtelecom.ui.detalization.view_holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemFreeEventBinding
import kg.o.nurtelecom.ui.detalization.adapter.DetalizationHistoryAdapter

class FreeEventVH(private val binding: ItemFreeEventBinding) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var listener: DetalizationHistoryAdapter.DetalizationListener

    fun bind(freeEventsEnabled: Boolean) {
        // The checked state is applied first, and then a new change callback replaces the one from
        // the previous bind.
        binding.btnFreeEvents.setChecked(freeEventsEnabled)
        binding.btnFreeEvents.setOnCheckedChangeListener { isSelected ->
            listener.onFreeEventsSwitchChange(isSelected)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: DetalizationHistoryAdapter.DetalizationListener): FreeEventVH {
            val binding =
                ItemFreeEventBinding.bind(
                    parent.inflate(
                        R.layout.item_free_event
                    )
                )
            // The listener is lateinit and assigned only here, so every holder must come from
            // create.
            return FreeEventVH(binding).apply { this.listener = listener }
        }
    }
}
