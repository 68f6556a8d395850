/*
 * Shows category detailing rows. Each row holder gets a click callback that passes the row's bound
 * item to the Listener given by the owner.
 */
package wallet.ui.detailing.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.divider.vh.CoreViewHolder
import wallet.model.CategoryDetailing

class CategoryDetailingAdapter(private val listener: Listener) :
  RecyclerView.Adapter<CoreViewHolder<in CategoryDetailing>>() {

  private var items = mutableListOf<CategoryDetailing>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<CategoryDetailing> =
    CategoryDetailingVH.create(parent) {
      listener.onCategoryClick(it)
    }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: CoreViewHolder<in CategoryDetailing>, position: Int) {
    // This is true only for the final position, and the holder uses it to hide that row's divider.
    holder.onBind(items[position], position == items.size - 1)
  }

  fun addItems(list: List<CategoryDetailing>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  interface Listener {
    fun onCategoryClick(categoryDetailing: CategoryDetailing)
  }
}
