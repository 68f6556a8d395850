/*
 * Shows one government service as a full-width TitleNavigatorView row in a recycler list. create
 * attaches a click handler that reads the service field, which onBind overwrites on each bind, so
 * a reused holder reports the service it currently shows. The adapter may call setTopRounds after
 * onBind, which replaces the background that onBind set.
 */
package kg.o.gov_service.ui.list.adapter

import android.view.View
import android.view.ViewGroup
import core.extension.getImgLinkByTheme
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import view.divider.vh.CoreViewHolder
import view.item.TitleNavigatorView

class GovServiceVH(itemView: View) : CoreViewHolder<GovService>(itemView) {

    lateinit var service: GovService

    override fun onBind(item: GovService, isLast: Boolean) {
        service = item
        with(itemView as TitleNavigatorView) {
            setTitle(service.title)
            // A null or empty icon falls back to the bundled sheet drawable.
            if (item.icon.isNullOrEmpty()) setIcon(R.drawable.ic_sheet_black_32dp)
            else setIcon(service.icon?.getImgLinkByTheme((itemView as TitleNavigatorView).context))
            elevation = 0f
            translationZ = 0f
            // Rows other than the last get the surface background; the last row hides its divider
            // instead.
            if (!isLast) setBackgroundResource(R.color.surface) else isDividerHidden = true
        }
    }

    fun setTopRounds(){
        itemView.setBackgroundResource(R.drawable.top_rounded_corner_bg)
    }

    companion object {
        fun create(parent: ViewGroup, listener: GovServicesAdapter.Listener): GovServiceVH {
            return GovServiceVH(
                TitleNavigatorView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }).apply {
                itemView.setOnSingleClickListener { listener.onServiceClick(service) }
            }
        }
    }

}
