/*
 * Card row that shows an optional icon, a title, a subtitle, a divider and a chevron, configured
 * from XML attributes or from code. Each constructor inflates the binding into the card first and
 * then calls initView, which reads the custom attributes once and sends each value through the
 * same public setters that callers use later. The icon setters share one icon view, so whichever
 * runs last decides the image, and squircle variants also set its background. A card built without
 * an AttributeSet gets only the surface background colour and keeps its default elevation.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import extensions.color
import extensions.drawable
import extensions.recolorDrawable
import extensions.visible
import extensions.gone

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewMultiTitleNavigatorBinding

/**
 *  Card view with a title, a subtitle, a divider and a chevron.
 *  Supports squircle icons, themed icons, ordinary icons and icons loaded by url.
 */

class MultiTitleNavigatorView : CardView {
    constructor(context: Context) : super(context) {
        // The binding must be assigned before initView, because every setter reached from initView
        // reads it.
        binding = ViewMultiTitleNavigatorBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewMultiTitleNavigatorBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ViewMultiTitleNavigatorBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    private val binding: ViewMultiTitleNavigatorBinding

    /**
     * Attributes are applied in a fixed order, so later ones win: with android_icon, themed_icon
     * and squircle_icon all set, the squircle one is shown, on the squircle background. An absent
     * resource attribute returns -1 and is skipped. Recycling comes last, after every read of the
     * typed array.
     */
    private fun initView(attrs: AttributeSet? = null) {
        setCardBackgroundColor(context.color(R.color.surface))
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes).apply {
                getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1).also {
                    if (it > -1) {
                        setIcon(it)
                    }
                }
                getResourceId(R.styleable.MoyOCustomAttributes_themed_icon, -1).also {
                    if (it > -1) {
                        setIconWithTheme(it)
                    }
                }
                getString(R.styleable.MoyOCustomAttributes_title).also {
                    if (it != null) {
                        setTitle(it)
                    }
                }
                getString(R.styleable.MoyOCustomAttributes_subtitle).also {
                    if (it != null) {
                        setSubtitle(it)
                    }
                }
                // takeIf yields the binding only when hide_divider is true, which calls
                // removeDivider; otherwise it yields null, and the run branch makes the divider
                // visible.
                binding.takeIf {
                    getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)
                }?.apply {
                    removeDivider()
                } ?: run {
                    binding.divider.visible()
                }
                getBoolean(R.styleable.MoyOCustomAttributes_hide_chevron, false).also {
                    binding.ivChevron.isVisible = !it
                }
                getResourceId(R.styleable.MoyOCustomAttributes_squircle_icon, -1).also {
                    if (it > -1) {
                        setSquircleIcon(it)
                    }
                }
                // The corner radius is applied whenever attributes exist, falling back to the
                // card_corner_radius dimension when the attribute is missing.
                getDimension(
                    R.styleable.MoyOCustomAttributes_cardCornerRadius,
                    resources.getDimension(R.dimen.card_corner_radius)
                ).also {
                    setCornerRadius(it)
                }
                // -1 marks an absent attribute and leaves the layout's own max lines in place.
                getInteger(R.styleable.MoyOCustomAttributes_titleMaxLines, -1).also {
                    if (it != -1) {
                        setTitleMaxLines(it)
                    }
                }
                recycle()
            }
            // Elevation is zeroed only on this path; the one-argument constructor leaves it
            // unchanged.
            cardElevation = 0f
        }
    }

    fun setTitle(label: CharSequence?) {
        binding.title.text = label
    }

    fun setSubtitle(label: CharSequence?) {
        binding.subtitle.text = label
    }

    fun setTitles(title: CharSequence?, subtitle: CharSequence?) {
        setTitle(title)
        setSubtitle(subtitle)
    }

    /**
     * Only the image changes, so a squircle background set by an earlier call stays behind this
     * drawable.
     */
    fun setIcon(drawableRes: Int) {
        binding.icon.apply {
            setImageDrawable(context.drawable(drawableRes))
            visible()
        }
    }

    fun setSquircleIcon(drawableRes: Int) {
        binding.icon.apply {
            background = context.drawable(R.drawable.superellipse_bg)
            setImageDrawable(context.drawable(drawableRes))
            visible()
        }
    }

    /**
     * The url goes straight to the icon view's setImageURI; loading is left to that view.
     */
    fun setSquircleIcon(url: String) {
        binding.icon.apply {
            background = context.drawable(R.drawable.superellipse_bg)
            setImageURI(url)
            visible()
        }
    }

    fun setIcon(url: String?) {
        binding.icon.apply {
            setImageURI(url)
            visible()
        }
    }

    /**
     * The drawable is tinted with R.color.icon before display, so the theme decides its colour.
     */
    private fun setIconWithTheme(drawableRes: Int) {
        binding.icon.apply {
            setImageDrawable(context.recolorDrawable(drawableRes, R.color.icon))
            visible()
        }
    }

    private fun setCornerRadius(cornerRadius: Float) {
        radius = cornerRadius
    }

    fun removeDivider() {
        binding.divider.gone()
    }

    fun showDivider() {
        binding.divider.visible()
    }

    fun hideChevron() {
        binding.ivChevron.gone()
    }

    private fun setTitleMaxLines(maxLines: Int) {
        binding.title.maxLines = maxLines
    }
}
