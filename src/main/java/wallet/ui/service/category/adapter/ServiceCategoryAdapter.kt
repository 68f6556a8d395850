/*
 * Feeds a RecyclerView with a flat list built from mixed input: Service rows, an empty spacer,
 * three fixed action rows when the listener is a NavigatorServiceOnClicker, then ServiceCategory
 * rows. Each entry pairs a view type with its payload. onCreateViewHolder picks the click handler
 * by view type, and onBindViewHolder uses two position lists computed in addItems to round the
 * first row and mark the last row of each group. The list stays empty until addItems is called,
 * and each call replaces everything and redraws the whole list.
 */
package wallet.ui.service.category.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.ServiceIds

import kg.o.nurtelecom.wallet.R

import view.divider.vh.CoreViewHolder

import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceOnClicker
import wallet.ui.service.adapter.EmptySpaceVH

internal class ServiceCategoryAdapter(
  private val context: Context,
  private val listener: ServiceOnClicker,
  private val exclusiveServicesClickListener: ExclusiveServicesClickListener,
) : RecyclerView.Adapter<CoreViewHolder<*>>() {
  object ViewType {
    const val SERVICE = 1
    const val CATEGORY = 2
    const val TRANSFER = 3
    const val PLACES_OF_PAYMENT = 4
    const val GOV_SERVICES = 5
    const val EMPTY_DIVIDER = 6
  }

  /**
   * Each pair holds a ViewType constant and the row's payload: a Service, a ServiceCategory, a
   * title String, or a placeholder String for the spacer.
   */
  private var items: MutableList<Pair<Int, Any>> = mutableListOf()
  /**
   * Positions of the last row in each group; those rows get bottom rounding and no divider.
   */
  private var intermediatePositions: MutableList<Int> = mutableListOf()
  /**
   * Positions of the first row in each group; those rows get top rounding.
   */
  private var firstOfServicePositions: MutableList<Int> = mutableListOf()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): CoreViewHolder<*> {
    return when (viewType) {
      ViewType.TRANSFER ->
        ServiceCategoryVH.create(parent) {
          exclusiveServicesClickListener.onTransferMoneyClick()
        }
      ViewType.PLACES_OF_PAYMENT ->
        ServiceCategoryVH.create(parent) {
          exclusiveServicesClickListener.onPaymentPlacesClick()
        }
      ViewType.GOV_SERVICES ->
        ServiceCategoryVH.create(parent) {
          exclusiveServicesClickListener.onGovServicesClick()
        }
      ViewType.SERVICE ->
        ServiceCategoryVH.create(parent) {
          listener.onServiceClick(it as Service)
        }
      ViewType.EMPTY_DIVIDER -> EmptySpaceVH.create(parent)
      else ->
        ServiceCategoryVH.create(parent) {
          listener.onServiceCategoryClick(it as ServiceCategory)
        }
    }
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return items[position].first
  }

  override fun onBindViewHolder(
    holder: CoreViewHolder<*>,
    position: Int,
  ) {
    val isTheLastItemOfGrid = intermediatePositions.contains(position)
    val isFirstInList = firstOfServicePositions.contains(position)
    // The spacer holder is left unbound; only ServiceCategoryVH rows get content and rounding.
    if (holder is ServiceCategoryVH) {
      holder.onBind(items[position], isTheLastItemOfGrid)
      if (isFirstInList) {
        holder.setTopRounds()
      }
    }
  }

  fun addItems(itemList: List<Any>) {
    items.clear()
    intermediatePositions.clear()
    firstOfServicePositions.clear()
    itemList.filterIsInstance<Service>().map {
      items.add(ViewType.SERVICE to it)
    }
    // With no services this records -1, which matches no position, so no service row is marked
    // last.
    intermediatePositions.add(items.size - 1)

    if (items.isNotEmpty()) {
      items.add(ViewType.EMPTY_DIVIDER to "0")
    }

    // The row after the spacer starts the second group; with no services there is no spacer and
    // this is position 0.
    firstOfServicePositions.add(items.size)
    if (listener is NavigatorServiceOnClicker) {
      items.add(
        ViewType.TRANSFER to
          context.getString(
            R.string.traslations,
          ),
      )
      items.add(
        ViewType.PLACES_OF_PAYMENT to
          context
            .getString(R.string.payment_places),
      )
      items.add(
        ViewType.GOV_SERVICES to context.getString(R.string.label_gov_services),
      )
    }

    // Categories with id MNO_PAYMENT_SERVICE_CATEGORY_ID are never listed.
    itemList
      .filterIsInstance<ServiceCategory>()
      .filter { it.id != ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID }
      .map {
        items.add(ViewType.CATEGORY to it)
      }

    // Example: 3 services and 2 categories with a NavigatorServiceOnClicker give services at 0–2,
    // spacer at 3, actions at 4–6 and categories at 7–8, so rows 2 and 8 are marked last and rows
    // 0 and 4 get top rounding.
    intermediatePositions.add(items.size - 1)
    firstOfServicePositions.add(0)

    notifyDataSetChanged()
  }

  interface ExclusiveServicesClickListener {
    fun onTransferMoneyClick()

    fun onPaymentPlacesClick()

    fun onNotAvailableServiceClicked(service: Service)

    fun onGovServicesClick()
  }
}
