/*
 * A base view holder whose subclasses bind one item of type T.
 */
package view.divider.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CoreVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: T)

}
