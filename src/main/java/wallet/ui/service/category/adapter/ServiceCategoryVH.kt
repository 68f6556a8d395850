/*
 * Renders one row of the service category list for every view type except the spacer. It sets the
 * title and icon from the bound payload, sets the top and bottom margins of the three action rows,
 * and gives the last row of a group rounded bottom corners with no divider. create inflates the
 * row and wires a click that passes the bound item to the adapter's handler, so onBind must set
 * item before any click. Holders are marked non-recyclable.
 */
package wallet.ui.service.category.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.view.image.SquircleView

import core.extension.getImgLinkByTheme
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.setImageByUrl
import extensions.updateBottomMargin

import kg.o.nurtelecom.wallet.R

import view.divider.DividerView
import view.divider.vh.CoreViewHolder

import wallet.model.MobileOperator
import wallet.model.Service
import wallet.model.ServiceCategory

internal class ServiceCategoryVH(itemView: View) : CoreViewHolder<Any>(itemView) {
  private lateinit var context: Context
  lateinit var item: Any
  /**
   * Starts at 2, the CATEGORY value, and is overwritten by every onBind.
   */
  private var type = 2

  override fun onBind(
    i: Any,
    isLast: Boolean,
  ) {
    // Unchecked cast: the adapter passes the whole Pair from its items list, not just the payload.
    type = (i as Pair<Int, Any>).first
    item = i.second
    context = itemView.context
    itemView.id = R.id.serviceCategoryId
    when (type) {
      ServiceCategoryAdapter.ViewType.SERVICE -> {
        setupForService(item as Service)
      }

      // The transfer, payment places and government rows stack as one block: the first has no
      // bottom margin, the middle has neither margin, and the last has no top margin, so only the
      // block's outer edges keep the 8dp default.
      ServiceCategoryAdapter.ViewType.TRANSFER -> {
        setupForAction(item as String, R.drawable.ic_refresh_black_32dp, bottomMargin = 0f)
      }
      ServiceCategoryAdapter.ViewType.PLACES_OF_PAYMENT -> {
        setupForAction(item as String, R.drawable.ic_map_copy_3, 0f, 0f)
      }
      ServiceCategoryAdapter.ViewType.GOV_SERVICES -> {
        setupForAction(item as String, R.drawable.ic_gov_service_32dp, topMargin = 0f)
      }
      else -> {
        setupForServiceCategory(item as ServiceCategory)
      }
    }

    // The TRANSFER row keeps its divider and background even when marked last.
    if (isLast && type != ServiceCategoryAdapter.ViewType.TRANSFER) {
      itemView.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
      itemView.findViewById<DividerView>(R.id.divider).gone()
    }

    itemView
      .findViewById<ConstraintLayout>(R.id.root)
      ?.updateBottomMargin(isLast)
  }

  /**
   * Margins are given in dp and converted to pixels using the display density, so 8dp at a density
   * of 2 becomes 16px. The casts assume the view's layout params are RecyclerView.LayoutParams.
   */
  private fun setupForAction(
    title: String,
    icon: Int,
    topMargin: Float = 8f,
    bottomMargin: Float = 8f,
  ) {
    itemView.findViewById<TextView>(R.id.title).text = title
    itemView.findViewById<SquircleView>(R.id.icon).setImageResource(icon)
    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
      TypedValue
        .applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          bottomMargin,
          itemView.context.resources.displayMetrics,
        ).toInt()
    (itemView.layoutParams as RecyclerView.LayoutParams).topMargin =
      TypedValue
        .applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          topMargin,
          itemView.context.resources.displayMetrics,
        ).toInt()
  }

  private fun setupForService(service: Service) {
    val isMobileOperator = MobileOperator.isOperator(service.id)

    // Only services whose id is a mobile operator load an image from a URL; all others get the
    // default icon.
    when {
      isMobileOperator -> {
        itemView
          .findViewById<SquircleView>(R.id.icon)
          .setImageByUrl(service.getImgLinkByTheme(itemView.context).orEmpty())
      }
      !isMobileOperator -> itemView.findViewById<SquircleView>(R.id.icon).setImageResource(R.drawable.ic_service_default_72dp)
    }
    itemView.findViewById<TextView>(R.id.title).text = service.title
  }

  /**
   * getIcon may return a drawable resource Int or a URL String; any other value leaves the icon
   * view unchanged.
   */
  private fun setupForServiceCategory(category: ServiceCategory) {
    itemView.findViewById<SquircleView>(R.id.icon).visible()
    category.getIcon().let { image ->
      when (image) {
        is Int -> {
          itemView.findViewById<SquircleView>(R.id.icon).setImageResource(category.getIcon() as Int)
        }
        is String -> {
          itemView
            .findViewById<SquircleView>(R.id.icon)
            .setImageByUrl((category.getIcon() as String).getImgLinkByTheme(context))
        }
        else -> Unit
      }
    }

    itemView.findViewById<TextView>(R.id.title).text = category.getLocalizedTitle(context)
  }

  /**
   * The adapter calls this after onBind, so a row that is both first and last in its group ends up
   * with the top-rounded background instead of the bottom-rounded one.
   */
  fun setTopRounds() {
    itemView.setBackgroundResource(R.drawable.top_rounded_corner_bg)
  }

  companion object {
    fun create(
      parent: ViewGroup,
      onItemClick: (Any) -> Unit,
    ): ServiceCategoryVH {
      return ServiceCategoryVH(
        LayoutInflater
          .from(parent.context)
          .inflate(
            R.layout.service_category,
            parent,
            false,
          ),
      )
        .also { vh ->
          vh.setIsRecyclable(false)
          vh.itemView.setOnSingleClickListener {
            onItemClick(vh.item)
          }
        }
    }
  }
}
