/*
 * Shows a table message by passing its rows to the table view of an inflated item layout. The
 * companion create inflates that layout without attaching it to the parent.
 */
package kg.nurtelecom.chat_engine.base.chat.adapter.message_vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.chat_engine.databinding.ChatEngineItemTableMessageBinding
import kg.nurtelecom.chat_engine.model.TableMessage

class TableMessageViewHolder(private val vb: ChatEngineItemTableMessageBinding) : RecyclerView.ViewHolder(vb.root) {

    fun onBind(message: TableMessage) {
        val rows = message.rows
        // When rows are null the setup call is skipped, so this bind leaves the table view
        // unchanged.
        if (rows != null) vb.tableMessage.setupMessageTableView(rows)
    }

    companion object {
        fun create(parent: ViewGroup): TableMessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ChatEngineItemTableMessageBinding.inflate(inflater, parent, false)
            return TableMessageViewHolder(binding)
        }
    }
}
