/*
 * Inflates a placeholder shimmer row for the sub-number list while real data loads. It carries no
 * binding and no bind logic.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.R

class SubnumbersShimmerVH(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): SubnumbersShimmerVH = SubnumbersShimmerVH(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.shimmer_subnumber, parent, false)
        )
    }
}
