/*
 * Turns pages of requested services into a flat list of (view type, payload) pairs grouped under
 * headers: waiting for payment, in progress, then processed. addItems replaces the list and
 * insertItems appends a page. Both go through addRequests and then mark the final request with a
 * full-width divider. The view type in each pair picks the holder built in onCreateViewHolder.
 */
package kg.o.gov_service.ui.requests.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.HeaderViewHolder
import core.viewholder.ItemEmptyHolder
import core.viewholder.ProgressbarViewHolder
import kg.o.gov_service.R
import kg.o.nurtelecom.network_api.moy_o.model.RequestedGovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import view.divider.vh.CoreViewHolder

class GovServiceRequestsAdapter(var listener: Listener,
                                var context: Context): RecyclerView.Adapter<CoreViewHolder<out Any>>() {

    /**
     * Each pair holds a ViewType constant and its payload: a header title String for HEADER, or a
     * RequestedService for the request types.
     */
    private var items: MutableList<Pair<Int, Any>> = mutableListOf()

    /**
     * While this is true and the list is empty, the single placeholder row is a progress bar
     * instead of the empty view.
     */
    var isLoading: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<out Any> {
        // Kept in step with the parent's context because the add functions read header titles
        // through it.
        context = parent.context
        return when(viewType){
            ViewType.HEADER -> HeaderViewHolder.create(parent)
            ViewType.REQUEST -> GovServiceRequestVH.create(parent, listener)
            ViewType.REQUEST_WITH_FULL_DIVIDER -> GovServiceRequestWithFullDividerVH.create(parent, listener)
            ViewType.LOADING -> ProgressbarViewHolder.create(parent)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reached only with an empty list, where getItemCount still reports one row. At position 0
        // with size 0 the row is LOADING while isLoading is true and EMPTY otherwise.
        if(position >= items.size && isLoading){
            return ViewType.LOADING
        }
        return if(items.isNotEmpty())
           items[position].first
        else
            ViewType.EMPTY
    }

    override fun getItemCount(): Int = if(items.size > 0) items.size else 1

    override fun onBindViewHolder(holder: CoreViewHolder<out Any>, position: Int) {
        // Placeholder holders need no data. The casts rely on each pair's view type matching the
        // holder created for it.
        when(holder){
            is HeaderViewHolder -> {
                holder.onBind(items[position].second as String)
            }
            is GovServiceRequestVH -> {
                holder.onBind(items[position].second as RequestedService)
            }
            is GovServiceRequestWithFullDividerVH -> {
                holder.onBind(items[position].second as RequestedService)
            }

        }
    }

    fun addItems(items: List<RequestedService>){
        // The list is cleared first, so the header checks see no old rows and every non-empty
        // group gets a fresh header.
        this.items.clear()
        addRequests(items)
        changeLastItemsViewType()
        notifyDataSetChanged()
    }

    fun insertItems(items: List<RequestedService>) {
        val itemCount = this.items.size
        addRequests(items)
        changeLastItemsViewType()
        // Example: with 5 entries, a page that adds a new header and 3 requests gives 9 entries,
        // so notifyItemRangeInserted(5, 4) runs. Starting from 0 entries, a full refresh also
        // replaces the placeholder row.
        if(itemCount == 0) notifyDataSetChanged() else notifyItemRangeInserted(itemCount, this.items.size - itemCount)
    }

    // The last item gets a full-width divider; the previous last item falls back to a regular request
    private fun changeLastItemsViewType(){
        // The new last pair is marked first, so after an append two full-divider pairs exist and
        // indexOfFirst finds the older one. Example: with size 9, index 8 is marked; if the old
        // marker is at 4, it is demoted and redrawn.
        if(items.size > 0){
            var index = items.size - 1
            items[index] = Pair(ViewType.REQUEST_WITH_FULL_DIVIDER, items[index].second)
            index = items.indexOfFirst { it.first == ViewType.REQUEST_WITH_FULL_DIVIDER }
            if(index > 0 && index < items.size - 1){
                items[index] = Pair(ViewType.REQUEST, items[index].second)
                notifyItemChanged(index)
            }
        }
    }

    private fun addRequests(items: List<RequestedService>){
        // The call order fixes the group order within one call. With insertItems, the new requests
        // go after all existing rows, not inside their earlier group.
        addPaymentWaitingRequests(items)
        addInProgressRequests(items)
        addProcessedRequests(items)
    }

    private fun addPaymentWaitingRequests(requests: List<RequestedService>){
        val paymentAwaitingRequests = requests.filter { it.status == RequestedGovServiceStatus.WAITING_FOR_PAYMENT }
        if(paymentAwaitingRequests.isNotEmpty()){
            // The header counts as present when a request with a matching status is already
            // listed, because that request's group would have added it.
            if(!isPaymentWaitingHeaderExist())
                items.add(Pair(ViewType.HEADER, context.getString(R.string.status_waiting)))
            paymentAwaitingRequests.forEach {
                items.add(Pair(ViewType.REQUEST, it))
            }
        }
    }

    private fun isPaymentWaitingHeaderExist(): Boolean{
        return items.any { (it.first == ViewType.REQUEST || it.first == ViewType.REQUEST_WITH_FULL_DIVIDER) && (it.second as RequestedService).status == RequestedGovServiceStatus.WAITING_FOR_PAYMENT }
    }

    private fun addInProgressRequests(requests: List<RequestedService>){
        val inProgressRequests = requests.filter {
            return@filter it.status == RequestedGovServiceStatus.NEW || it.status == RequestedGovServiceStatus.ACCEPTED || it.status == RequestedGovServiceStatus.PROCESSING
        }
        if(inProgressRequests.isNotEmpty()){
            if(!isInProgressHeaderExist())
                items.add(Pair(ViewType.HEADER, context.getString(R.string.status_being_processed)))
            inProgressRequests.forEach {
                items.add(Pair(ViewType.REQUEST, it))
            }
        }
    }

    private fun isInProgressHeaderExist(): Boolean{
        return items.any {
            (it.first == ViewType.REQUEST || it.first == ViewType.REQUEST_WITH_FULL_DIVIDER) &&
                ((it.second as RequestedService).status == RequestedGovServiceStatus.NEW ||
                (it.second as RequestedService).status == RequestedGovServiceStatus.ACCEPTED ||
                (it.second as RequestedService).status == RequestedGovServiceStatus.PROCESSING)
        }
    }

    private fun addProcessedRequests(requests: List<RequestedService>){
        // A status that none of the three filters matches is never added to the list.
        val processedRequests = requests.filter {
            return@filter it.status == RequestedGovServiceStatus.DONE || it.status == RequestedGovServiceStatus.REFUSED ||
                    it.status == RequestedGovServiceStatus.ERROR
        }
        if(processedRequests.isNotEmpty()){
            if(!isProcessedHeaderExist())
                items.add(Pair(ViewType.HEADER, context.getString(R.string.status_processed)))
            processedRequests.forEach {
                items.add(Pair(ViewType.REQUEST, it))
            }
        }
    }

    private fun isProcessedHeaderExist(): Boolean{
        return items.any {
            (it.first == ViewType.REQUEST || it.first == ViewType.REQUEST_WITH_FULL_DIVIDER) &&
                    ((it.second as RequestedService).status == RequestedGovServiceStatus.DONE ||
                    (it.second as RequestedService).status == RequestedGovServiceStatus.REFUSED ||
                    (it.second as RequestedService).status == RequestedGovServiceStatus.ERROR)
        }
    }

    object ViewType{
        /**
         * These values serve both as RecyclerView view types and as the first element of each pair
         * in items.
         */
        const val HEADER = 0
        const val REQUEST = 1
        const val REQUEST_WITH_FULL_DIVIDER = 2
        const val LOADING = 3
        const val EMPTY = 4
    }

    /**
     * Implemented by the screen and called from the request holders, for a row click and for a
     * click on the pay action text.
     */
    interface Listener{
        fun onItemClick(item: RequestedService)
        fun onPayClick(item: RequestedService)
    }
}
