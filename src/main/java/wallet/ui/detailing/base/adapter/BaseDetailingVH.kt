/*
 * Abstract view holder that leaves status, amount, image and reset rendering to subclasses and
 * shares one helper for an optional time label.
 */
package wallet.ui.detailing.base.adapter

import android.view.View
import android.widget.TextView
import extensions.gone
import extensions.visible
import view.divider.vh.CoreViewHolder

abstract class BaseDetailingVH<T>(itemView: View) : CoreViewHolder<T>(itemView) {

    abstract fun setStatusDescription(description: String)
    abstract fun setAmount(amount: String, statusColor: Int, isStroke: Boolean = false)
    abstract fun setImg(img: String?)
    abstract fun setTransactionState(img: String?)
    abstract fun clearPrevState()

    fun setTransactionTime(transTime: String, timeTextView: TextView) {
        // An empty time string hides the label instead of showing blank text.
        if (transTime.isNotEmpty()) {
            timeTextView.visible()
            timeTextView.text = transTime
        } else {
            timeTextView.gone()
        }
    }
}
