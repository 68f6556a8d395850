/*
 * Shows options in a RecyclerView grouped under letter headers. addItems builds a flat list of
 * rows, each a Type paired with either a header string or an Option. The Type value serves as the
 * view type, so creation and binding pick the matching holder and cast the payload to suit it.
 * Taps on option rows go straight to the listener.
 */
package view.bottom_sheets.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import extensions.getFirstUpperCaseLetter

import view.bottom_sheets.Option
import view.divider.vh.CoreViewHolder

class SearchSelectorAdapter(
  private val context: Context,
  private val selectedItem: Option<*>? = null,
  private var listener: Listener,
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

  private var index: String = ""
  /**
   * Row order matters for binding: each header is followed by its options, and the divider logic
   * looks one row ahead.
   */
  private var items: MutableList<Pair<Type, Any>> = mutableListOf()

  enum class Type(var value: Int) {
    INDEX(1),
    DATA(2),
    SELECTED(3)
  }

  interface Listener {
    fun onItemSelection(selectedItem: Option<*>)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
    return if (viewType == Type.INDEX.value) {
      SearchSelectorIndexVH.create(parent)
    } else {
      SearchSelectorDataVH.create(parent, viewType) {
        listener.onItemSelection(it)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return items[position].first.value
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
    // An item is last in its letter group when it ends the list or the next row is an index header
    val isLastInList = (position + 1 >= items.size) || items[position + 1].first.value == Type.INDEX.value
    if (holder is SearchSelectorDataVH) {
      holder.onBind(items[position].second as Option<*>, isLastInList)
    } else if (holder is SearchSelectorIndexVH) {
      holder.onBind(items[position].second as String)
    }
  }

  fun addItems(list: List<Option<*>>) {
    // The sort keeps options with the same letter next to each other, so each letter gets one
    // header; options A1, B1, A2 become the rows A, A1, A2, B, B1.
    val sortedBy = list.sortedBy { it.description.getFirstUpperCaseLetter() }
    items.clear()
    index = ""

    for (item in sortedBy) {
      if (index != item.description.getFirstUpperCaseLetter()) {
        index = item.description.getFirstUpperCaseLetter()!!
        items.add(Pair(Type.INDEX, index))
      }

      // Matching uses Option equality, so the option equal to selectedItem becomes a SELECTED row
      // and is bound by the check-marked holder.
      if (item == selectedItem && selectedItem != null) {
        items.add(Pair(Type.SELECTED, item))
      } else {
        items.add(Pair(Type.DATA, item))
      }
    }

    notifyDataSetChanged()
  }
}
