/*
 * Holds one cell of the prefix grid, and bind writes the prefix text into it.
 */
package choose_number.ui.bottom_sheet.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.ui.databinding.ItemNumberPrefixBinding

class PrefixVH(private val vb: ItemNumberPrefixBinding) : RecyclerView.ViewHolder(vb.root) {

    companion object {
        /**
         * The view is inflated without being attached, because the RecyclerView adds it itself.
         */
        fun create(parent: ViewGroup): PrefixVH =
            PrefixVH(ItemNumberPrefixBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(prefix: String) {
        vb.tvPrefix.text = prefix
    }
}
