/*
 * Shows a fixed list of number prefixes as rows, one PrefixVH per prefix string.
 */
package choose_number.ui.bottom_sheet.info

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The operator's number prefixes, shown in the number choice's information sheet.
 */
class NumberPrefixesAdapter : RecyclerView.Adapter<PrefixVH>() {

    /**
     * Eighteen strings in order, "500" to "508" and then "700" to "708"; positions and the item
     * count follow this list.
     */
    private val prefixes = (500..508).map { it.toString() } + (700..708).map { it.toString() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefixVH = PrefixVH.create(parent)

    override fun onBindViewHolder(holder: PrefixVH, position: Int) = holder.bind(prefixes[position])

    override fun getItemCount(): Int = prefixes.size
}
