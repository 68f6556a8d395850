/*
 * Calls loadMore on every scroll state change (drag, settle or idle) at which the list can no
 * longer scroll down.
 */
package core.custom.listener

import androidx.recyclerview.widget.RecyclerView

class OnBottomReachedListener(private val loadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1)) loadMore()
    }
}
