/*
 * Paging load-state adapter whose header or footer row is always a progress-bar holder; binding
 * does nothing, so loading and error states render identically.
 */
package wallet.ui.detailing.base.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import core.viewholder.ProgressbarViewHolder

class PagedStateAdapter() : LoadStateAdapter<ProgressbarViewHolder>() {
    override fun onBindViewHolder(holder: ProgressbarViewHolder, loadState: LoadState) {}
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ProgressbarViewHolder {
        return ProgressbarViewHolder.create(parent =  parent)
    }
}
