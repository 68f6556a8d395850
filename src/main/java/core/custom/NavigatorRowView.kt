/*
 * A card row with an icon, title, optional subtitle, count, divider and chevron. XML attributes
 * configure it when it is inflated, and public setters change it afterwards. The binding is
 * inflated into the card before any constructor body runs, so initView and every setter can use
 * its views. The setters mostly switch child views between visible, invisible and gone. The
 * squircle setters make the plain icon invisible and show the squircle view in its place.
 */
package core.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.facebook.drawee.generic.RoundingParams

import core.extension.addSomSymbol
import core.extension.attachStartToParent
import core.extension.getColorFromAttr
import core.extension.gone
import core.extension.invisible
import core.extension.setColoredDrawable
import core.extension.setRightMargin
import core.extension.toDp
import core.extension.visible

import extensions.drawable
import extensions.setImageByUrl

import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewNavigatorRowBinding

class NavigatorRowView : CardView {

    /**
     * Inflated into this card with attachToRoot set to true. As a property initializer it runs
     * before each secondary constructor's body, so initView can already reach the child views.
     */
    val binding =
        ViewNavigatorRowBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        // No attributes are passed here, so initView returns at once and the elevation and corner
        // radius stay at the CardView defaults.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        // Only rows built with attributes are styled. Everything below, including the elevation
        // and radius, is skipped when attrs is null.
        if (attrs == null) return
        val typedArrayCustomView = context.obtainStyledAttributes(
            attrs, R.styleable.MoyOCustomAttributes
        )

        // -1 is the "not set" default for the resource attributes here and below, so the > -1
        // checks pass only when the attribute was given.
        val iconId =
            typedArrayCustomView.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
        if (iconId > -1) setIcon(iconId)

        // If both icon and iconTheme are given, the themed drawable is applied second and replaces
        // the plain one.
        val isIconTheme =
            typedArrayCustomView.getResourceId(R.styleable.MoyOCustomAttributes_iconTheme, -1)
        if (isIconTheme > -1) setIconWithTheme(isIconTheme)

        val titleText = typedArrayCustomView.getString(R.styleable.MoyOCustomAttributes_title)
        if (titleText != null) setTitle(titleText)

        val subTitleText = typedArrayCustomView.getString(R.styleable.MoyOCustomAttributes_subtitle)
        if (subTitleText != null) setSubtitle(subTitleText)

        val isMarginRemoved = typedArrayCustomView.getBoolean(
            R.styleable.MoyOCustomAttributes_enabled_marginLeft,
            false
        )

        if (isMarginRemoved) removeDividerLeftMargin()

        // Unlike the other resource attributes, the chevron has a default. A tinted right arrow is
        // therefore set whenever attributes are present, before hide_chevron is checked.
        val shevronDrawableId =
            typedArrayCustomView.getResourceId(
                R.styleable.MoyOCustomAttributes_shevron_icon,
                R.drawable.ic_keyboard_arrow_right
            )
        setChevronIcon(shevronDrawableId)

        // A true hide_icon hides the icon. The same holds for the divider and chevron flags below.
        val isIconHidden =
            typedArrayCustomView.getBoolean(R.styleable.MoyOCustomAttributes_hide_icon, false)
        if (isIconHidden) {
            hideIcon()
        }

        val isDividerHidden =
            typedArrayCustomView.getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)

        if (isDividerHidden) {
            removeDivider()
        }

        val isChevronHidden =
            typedArrayCustomView.getBoolean(R.styleable.MoyOCustomAttributes_hide_chevron, false)

        if (isChevronHidden) {
            hideChevron()
        }

        val warningTitle =
            typedArrayCustomView.getBoolean(R.styleable.MoyOCustomAttributes_is_warning_title, false)
        if (warningTitle) setWarningTextColor()

        // Applied last, so a squircle icon hides the plain icon whatever the icon attributes above
        // set.
        val squircleIconRes =
            typedArrayCustomView.getResourceId(R.styleable.MoyOCustomAttributes_squircle_icon, -1)

        if (squircleIconRes > -1) setSquircleIcon(squircleIconRes)

        // Recycled once every attribute has been read, and the typed array is not used after this.
        typedArrayCustomView.recycle()

        // Gives a flat card with a 4 dp corner radius, passed through toDp.
        cardElevation = 0f
        radius = 4f.toDp().toFloat()
    }

    private fun setWarningTextColor() {
        // Uses Resources.getColor without a theme, so red_1 is resolved without the view's theme.
        binding.title.setTextColor(resources.getColor(R.color.red_1))
    }

    /**
     * Shows the count view and writes the number, passed through addSomSymbol when requested and
     * otherwise through plain toString, so 150 becomes "150".
     */
    fun setCount(count: Int, addSomSymbol: Boolean = false) = binding.run {
        tvCount.visible()
        tvCount.text =
            if (addSomSymbol) count.addSomSymbol
            else count.toString()
    }

    /**
     * Overload for pre-styled text. A null count still makes the view visible, with empty text.
     */
    fun setCount(count: Spanned?) = binding.run {
        tvCount.visible()
        tvCount.text = count
    }

    fun hideCount() = binding.run {
        tvCount.gone()
    }


    fun setIcon(drawableRes: Int) = binding.icon.setImageDrawable(
        ContextCompat.getDrawable(context, drawableRes)
    )

    private fun setIconWithTheme(
        drawableRes: Int
    ) = binding.icon.setColoredDrawable(drawableRes, R.attr.iconColor)

    /**
     * Loads the icon from a URI string with setImageURI and leaves the icon's visibility
     * unchanged.
     */
    fun setIcon(url: String?) = binding.run {
        icon.setImageURI(url)
    }

    private fun setupIconRounded() = binding.run {
        val roundingParams: RoundingParams = RoundingParams.fromCornersRadius(5f)
        roundingParams.setRoundAsCircle(true)
        icon.hierarchy.roundingParams = roundingParams
        icon.hierarchy.setBackgroundImage(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.white_1
                )
            )
        )
    }

    private fun setChevronIcon(
        drawableRes: Int
    ) = binding.ivChevron.setColoredDrawable(drawableRes, R.attr.iconColor)

    /**
     * The plain icon becomes invisible rather than gone, so it still reserves its layout space.
     */
    fun setSquircleIcon(drawableId: Int) = binding.run {
        icon.invisible()
        squircleIcon.setImageResource(drawableId)
        squircleIcon.visible()
    }

    fun setSquircleIcon(url: String) = binding.run {
        icon.invisible()
        squircleIcon.setImageByUrl(url)
        squircleIcon.visible()
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setSubtitle(label: String?) = binding.run {
        // Hidden first, so a null or empty label leaves the subtitle gone. Only non-empty text
        // makes it visible.
        this.subtitle.gone()
        if (!label.isNullOrEmpty()) {
            this.subtitle.visible()
            this.subtitle.text = label
        }
    }

    fun setTitles(titleLabel: String?, subtitleLabel: String?) {
        setTitle(titleLabel)
        setSubtitle(subtitleLabel)
    }

    fun removeDividerLeftMargin() = binding.run {
        divider.attachStartToParent(clLayout)
    }

    fun setBackgroundRes(resId: Int) {
        // The card colour comes from the theme's surfaceDarkColor, while the inner layout gets the
        // drawable.
        setCardBackgroundColor(context.getColorFromAttr(R.attr.surfaceDarkColor))
        binding.clLayout.background = context.drawable(resId)
    }

    fun removeDivider() = binding.run {
        divider.gone()
    }

    fun showDivider() = binding.run {
        divider.visible()
    }

    fun hideIcon() = binding.run {
        icon.gone()
    }

    private fun hideChevron() = binding.run {
        ivChevron.gone()
    }

    fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }

    fun updateIconLeftPadding(dimen: Int) = binding.run {
        // The dimension is read in pixels and truncated to Int before it is applied as the icon's
        // right margin.
        icon.setRightMargin(
            context.resources.getDimension(dimen).toInt()
        )
    }

    fun removeCardRadius() {
        radius = 0f.toDp().toFloat()
    }

}
