/*
 * A vertical LinearLayout used as a section: the inflated header is child 0 and the views added
 * later are its content. Every tap on titleContainer flips isExpanded. setIsExpanded rotates the
 * closure indicator and shows or hides every child after index 0, and addView hides new content
 * while collapsed. init fills the header's texts, action state, end icon and indicator visibility
 * from the ExpandableContainer attributes, then applies the starting expanded state.
 */
package com.fendatro.chili2.view.container

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewContainerExpandableBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A section with a header (title, subtitle, additional text, an action text, an end icon and a
 * closure indicator) above the views added to it. A tap on the header shows or hides those views.
 */
class ExpandableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Chili_Container_ExpandableContainerViewStyle,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts true and is changed only through setIsExpanded.
     */
    var isExpanded = true
        private set

    private val vb = ChiliViewContainerExpandableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // Every tap toggles; hiding the closure indicator doesn't stop the toggling.
        vb.titleContainer.setOnClickListener { setIsExpanded(!isExpanded) }
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableContainer, defStyleAttr, defStyleRes).run {
            // The title is set directly, while the other texts go through setTextOrHide.
            vb.tvTitle.text = getText(R.styleable.ExpandableContainer_title)
            setSubtitle(getText(R.styleable.ExpandableContainer_subtitle))
            vb.tvAdditionalText.setTextOrHide(getText(R.styleable.ExpandableContainer_additionalText))
            setActionText(getText(R.styleable.ExpandableContainer_actionText))
            // Enabled unless the attribute is false; this changes only the enabled state, not the
            // visibility.
            vb.tvAction.isEnabled = getBoolean(R.styleable.ExpandableContainer_actionTextEnabled, true)
            setEndIcon(getDrawable(R.styleable.ExpandableContainer_endIcon))
            vb.ivClosureIndicator.visibility =
                if (getBoolean(R.styleable.ExpandableContainer_closureIndicatorVisibility, true)) View.VISIBLE else View.GONE
            // Runs last, once the header is filled. Children written inside this view in XML are
            // added after construction, so addView handles them instead.
            setIsExpanded(getBoolean(R.styleable.ExpandableContainer_isExpanded, true))
            recycle()
        }
    }

    fun setSubtitle(text: CharSequence?) {
        vb.tvSubtitle.setTextOrHide(text)
    }

    fun setActionText(text: CharSequence?) {
        vb.tvAction.setTextOrHide(text)
    }

    fun setActionText(@StringRes resId: Int) {
        vb.tvAction.setTextOrHide(resId)
    }

    fun setEndIcon(@DrawableRes resId: Int) {
        // ContextCompat.getDrawable resolves the id with the context's theme. The result then goes
        // through the Drawable overload, which also sets the icon's visibility.
        setEndIcon(ContextCompat.getDrawable(context, resId))
    }

    fun setEndIcon(drawable: Drawable?) {
        vb.ivEndIcon.setImageDrawable(drawable)
        // A null drawable hides the icon.
        vb.ivEndIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    fun setActionClick(onClick: () -> Unit) {
        // Each call replaces the previous listener; setOnClickListener also makes the text view
        // clickable.
        vb.tvAction.setOnClickListener { onClick() }
    }

    fun setEndIconClickListener(onClick: () -> Unit) {
        vb.ivEndIcon.setOnClickListener { onClick() }
    }

    fun setIsExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        vb.ivClosureIndicator.rotation = if (isExpanded) 180f else 0f
        // e.g. collapsing with a header and three content views makes children 1..3 GONE and turns
        // the indicator back to 0 degrees.
        for (i in 1 until childCount) getChildAt(i).visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // childCount > 1 means the added view isn't the header. While collapsed it is hidden at
        // once; while expanded it keeps its own visibility.
        if (childCount > 1 && !isExpanded) child.visibility = View.GONE
    }
}
