/*
 * Holds the empty-state row for a grouping list, inflating the shared empty layout without
 * attaching it to the parent; it keeps no per-item state, so clearPrevState has nothing to reset.
 */
package wallet.ui.services_fines.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.view.container.grouping_rv.BaseGroupingVH
import kg.o.nurtelecom.core.databinding.ItemEmptyBinding

class EmptyFineAndCarsVH(view: View) : BaseGroupingVH(view) {
    override fun clearPrevState() {}

    companion object {
        fun create(parent: ViewGroup): EmptyFineAndCarsVH {
            return EmptyFineAndCarsVH(
                ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
        }
    }
}
