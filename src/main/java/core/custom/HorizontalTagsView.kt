/*
 * Shows a horizontally scrolling row of tags and reports taps on them. `setupWithTags` builds a
 * fresh adapter, attaches it to the list and then hands it the full tag list. `filterTags` asks
 * that adapter to show only tags whose subtitle starts with the filter. Each view holder keeps the
 * tag it last displayed, so a click passes that tag to the caller's callback.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import interfaces.NavigableSummary
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ItemTagBinding
import kg.o.nurtelecom.core.databinding.ViewHorizontalTagsBinding

class HorizontalTagsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    val binding =
        ViewHorizontalTagsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until `setupWithTags` runs, so calling `filterTags` before that has no effect.
     */
    private var tagsAdapter: HorizontalTagsAdapter<*>? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.rvTags.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun filterTags(filter: String) {
        tagsAdapter?.let {
            it.filterValues(filter)
        }
    }

    /**
     * Each call replaces the adapter, which drops any earlier filter and callback. `tagWidth`,
     * when given, becomes each item's layout width.
     */
    fun <T : NavigableSummary> setupWithTags(
        tags: List<T>,
        tagWidth: Int? = null,
        callback: ((T) -> Unit) = {}
    ) {
        tagsAdapter = HorizontalTagsAdapter(tagWidth, callback)
        // Attaching the adapter before assigning `dataset` lets the `notifyDataSetChanged` call
        // inside the setter reach the attached list.
        binding.rvTags.adapter = tagsAdapter
        (binding.rvTags.adapter as HorizontalTagsAdapter<T>).dataset = tags.toMutableList()
    }

    private class HorizontalTagsAdapter<T : NavigableSummary> constructor(
        private var tagWidth: Int? = null,
        val callback: ((T) -> Unit) = {}
    ) : RecyclerView.Adapter<HorizontalTagsVH<T>>() {

        // Holds the rows currently shown, while `dataset` keeps the full list, so each filter runs
        // against every tag rather than the previous result.
        private val tagValues = mutableListOf<T>()

        var dataset = listOf<T>()
            set(value) {
                setTagValues(value)
                field = value
            }

        private fun setTagValues(value: List<T>) {
            tagValues.clear()
            tagValues.addAll(value)
            notifyDataSetChanged()
        }

        fun filterValues(filter: String) {
            // The match is a case-sensitive prefix test. For example, "Bi" keeps "Bishkek" but
            // drops "bishkek", and an empty filter brings back every tag.
            setTagValues(dataset.filter { it.subtitle.startsWith(filter) })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HorizontalTagsVH<T> {
            return HorizontalTagsVH.create(parent, tagWidth, callback)
        }

        override fun getItemCount(): Int {
            return tagValues.size
        }

        override fun onBindViewHolder(holder: HorizontalTagsVH<T>, position: Int) {
            holder.bind(tagValues[position])
        }

    }

    private class HorizontalTagsVH<T : NavigableSummary> constructor(private val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: T

        companion object {
            fun <T : NavigableSummary> create(
                root: ViewGroup,
                tagWidth: Int? = null,
                callback: ((T) -> Unit) = {}
            ): HorizontalTagsVH<T> {
                val view = root.inflate(R.layout.item_tag)
                // A null width leaves the width set by the item layout.
                tagWidth?.let {
                    view.layoutParams.width = it
                }
                return HorizontalTagsVH<T>(ItemTagBinding.bind(view)).apply {
                    // The listener is set once per holder but reads `item` when clicked, so a
                    // recycled holder reports the tag it is bound to at that moment.
                    itemView.setOnClickListener { callback(item) }
                }
            }
        }

        fun bind(item: T) {
            this.item = item
            // A null or empty title falls back to the subtitle. Any other title is parsed as HTML,
            // so "<b>5 GB</b>" is shown in bold.
            binding.tvTag.text = item.title?.let {
                if (it.isEmpty())
                    item.subtitle
                else
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } ?: item.subtitle
        }
    }
}
