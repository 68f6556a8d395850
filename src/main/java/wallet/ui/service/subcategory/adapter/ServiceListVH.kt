/*
 * Binds one Service into a service_category row, showing its themed icon (when the link is not
 * blank) and its title, and styling the last row of a group with a bottom-rounded background and
 * no divider. The adapter calls onBind first and may then call setTopRounds, which reads the
 * service that onBind stored. create inflates the row, turns off recycling and sends single clicks
 * to the callback with whichever service is bound at click time.
 */
package wallet.ui.service.subcategory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.setImageByUrl

import kg.o.nurtelecom.wallet.R

import kotlinx.android.synthetic.main.service_category.view.*

import view.divider.vh.CoreViewHolder

import wallet.model.Service

class ServiceListVH constructor(itemView: View) :
    CoreViewHolder<Service>(itemView) {

    /**
     * Written by onBind and read by the click listener and setTopRounds. Reading it before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var service: Service

    override fun onBind(item: Service, isLast: Boolean) {
        this.service = item
        itemView.id = R.id.serviceId
        itemView.icon.visible()

        // When the link is null or blank, the icon keeps whatever image it already had, for
        // example one set through setCustomIcon.
        service.getImgLinkByTheme(itemView.context).takeIf {
            !it.isNullOrBlank()
        }?.let {
            itemView.icon.setImageByUrl(it)
        }

        itemView.title.text = service.title

        // Rows that are not last keep the layout's own divider and background.
        if (isLast) {
            itemView.divider.gone()
            itemView.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
        }
    }

    fun setCustomIcon(iconResId: Int) {
        itemView.icon.setImageResource(iconResId)
    }

    fun setTopRounds() {
        // The service with id 8580 stands alone in its own group, so it is rounded on all sides
        val background = if (service.id == 8580L) R.drawable.rounded_corner_bg else R.drawable.top_rounded_corner_bg
        // The adapter calls this after onBind, so this background replaces any bottom-rounded one
        // that onBind set.
        itemView.setBackgroundResource(background)
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: (service: Service) -> Unit): ServiceListVH {
            val holder = ServiceListVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_category, parent, false)
            )

            holder.setIsRecyclable(false)

            holder.itemView.setOnSingleClickListener {
                onItemClick(holder.service)
            }

            return holder
        }
    }
}
