/*
 * Shows a title, an optional subtitle, an icon and a divider, set from XML attributes or from
 * setters at run time. The binding is a property initializer, so it runs before each secondary
 * constructor body and the layout exists when initView reads attributes. Only constructors given
 * an AttributeSet apply styling; the single-argument one passes null and returns at once.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.extension.gone
import core.extension.invisible
import core.extension.setColoredDrawable
import core.extension.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewRightIconTitleBinding

/**
 * [RightIconTitleView] содержит тайтл, сабтайтл и иконку.
 */
class RightIconTitleView : ConstraintLayout {

    val binding = ViewRightIconTitleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        attrs ?: return

        val array = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)

        // A missing attribute gives -1, so any id at or above 0 is applied.
        val icon = array.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
        if (icon > -1) setIcon(icon)

        // This is read after android:icon, so when both are set, this call on the same icon view
        // runs last.
        val iconTheme = array.getResourceId(R.styleable.MoyOCustomAttributes_iconTheme, -1)
        if (iconTheme > -1) setIconWithTheme(iconTheme)

        array.getString(R.styleable.MoyOCustomAttributes_title)?.let(::setTitle)
        array.getString(R.styleable.MoyOCustomAttributes_subtitle)?.let(::setSubtitle)

        if (array.getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)) {
            binding.divider.invisible()
        }

        array.recycle()
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    private fun setIconWithTheme(iconResAndAttr: Int) {
        binding.icon.setColoredDrawable(iconResAndAttr, R.attr.iconColor)
    }

    /**
     * Passes the url straight to the icon view's setImageURI; setupView uses this overload.
     */
    fun setIcon(url: String?) {
        binding.icon.setImageURI(url)
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setupView(title: String?, imgUrl: String?) {
        setTitle(title)
        setIcon(imgUrl)
    }

    fun setSubtitle(label: String?) {
        binding.subtitle.run {
            // Null or empty labels are ignored, so an earlier subtitle and its visibility stay as
            // they were.
            if (label.isNullOrEmpty().not()) {
                text = label
                visible()
            }
        }
    }

    /**
     * The hide_divider attribute calls invisible(), while this calls gone().
     */
    fun removeDivider() {
        binding.divider.gone()
    }

}
