/*
 * Renders one available municipal service row. onBind picks an icon, title and subtitle by
 * MunicipalType, and setupView then styles the background and divider by the row's place in the
 * list. create() attaches a click handler that reads the municipal field, so a click works only
 * after onBind has run.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import core.extension.setOnSingleClickListener

import extensions.color
import extensions.gone

import kg.o.nurtelecom.wallet.R

import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType

import view.divider.DividerView
import view.divider.vh.CoreViewHolder

class AvailableServiceVH(itemView: View) : CoreViewHolder<Any>(itemView) {
    /**
     * Set in onBind and read by the click handler, so a click before the first bind throws on the
     * uninitialized lateinit.
     */
    lateinit var municipal: MunicipalInfo

    override fun onBind(item: Any, isLast: Boolean) {
        val context = itemView.context
        // An item that is not a MunicipalInfo throws ClassCastException here.
        municipal = item as MunicipalInfo
        // Only GAZPROM and CAR fill the views. For any other type setupView is skipped and the row
        // keeps its earlier content.
        when (municipal.municipalType) {
            MunicipalType.GAZPROM -> {
                val type = R.drawable.ic_gaz
                val title = context.getString(R.string.label_gazprom)
                val subTitle = context.getString(R.string.debt_checking)
                setupView(type, title, subTitle, isLast)
            }
            MunicipalType.CAR -> {
                val type = R.drawable.ic_avto_fines
                val title = context.getString(R.string.label_car)
                val subTitle = context.getString(R.string.fines_checking)
                setupView(type, title, subTitle, isLast)
            }
            else -> {}
        }
    }

    fun setupView(
        @DrawableRes image: Int,
        title: String,
        subTitle: String,
        isLast: Boolean
    ) {
        itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(image)
        itemView.findViewById<TextView>(R.id.tv_title).text = title
        itemView.findViewById<TextView>(R.id.tv_subtitle).text = subTitle

        renderBackground(isLast)
    }

    private fun renderBackground(isLastItem: Boolean) {
        // If adapterPosition is NO_POSITION (-1) during an adapter update, the row is not treated
        // as first.
        val isFirstItem = adapterPosition == 0
        // The divider is reset to visible first, because a recycled holder may arrive with it
        // hidden.
        itemView.findViewById<DividerView>(R.id.divider).visibility = View.VISIBLE
        when {
            // In a one-item list both flags are true, so the row gets a flat surface color and no
            // divider.
            isFirstItem && isLastItem -> {
                itemView.findViewById<LinearLayout>(R.id.root)
                    .setBackgroundColor(itemView.context.color(R.color.surface))
                itemView.findViewById<DividerView>(R.id.divider).gone()
            }
            // Top of a longer list: rounded top corners, with the divider kept.
            isFirstItem -> {
                itemView.findViewById<LinearLayout>(R.id.root)
                    .setBackgroundResource(R.drawable.top_rounded_corner_bg)
            }
            isLastItem -> {
                itemView.findViewById<LinearLayout>(R.id.root)
                    .setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
                itemView.findViewById<DividerView>(R.id.divider).gone()
            }
            else -> {
                // Middle rows get a flat color with the divider kept.
                itemView.findViewById<LinearLayout>(R.id.root).setBackgroundColor(itemView.context.color(R.color.surface))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, action: (MunicipalInfo) -> Unit): AvailableServiceVH {
            return AvailableServiceVH(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_available_bill, parent, false)
            ).also {
                // The handler is registered once per holder and reports whichever item was bound
                // most recently.
                it.itemView.setOnSingleClickListener {
                    action(it.municipal)
                }
            }
        }

    }
}
