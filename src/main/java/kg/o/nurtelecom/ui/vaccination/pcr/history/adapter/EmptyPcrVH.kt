/*
 * Holds the placeholder row the history adapter shows when there are no PCR records; it has no
 * binding logic, only inflation in create.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.history.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import kg.o.nurtelecom.R

class EmptyPcrVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun create(parent: ViewGroup): EmptyPcrVH {
            val view = parent.inflate(R.layout.item_empty_pcr_history)
            return EmptyPcrVH(view)
        }
    }
}
