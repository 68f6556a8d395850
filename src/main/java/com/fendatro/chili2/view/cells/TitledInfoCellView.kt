/*
 * A FrameLayout with a title, a subtitle and an info button from its binding. It reads no style
 * attributes; all content comes through the setters.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fendatro.chili2.databinding.ChiliViewTitledInfoCellBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A cell with a title, a subtitle and an info button.
 */
class TitledInfoCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ChiliViewTitledInfoCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        // The subtitle goes through setTextOrHide, while the title is set as given.
        vb.tvSubtitle.setTextOrHide(text)
    }

    fun setIsInfoButtonVisible(isVisible: Boolean) {
        // Only the info button's visibility changes; its listener is kept.
        vb.ivInfo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setInfoButtonClickListener(onClick: () -> Unit) {
        // Each call replaces the previous listener on the info button.
        vb.ivInfo.setOnClickListener { onClick() }
    }
}
