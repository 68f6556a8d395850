/*
 * Holder for a section heading row: create inflates the title layout, and onBind puts an already
 * resolved string into its title view; SaimaTariffServicesAdapter resolves the resource id before
 * calling it.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.LayoutSaimaTitleBinding

class SaimaTitleVH(private val binding: LayoutSaimaTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(title: String) {
        binding.tdTitle.setTitle(title)
    }

    companion object {
        fun create(parent: ViewGroup) = SaimaTitleVH(
            LayoutSaimaTitleBinding.bind(
                parent.inflate(R.layout.layout_saima_title)
            )
        )
    }
}
