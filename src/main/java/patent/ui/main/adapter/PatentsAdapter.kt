/*
 * Shows a list of patents as icon cell rows and sends row taps to a Listener. addItems replaces
 * the whole backing list and redraws every row. Each PatentVH sets the title, subtitle and click
 * handler, then picks a status icon and status text from the patent's status. The status text
 * replaces the subtitle that bind sets first.
 */
package patent.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.cells.EndIconCellView
import core.extension.setBottomMargin
import extensions.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import kg.o.nurtelecom.patent.R
import patent.network.model.Patent
import patent.network.model.PatentStatus
import storage.extension.toDate

class PatentsAdapter(private val listener: Listener) : RecyclerView.Adapter<PatentsAdapter.PatentVH>() {
    /**
     * Backing list for the rows; addItems is the only method here that changes it.
     */
    val items = arrayListOf<Patent>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PatentVH(build(parent.context), listener)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PatentVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the list rather than appending, so an empty list clears every row;
     * notifyDataSetChanged redraws all rows because no finer change is known.
     */
    fun addItems(patents: List<Patent>) {
        items.clear()
        items.addAll(patents)
        notifyDataSetChanged()
    }

    /**
     * Every row is the same cell type, so viewType is ignored; margin layout params are needed for
     * setBottomMargin to space the rows.
     */
    private fun build(context: Context) =
        EndIconCellView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                MATCH_PARENT, WRAP_CONTENT
            )
            setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
        }

    class PatentVH(view: View, private val listener: Listener) : RecyclerView.ViewHolder(view) {
        /**
         * Built once per holder and reused on every bind.
         */
        private val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

        fun bind(patent: Patent) {
            with(itemView as EndIconCellView) {
                title = patent.objectName
                // Temporary value: setStatus below always overwrites the subtitle, so the status
                // text is what shows.
                subtitle = patent.dateTo
                setOnSingleClickListener {
                    listener.onItemClick(patent)
                }
                setDividerVisibility(false)
            }
            setStatus(patent)
        }

        /**
         * The three branches cover every status. ACTIVE turns dateTo, read as yyyy-MM-dd, into the
         * shorter dd.MM.yy form in the 'active to' text. EXPIRED and OVERDUE share the error icon.
         * Any other status gets the pending icon and the 'not paid' text.
         */
        private fun setStatus(patent: Patent) {
            when (patent.status) {
                PatentStatus.ACTIVE -> {
                    setStatusIconAndText(
                        R.drawable.ic_success,
                        itemView.context.getString(
                            R.string.patent_active_to,
                            dateFormat.format(patent.dateTo.toDate("yyyy-MM-dd"))
                        )
                    )
                }
                PatentStatus.EXPIRED, PatentStatus.OVERDUE -> {
                    setStatusIconAndText(
                        R.drawable.ic_error,
                        itemView.context.getString(R.string.patent_expired)
                    )
                }
                else -> {
                    setStatusIconAndText(
                        R.drawable.ic_pending,
                        itemView.context.getString(R.string.patent_not_paid)
                    )
                }
            }
        }

        /**
         * Sets the end icon and the subtitle together, so the icon and text of a row never come
         * from different statuses.
         */
        private fun setStatusIconAndText(@DrawableRes icon: Int, subtitle: String) {
            with(itemView as EndIconCellView) {
                setEndIcon(icon)
                this.subtitle = subtitle
            }
        }
    }

    interface Listener {
        fun onItemClick(patent: Patent)
    }
}
