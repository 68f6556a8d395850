/*
 * Inflates a card layout into itself. Its header view carries the title and the info button, and
 * its vertical list shows toggle rows through a TitledTogglesAdapter. The setters only forward to
 * the header view or to the list, and each call to setToggles builds a new adapter that receives
 * the listener.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.databinding.ChiliViewConfigToggleCardBinding
import com.fendatro.chili2.model.Option

/**
 * A card with a title and an info button above options that switch on and off each by itself.
 */
class ConfigToggledCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ChiliViewConfigToggleCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Uses the default vertical orientation, unlike the horizontal row in the selector card.
        vb.rvItems.layoutManager = LinearLayoutManager(context)
    }

    fun setTitleText(text: String) {
        vb.ticvView.setTitle(text)
    }

    fun setInfoBtnVisibilty(isVisible: Boolean) {
        vb.ticvView.setIsInfoButtonVisible(isVisible)
    }

    fun setInfoBtnClickListener(onClick: () -> Unit) {
        vb.ticvView.setInfoButtonClickListener(onClick)
    }

    fun setToggles(options: List<Option<*>>, listener: TitledTogglesAdapter.MultiCheckedListener) {
        vb.rvItems.adapter = TitledTogglesAdapter(listener).apply { setItems(options) }
    }
}
