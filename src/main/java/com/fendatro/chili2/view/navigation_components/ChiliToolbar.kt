/*
 * Wraps an inflated toolbar layout in a vertical LinearLayout and sets it up from XML attributes
 * in init. These cover the title and its centring, text appearances, additional text, divider, end
 * icon and its size, and background, plus a navigation icon that is stored but not applied.
 * initToolbar sets the navigation button and falls back to that stored icon when Configuration
 * gives no leftIcon. The other methods change single parts at run time.
 */
package com.fendatro.chili2.view.navigation_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewToolbarBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * The screen's top bar: a title, an optional navigation (back) button, an additional text, an end
 * icon and a divider below.
 */
class ChiliToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarDefaultStyle,
    defStyleRes: Int = R.style.Chili_BaseNavigationComponentsStyle_ChiliToolbar,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout during construction.
     */
    private val vb = ChiliViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var navigationIcon: Drawable? = null

    var title: CharSequence?
        get() = vb.toolbarView.title
        set(value) {
            vb.toolbarView.title = value
        }

    init {
        orientation = VERTICAL
        // Values resolve from the XML first, then from the theme value of defStyleAttr, then from
        // defStyleRes. The typed array is recycled at the end, so nothing may read from it
        // afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ChiliToolbar, defStyleAttr, defStyleRes).run {
            title = getText(R.styleable.ChiliToolbar_title)
            vb.toolbarView.isTitleCentered = getBoolean(R.styleable.ChiliToolbar_titleCentered, false)
            // -1 marks an absent resource id, so a missing appearance keeps the toolbar's default.
            getResourceId(R.styleable.ChiliToolbar_toolbarTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.toolbarView.setTitleTextAppearance(context, it) }
            setAdditionalText(getText(R.styleable.ChiliToolbar_additionalText))
            getResourceId(R.styleable.ChiliToolbar_additionalTextTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvAdditionalText.setTextAppearance(it) }
            // The divider shows unless the attribute turns it off.
            setupDividerVisibility(getBoolean(R.styleable.ChiliToolbar_isDividerVisible, true))
            // Kept for initToolbar rather than applied to the toolbar here.
            navigationIcon = getDrawable(R.styleable.ChiliToolbar_navigationIcon)
            getDrawable(R.styleable.ChiliToolbar_toolbarEndIcon)?.let { setEndIcon(it) }
            getDimensionPixelSize(R.styleable.ChiliToolbar_toolbarEndIconSize, -1).takeIf { it != -1 }
                ?.let { vb.ivEndIcon.layoutParams = vb.ivEndIcon.layoutParams.apply { width = it; height = it } }
            getDrawable(R.styleable.ChiliToolbar_background)?.let { vb.llRoot.background = it }
            recycle()
        }
    }

    /**
     * Sets the title, and shows the navigation button when [Configuration.isNavigateUpButtonEnabled];
     * the button runs [Configuration.onBackPressed], or else the activity's back action.
     */
    fun initToolbar(configuration: Configuration) {
        configuration.title?.let { title = it }
        if (!configuration.isNavigateUpButtonEnabled) {
            // Clearing both the icon and the listener removes a button left over from an earlier
            // call.
            vb.toolbarView.navigationIcon = null
            vb.toolbarView.setNavigationOnClickListener(null)
            return
        }
        // The icon comes from Configuration's leftIcon first, then the XML navigationIcon, then
        // the default back arrow.
        vb.toolbarView.navigationIcon = configuration.leftIcon?.let { ContextCompat.getDrawable(context, it) }
            ?: navigationIcon ?: ContextCompat.getDrawable(context, R.drawable.chili_ic_back_arrow)
        vb.toolbarView.setNavigationOnClickListener {
            // When onBackPressed is set, invoke returns Unit, not null, so the activity's back
            // dispatcher runs only when no action was given. With neither set, the click does
            // nothing.
            configuration.onBackPressed?.invoke()
                ?: configuration.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        vb.toolbarView.setTitleTextAppearance(context, resId)
    }

    fun setAdditionalText(text: CharSequence?) {
        vb.tvAdditionalText.setTextOrHide(text)
    }

    fun setEndIcon(@DrawableRes icon: Int) {
        setEndIcon(ContextCompat.getDrawable(context, icon))
    }

    fun setEndIcon(icon: Drawable?) {
        vb.ivEndIcon.setImageDrawable(icon)
        vb.ivEndIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    /**
     * Only toggles visibility; unlike setEndIcon, it leaves the drawable as it is and can show an
     * icon view that has no image.
     */
    fun setIconVisibility(isVisible: Boolean) {
        vb.ivEndIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setEndIconClickListener(onClick: () -> Unit) {
        vb.ivEndIcon.setOnClickListener { onClick() }
    }

    fun setToolbarBackgroundColor(@ColorRes color: Int) {
        vb.llRoot.setBackgroundColor(ContextCompat.getColor(context, color))
        // The root and the inner toolbar both get the colour, so the inner toolbar's own
        // background does not show over the root's.
        vb.toolbarView.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setupDividerVisibility(isVisible: Boolean) {
        vb.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * How a screen sets up its toolbar: the host [activity], the [title] (null keeps the current
     * one), whether the navigation button shows, its [leftIcon] and its [onBackPressed] action.
     */
    class Configuration(
        val activity: FragmentActivity?,
        val title: String? = null,
        val isNavigateUpButtonEnabled: Boolean = false,
        @DrawableRes val leftIcon: Int? = null,
        val onBackPressed: (() -> Unit)? = null,
    )
}
