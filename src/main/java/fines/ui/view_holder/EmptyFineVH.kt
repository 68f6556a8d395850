/*
 * Placeholder row for a grouping list when there are no fines: create inflates view_empty_fines,
 * binds it and wraps the binding, and there is no data to bind.
 */
package fines.ui.view_holder

import android.view.ViewGroup
import com.fendatro.chili2.view.container.grouping_rv.BaseGroupingVH
import core.extension.inflate
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.fines.databinding.ViewEmptyFinesBinding

class EmptyFineVH(private val binding: ViewEmptyFinesBinding) : BaseGroupingVH(binding.root) {

    /**
     * Nothing to reset, since the row shows only static layout content.
     */
    override fun clearPrevState() {}

    companion object {
        fun create(parent: ViewGroup): EmptyFineVH {
            val binding: ViewEmptyFinesBinding =
                ViewEmptyFinesBinding.bind(parent.inflate(R.layout.view_empty_fines))
            return EmptyFineVH(binding)
        }
    }
}
