/*
 * A vertical LinearLayout whose child 0 is the inflated header and whose later children are the
 * views added to the card. A header tap flips isExpanded only when isExpandable is true.
 * setIsExpanded rotates the arrow and shows or hides every child after index 0, and addView hides
 * new children while the card is collapsed. title and subtitle are properties with renamed JVM
 * setters that forward to setTitle and setSubtitle. For Shimmering, the title and subtitle are
 * paired with their shimmer layouts.
 */
package com.fendatro.chili2.view.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewContainerExpandableCardBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A card with a header (title, subtitle, value and an arrow) above the views added to it. A tap on
 * the header of an expandable card shows or hides those views.
 */
class ExpandableCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.expandableCardContainerDefaultStyle,
    defStyleRes: Int = R.style.Chili_Container_ExpandableCardContainer,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    /**
     * Both start true and are then set from attributes in init.
     */
    private var isExpanded = true
    private var isExpandable = true

    /**
     * Inflated with attachToParent true, so the header root becomes child 0. The loop in
     * setIsExpanded and the check in addView rely on it staying first.
     */
    private val vb = ChiliViewContainerExpandableCardBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = vb.tvTitle.text
        /**
         * Renamed so the property setter doesn't clash on the JVM with setTitle(CharSequence?);
         * the subtitle setter is renamed for the same reason.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    var subtitle: CharSequence?
        get() = vb.tvSubtitle.text
        @JvmName("assignSubtitle") set(value) = setSubtitle(value)

    init {
        orientation = VERTICAL
        // A non-expandable card ignores header taps.
        vb.rootView.setOnClickListener { if (isExpandable) setIsExpanded(!isExpanded) }
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardContainer, defStyleAttr, defStyleRes).run {
            title = getText(R.styleable.ExpandableCardContainer_title)
            subtitle = getText(R.styleable.ExpandableCardContainer_subtitle)
            setValue(getText(R.styleable.ExpandableCardContainer_value))
            // The expandable flag is set before the expanded state. A card that can't be expanded
            // can still start collapsed from the attribute.
            setIsExpandable(getBoolean(R.styleable.ExpandableCardContainer_isExpandable, true))
            setIsExpanded(getBoolean(R.styleable.ExpandableCardContainer_isExpanded, true))
            recycle()
        }
    }

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvTitle.setText(resId)
    }

    fun setSubtitle(text: CharSequence?) {
        vb.tvSubtitle.setTextOrHide(text)
    }

    fun setValue(value: CharSequence?) {
        vb.tvValue.setTextOrHide(value)
    }

    fun setIsExpandable(isExpandable: Boolean) {
        this.isExpandable = isExpandable
        vb.ivArrow.visibility = if (isExpandable) View.VISIBLE else View.GONE
    }

    fun setIsExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        // 180 degrees when expanded, 0 when collapsed.
        vb.ivArrow.rotation = if (isExpanded) 180f else 0f
        // Starts at 1 to skip the header. e.g. with the header plus two added views, children 1
        // and 2 change.
        for (i in 1 until childCount) getChildAt(i).visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * The other ViewGroup.addView overloads end in this one, so children from XML and views added
     * in code both pass this check.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // childCount > 1 means the view just added isn't the header. New content is hidden while
        // collapsed, and otherwise keeps its own visibility.
        if (childCount > 1 && !isExpanded) child.visibility = View.GONE
    }

    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.tvTitle to vb.viewTitleShimmer,
        vb.tvSubtitle to vb.viewSubtitleShimmer,
    )
}
