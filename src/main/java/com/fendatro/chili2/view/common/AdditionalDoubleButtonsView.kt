/*
 * A FrameLayout with two buttons whose texts come from attributes and whose taps call the lambdas
 * held in firstButtonOnClickListener and secondButtonOnClickListener. The click listeners are
 * installed once in init and read those properties at tap time. A lambda assigned later therefore
 * takes effect without registering again.
 */
package com.fendatro.chili2.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewAdditionalDoubleButtonsBinding

/**
 * Two buttons side by side, each with its own click action.
 */
class AdditionalDoubleButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val vb = ChiliViewAdditionalDoubleButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter is renamed for the JVM because setFirstButtonOnClickListener below has the same
     * JVM signature; the second property does the same.
     */
    @set:JvmName("assignFirstButtonOnClickListener")
    var firstButtonOnClickListener: (() -> Unit)? = null

    @set:JvmName("assignSecondButtonOnClickListener")
    var secondButtonOnClickListener: (() -> Unit)? = null

    init {
        // With a null property a tap does nothing.
        vb.btnFirst.setOnClickListener { firstButtonOnClickListener?.invoke() }
        vb.btnSecond.setOnClickListener { secondButtonOnClickListener?.invoke() }
        context.obtainStyledAttributes(attrs, R.styleable.AdditionalDoubleButtonsView, defStyleAttr, 0).run {
            // A missing text attribute yields null, which leaves the button with no text.
            vb.btnFirst.text = getText(R.styleable.AdditionalDoubleButtonsView_firstButtonText)
            vb.btnSecond.text = getText(R.styleable.AdditionalDoubleButtonsView_secondButtonText)
            recycle()
        }
    }

    fun setFirstButtonOnClickListener(onClick: () -> Unit) {
        firstButtonOnClickListener = onClick
    }

    fun setSecondButtonOnClickListener(onClick: () -> Unit) {
        secondButtonOnClickListener = onClick
    }

    /**
     * Both buttons always share one enabled state.
     */
    fun setIsButtonsEnabled(isEnabled: Boolean) {
        vb.btnFirst.isEnabled = isEnabled
        vb.btnSecond.isEnabled = isEnabled
    }
}
