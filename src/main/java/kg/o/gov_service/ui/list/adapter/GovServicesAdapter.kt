/*
 * Feeds a recycler list with a fixed layout: a requests row, then a header, then one row per
 * visible government service. addItems rebuilds the items list of view-type and data pairs and
 * records two positions that onBindViewHolder uses to style the edges of the rows. getItemViewType
 * hands each pair's type to onCreateViewHolder, which picks the holder, and clicks flow back
 * through Listener.
 */
package kg.o.gov_service.ui.list.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.getImgLinkByTheme
import core.viewholder.HeaderViewHolder
import core.viewholder.ItemEmptyHolder
import core.viewholder.MultilineTitleVH
import kg.o.gov_service.R
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import view.divider.vh.CoreViewHolder

class GovServicesAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    // list of pair view type with data
    private var items = mutableListOf<Pair<Int, Any>>()
    /**
     * Index of the requests row, always 0 after addItems and -1 before any call.
     */
    private var intermediatePosition = -1
    private var firstOfServicePosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when(viewType){
            ViewType.HEADER -> HeaderViewHolder.create(parent)
            ViewType.SERVICE -> GovServiceVH.create(parent, listener)
            ViewType.REQUESTS -> MultilineTitleVH.create(parent){ listener.onUserRequestsClick() }
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position]
        val isFirst = position in listOf(firstOfServicePosition, 0)
        // With three visible services itemCount is 5 and the services sit at positions 2 to 4.
        // Position 2 is first and gets rounded top corners, and position 4 is last and hides its
        // divider. With one service, position 2 is both first and last.
        val isLast = position in listOf(intermediatePosition, itemCount - 1)
        when(holder){
            is HeaderViewHolder -> (item.second as String).let { holder.onBind(it) }
            is GovServiceVH -> {
                holder.onBind(item.second as GovService, isLast)
                if (isFirst) {
                    holder.setTopRounds()
                }
            }
            is MultilineTitleVH -> holder.onBind(item.second as MultilineTitleVH.ViewValue, true)
        }
    }

    override fun getItemViewType(position: Int) = items[position].first

    override fun getItemCount() = items.size

    fun addItems(services: List<GovService>, requestsCount: Int) {
        items.clear()
        items.add(Pair(ViewType.REQUESTS, createMultilineTitleViewValues(requestsCount)))
        intermediatePosition = items.size - 1
        items.add(Pair(ViewType.HEADER, context.getString(R.string.service_title) + ":"))
        firstOfServicePosition = items.size
        // Hidden services are skipped, and each kept service has its icon replaced in place by the
        // theme-specific link, which changes the caller's object.
        services.filter { !it.hidden }.forEach { service ->
            service.icon = service.icon?.getImgLinkByTheme(context)
            items.add(Pair(ViewType.SERVICE, service))
        }
        // Rebinds every row, since the whole list is replaced.
        notifyDataSetChanged()
    }

    private fun createMultilineTitleViewValues(requestsCount: Int): MultilineTitleVH.ViewValue {
        return MultilineTitleVH.ViewValue(
            context.getString(R.string.label_my_requests),
            context.getString(R.string.label_on_processing, requestsCount),
            R.drawable.ic_govservice
        )
    }

    object ViewType {
        const val HEADER = 1
        const val SERVICE = 2
        const val REQUESTS = 3
    }

    interface Listener {
        fun onServiceClick(service: GovService)
        fun onUserRequestsClick()
    }
}
