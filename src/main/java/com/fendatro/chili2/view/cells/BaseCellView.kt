/*
 * Inflates the cell layout into itself and, in init, reads its XML attributes through the open
 * obtainAttributes, so subclasses can change how attributes are applied. Title and subtitle are
 * properties backed by their text views. The start icon slot, end slot, chevron and divider are
 * each shown or hidden by their own setters. Subclasses put their own views at the end through
 * addEndView. Clicks, corner rounding and the clickable surface all act on the binding's rootView
 * rather than on this FrameLayout, and Shimmering covers the icon, title and subtitle.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCellBaseBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.IconSize
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A list cell: an optional start icon, a title, a subtitle below it, an end place for the views
 * of subclasses, a chevron and a divider.
 */
open class BaseCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    protected val vb: ChiliViewCellBaseBinding =
        ChiliViewCellBaseBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = vb.tvTitle.text
        set(value) {
            vb.tvTitle.text = value
        }

    var subtitle: CharSequence?
        get() = vb.tvSubtitle.text
        set(value) {
            vb.tvSubtitle.setTextOrHide(value)
        }

    init {
        // obtainAttributes is open and called from the constructor, so an override runs before the
        // subclass's own properties are initialised and must not rely on them.
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    open fun obtainAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseCellView, defStyleAttr, defStyleRes).run {
            title = getText(R.styleable.BaseCellView_title)
            subtitle = getText(R.styleable.BaseCellView_subtitle)
            getResourceId(R.styleable.BaseCellView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { setTitleTextAppearance(it) }
            getResourceId(R.styleable.BaseCellView_subtitleTextAppearance, -1).takeIf { it != -1 }
                ?.let { setSubtitleTextAppearance(it) }
            // Only positive values are applied. -1 is the default when the attribute is absent,
            // and any value of 0 or less leaves the layout's maxLines in place.
            getInteger(R.styleable.BaseCellView_titleMaxLines, -1).takeIf { it > 0 }
                ?.let { vb.tvTitle.maxLines = it }
            getInteger(R.styleable.BaseCellView_subtitleMaxLines, -1).takeIf { it > 0 }
                ?.let { vb.tvSubtitle.maxLines = it }
            // A null drawable hides the whole start slot through setIcon(Drawable?).
            setIcon(getDrawable(R.styleable.BaseCellView_android_icon))
            // Checked with hasValue so the layout's own icon size stays when the attribute is
            // absent. As a result, the default of 1 passed to getInteger is never used.
            if (hasValue(R.styleable.BaseCellView_cellIconSize))
                setIconSize(IconSize.fromValue(getInteger(R.styleable.BaseCellView_cellIconSize, 1)))
            setIsChevronVisible(getBoolean(R.styleable.BaseCellView_isChevronVisible, false))
            setDividerVisibility(getBoolean(R.styleable.BaseCellView_isDividerVisible, false))
            setIsSurfaceClickable(getBoolean(R.styleable.BaseCellView_isSurfaceClickable, true))
            // An absent attribute falls back to SINGLE, and the integer is mapped through
            // RoundedCornerMode.fromValue.
            setupCornerRoundedMode(
                RoundedCornerMode.fromValue(getInteger(R.styleable.BaseCellView_roundedCornerMode, RoundedCornerMode.SINGLE.value))
            )
            recycle()
        }
    }

    fun setTitle(title: String?) {
        // The String overloads go through the properties, so setSubtitle(String?) takes the same
        // setTextOrHide path as assigning subtitle.
        this.title = title
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvTitle.setText(resId)
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setSubtitle(@StringRes resId: Int) {
        // The resource overload for the subtitle uses the resource form of setTextOrHide, while
        // the title's resource overload writes to its text view directly.
        vb.tvSubtitle.setTextOrHide(resId)
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        vb.tvTitle.setTextAppearance(resId)
    }

    fun setSubtitleTextAppearance(@StyleRes resId: Int) {
        vb.tvSubtitle.setTextAppearance(resId)
    }

    fun setIcon(@DrawableRes resId: Int) {
        vb.ivIcon.setImageResource(resId)
        // Unlike the Drawable overload, this always shows the start slot, whatever the resource
        // holds.
        vb.flStartPlaceHolder.visibility = View.VISIBLE
    }

    fun setIcon(drawable: Drawable?) {
        vb.ivIcon.setImageDrawable(drawable)
        vb.flStartPlaceHolder.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    /** Loads the icon from [url], showing [fallback] (none when 0) while it loads and when it can't be had. */
    fun setIcon(url: String?, @DrawableRes fallback: Int = 0) {
        // Glide ties the request to the image view, so a later load into the same view replaces
        // this one. With fallback left at 0, no placeholder, error or null-url image is used.
        Glide.with(vb.ivIcon).load(url).placeholder(fallback).error(fallback).fallback(fallback).into(vb.ivIcon)
        // The start slot is shown even when url is null or the load fails.
        vb.flStartPlaceHolder.visibility = View.VISIBLE
    }

    fun setIconSize(size: IconSize) {
        // IconSize supplies a dimension resource, and the same pixel value is used for width and
        // height, so the icon stays square.
        val px = resources.getDimensionPixelSize(size.sizeRes)
        // Reassigning layoutParams requests a new layout; changing the existing object's fields
        // alone would not.
        vb.ivIcon.layoutParams = vb.ivIcon.layoutParams.apply {
            width = px
            height = px
        }
    }

    fun setIsChevronVisible(isVisible: Boolean) {
        vb.ivChevron.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDividerVisibility(isVisible: Boolean) {
        vb.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setIsSurfaceClickable(isClickable: Boolean) {
        // Focusability follows clickability, so keyboard and accessibility focus land only on a
        // clickable surface.
        vb.rootView.isClickable = isClickable
        vb.rootView.isFocusable = isClickable
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Wraps the listener so that it receives this cell, not the inner rootView, as the clicked
        // view; null clears it. Android's setOnClickListener makes rootView clickable again even
        // after setIsSurfaceClickable(false).
        vb.rootView.setOnClickListener(listener?.let { l -> OnClickListener { l.onClick(this) } })
    }

    fun setRoundedMode(mode: RoundedCornerMode) {
        setupCornerRoundedMode(mode)
    }

    fun setupCornerRoundedMode(mode: RoundedCornerMode) {
        // The mode is passed on as its integer value.
        vb.rootView.setupRoundedCellCornersMode(mode.value)
    }

    /**
     * Example: in a list of three cells, positions 0, 1 and 2 map to TOP, MIDDLE and BOTTOM. A
     * list of one cell maps to SINGLE, because isFirst and isLast are both true and that case is
     * checked first.
     */
    fun setupRoundedModeByPosition(isFirst: Boolean, isLast: Boolean) {
        setupCornerRoundedMode(
            when {
                isFirst && isLast -> RoundedCornerMode.SINGLE
                isFirst -> RoundedCornerMode.TOP
                isLast -> RoundedCornerMode.BOTTOM
                else -> RoundedCornerMode.MIDDLE
            }
        )
    }

    /**
     * Adds a view at the cell's end, before the chevron.
     */
    protected fun addEndView(view: View) {
        // Views are appended, so several calls stack in the same placeholder. The placeholder
        // becomes visible on the first call and is never hidden in this class.
        vb.flEndPlaceHolder.addView(view)
        vb.flEndPlaceHolder.visibility = View.VISIBLE
    }

    /**
     * The end slot, chevron and divider have no shimmer pair here.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.ivIcon to vb.viewIconShimmer,
        vb.tvTitle to vb.viewTitleShimmer,
        vb.tvSubtitle to vb.viewSubtitleShimmer,
    )
}
