/*
 * A FrameLayout holding a title, a description, an info button and a horizontal RecyclerView of
 * icons. It reads no style attributes; all content comes through the public methods. setIcons
 * hands the url list to the private IconsAdapter, which binds one item view per url through
 * setImageByUrl, and hides the icon container when the list is empty. For Shimmering only the icon
 * list is paired with a shimmer layout.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.databinding.ChiliItemIconBinding
import com.fendatro.chili2.databinding.ChiliViewMultiIconedCellBinding
import com.fendatro.chili2.extensions.setImageByUrl
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A cell with a title, a row of icons loaded from their urls, a description and an info button.
 */
class MultiIconedTitleCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Shimmering {

    private val vb = ChiliViewMultiIconedCellBinding.inflate(LayoutInflater.from(context), this, true)
    private val iconsAdapter = IconsAdapter()

    init {
        // Horizontal and not reversed, so the first url is drawn at the start of the row. The
        // layout manager must be set for the list to lay out any item.
        vb.rvIcons.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvIcons.adapter = iconsAdapter
    }

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setDescription(text: CharSequence?) {
        vb.tvDescription.setTextOrHide(text)
    }

    fun setIcons(icons: List<String>) {
        iconsAdapter.icons = icons
        // e.g. an empty list gives GONE, and listOf(a, b) gives VISIBLE with two items.
        vb.iconsContainer.visibility = if (icons.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setIsInfoButtonVisible(isVisible: Boolean) {
        vb.ivInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setInfoButtonClickListener(onClick: () -> Unit) {
        // Each call replaces the previous listener on the info button.
        vb.ivInfo.setOnClickListener { onClick() }
    }

    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(vb.rvIcons to vb.iconsShimmer)

    private class IconsAdapter : RecyclerView.Adapter<IconsAdapter.IconVH>() {
        // Setting the list redraws every row through notifyDataSetChanged, since old and new lists
        // aren't compared. The list is kept as the reference passed in.
        var icons: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            IconVH(ChiliItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: IconVH, position: Int) {
            // position lies in 0 until icons.size, as getItemCount reports, so the index is in
            // range.
            holder.vb.ivImg.setImageByUrl(icons[position])
        }

        override fun getItemCount() = icons.size

        class IconVH(val vb: ChiliItemIconBinding) : RecyclerView.ViewHolder(vb.root)
    }
}
