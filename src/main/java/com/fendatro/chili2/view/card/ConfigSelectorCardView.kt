/*
 * Inflates a card layout into itself and fills it through setters. The title and icon go straight
 * to their views, and the options go to a horizontal list backed by a SingleSelectorAdapter. The
 * layout manager is set once at construction, so each call to setSelectors only swaps in a new
 * adapter.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.databinding.ChiliViewConfigSelectorCardBinding
import com.fendatro.chili2.extensions.setImageByUrl
import com.fendatro.chili2.model.Option

/**
 * A card with an icon and a title above a row of options of which one at most is selected.
 */
class ConfigSelectorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ChiliViewConfigSelectorCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        vb.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setTitleText(text: String) {
        vb.tvTitle.text = text
    }

    fun setIcon(@DrawableRes resId: Int) {
        vb.ivIcon.setImageResource(resId)
    }

    fun setIcon(url: String) {
        vb.ivIcon.setImageByUrl(url)
    }

    fun setSelectors(options: List<Option<*>>, listener: SingleSelectorAdapter.SingleSelectedListener) {
        // A new adapter replaces any earlier one on each call, so whatever the earlier adapter
        // held is dropped. The options are copied into a new ArrayList before they are handed
        // over.
        vb.rvItems.adapter = SingleSelectorAdapter(listener).apply { addItems(ArrayList(options)) }
    }
}
