/*
 * Binds one option row. onBind stores the option, shows its description and hides the divider on
 * the last row of a letter group, then lets the subclass set the check mark. SelectedVH shows
 * ivChoice and UnselectedVH hides it, and create picks between them from the adapter's view type.
 */
package view.bottom_sheets.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import extensions.gone
import extensions.invisible
import extensions.setOnSingleClickListener
import extensions.visible

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ItemViewSearchSelectorBinding

import view.bottom_sheets.Option
import view.divider.vh.CoreViewHolder

abstract class SearchSelectorDataVH(
  private var binding: ItemViewSearchSelectorBinding
) : CoreViewHolder<Option<*>>(binding.root) {

  /**
   * Set on each bind and read by the click handler at tap time, so a recycled holder reports the
   * option it currently shows.
   */
  lateinit var item: Option<*>

  override fun onBind(item: Option<*>, isLast: Boolean) {
    this.item = item
    binding.tvTitle.text = item.description

    if (isLast) {
      binding.divider.gone()
    } else {
      binding.divider.visible()
    }

    setupView()
  }

  abstract fun setupView()

  class SelectedVH(private val binding: ItemViewSearchSelectorBinding) : SearchSelectorDataVH(binding) {
    override fun setupView() {
      binding.ivChoice.visible()
    }
  }

  class UnselectedVH(private val binding: ItemViewSearchSelectorBinding) : SearchSelectorDataVH(binding) {
    override fun setupView() {
      binding.ivChoice.invisible()
    }
  }

  companion object {
    fun create(parent: ViewGroup, viewType: Int,
               onClick: (Option<*>) -> Unit): SearchSelectorDataVH {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_view_search_selector, parent, false)

      // Only SELECTED gets the shown check mark; DATA and any other non-index view type fall
      // through to UnselectedVH.
      val holder = if (viewType == SearchSelectorAdapter.Type.SELECTED.value) {
        SelectedVH(ItemViewSearchSelectorBinding.bind(view))
      } else {
        UnselectedVH(ItemViewSearchSelectorBinding.bind(view))
      }
      holder.itemView.setOnSingleClickListener {
        onClick(holder.item)
      }

      return holder
    }
  }
}
