package com.fendatro.chili2.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.databinding.ChiliViewTitledToggleCardBinding
import com.fendatro.chili2.model.Option

/**
 * Rows of options that switch on and off each by itself: each row shows the option's title, its
 * description (HTML), its icons, an info button when [Option.descriptionHtml] is true, and a switch
 * that is on when the option is active and locked when it is unavailable.
 */
class TitledTogglesAdapter(private val listener: MultiCheckedListener) :
    RecyclerView.Adapter<TitledTogglesAdapter.TitledToggleVH>() {

    private val items = ArrayList<Option<*>>()

    fun setItems(items: List<Option<*>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TitledToggleVH(
        ChiliViewTitledToggleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TitledToggleVH, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class TitledToggleVH(private val vb: ChiliViewTitledToggleCardBinding) : RecyclerView.ViewHolder(vb.root) {

        fun bind(item: Option<*>) = with(vb) {
            mitcvView.setTitle(item.title)
            mitcvView.setDescription(item.subTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
            mitcvView.setIcons(item.icons.orEmpty())
            mitcvView.setIsInfoButtonVisible(item.descriptionHtml == true)
            mitcvView.setInfoButtonClickListener { listener.onServiceInfoClicked(adapterPosition) }
            // The old row's listener is dropped before the switch is set, so binding reports nothing.
            tcvToggle.setOnCheckChangeListener { _, _ -> }
            tcvToggle.setIsSwitchChecked(item.isActive)
            tcvToggle.setIsSwitchEnabled(!item.isUnavailable)
            tcvToggle.setOnCheckChangeListener { _, isChecked ->
                if (isChecked) listener.onChecked(adapterPosition) else listener.onUnchecked(adapterPosition)
            }
        }
    }

    interface MultiCheckedListener {
        fun onChecked(position: Int)

        fun onUnchecked(position: Int)

        fun onServiceInfoClicked(position: Int)
    }
}
