/*
 * Two card-style list rows that show an icon, a title and a subtitle, with optional extras: a
 * caption, a divider, and either an action label or a status icon on the trailing side.
 * `LogoMultiTitledView` inflates its layout into the card and applies XML attributes through the
 * same public setters that callers use. Its icon can come from a drawable resource, from a
 * drawable tinted with the theme's icon color, or from a URL. `setStatusDrawable` and
 * `setupActionButton` each hide the other's view, so only the last one called stays visible.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import extensions.color
import extensions.drawable
import extensions.gone
import extensions.recolorDrawable
import extensions.setImageByUrl
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewLogoMultiTitledBinding

class LogoMultiTitledView : CardView {

    /**
     * The binding is built in a property initializer, which runs before any constructor body, so
     * it already exists when `initView` runs.
     */
    private val binding: ViewLogoMultiTitledBinding =
        ViewLogoMultiTitledBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(attributeSet: AttributeSet? = null) {
        // A view built from code alone returns here, so it keeps the card's default elevation and
        // corner radius.
        attributeSet ?: return

        context.obtainStyledAttributes(attributeSet, R.styleable.MoyOCustomAttributes).apply {
            val icon = getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)

            // -1 is the fallback when the attribute is absent; actual resource ids are positive,
            // so only a supplied icon passes this check.
            if (icon > -1) {
                setLogo(icon)
            }

            val iconThemed = getResourceId(R.styleable.MoyOCustomAttributes_themed_icon, -1)

            // This runs after the plain icon, so a themed icon overrides it when both attributes
            // are set.
            if (iconThemed > -1) {
                setLogoWithTheme(iconThemed)
            }

            val title = getString(R.styleable.MoyOCustomAttributes_title)

            if (title != null) {
                setTitle(title)
            }

            val subtitle = getString(R.styleable.MoyOCustomAttributes_subtitle)

            if (subtitle != null) {
                setSubtitle(subtitle)
            }

            val hideDivider =
                getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)

            // The divider stays visible unless `hide_divider` is true.
            binding.divider.visibility = if (hideDivider) GONE else VISIBLE

            // The typed array must be recycled once all attributes are read; later reads would
            // fail.
            recycle()
        }

        removeAllElevation()
        radius = resources.getDimension(R.dimen.card_corner_radius)
    }

    fun removeAllElevation() {
        this.cardElevation = 0f
        this.elevation = 0f
    }

    fun setTitle(label: CharSequence?) {
        binding.title.text = label
    }

    fun setTitle(@StringRes stringId: Int) {
        binding.title.text = context.getString(stringId)
    }

    fun changeTitleColor(@ColorRes colorId: Int) {
        binding.title.setTextColor(context.color(colorId))
    }

    fun setSubtitle(label: CharSequence?) {
        binding.apply {
            this.subtitle.text = label
            // A null or whitespace-only subtitle hides the row instead of leaving an empty gap.
            this.subtitle.visibility =
                if (label.isNullOrBlank()) View.GONE
                else View.VISIBLE
        }
    }

    fun changeSubtitleColor(@ColorRes colorId: Int) {
        binding.subtitle.setTextColor(context.color(colorId))
    }

    fun setCaption(label: CharSequence?) {
        binding.apply {
            this.caption.text = label

            // The caption is shown here but never hidden; `hideCaption` has to be called
            // explicitly.
            if (!label.isNullOrBlank()) {
                this.caption.visible()
            }
        }
    }

    /**
     * The same color resource is applied to both the title and the subtitle.
     */
    fun setTitlesWithColor(
        titleText: Spanned?,
        subtitleText: Spanned?,
        @ColorRes colorId: Int
    ) {
        setTitle(titleText)
        changeTitleColor(colorId)

        setSubtitle(subtitleText)
        changeSubtitleColor(colorId)
    }

    fun setup(titleLabel: String?, subtitleLabel: String?, logo: Any?) {
        setTitle(titleLabel)
        setSubtitle(subtitleLabel)

        // Null and String both go to the URL overload, which returns on null, so a null logo
        // leaves the current icon untouched. Int goes to the drawable overload, and any other type
        // is ignored.
        if (logo == null || logo is String) setLogo(logo as? String)
        else if (logo is Int) setLogo(logo)
    }

    fun setLogo(logo: Any?) {
        if (logo is String) {
            setLogo(logo)
        } else if (logo is Int) {
            setLogo(logo)
        }
    }

    fun setLogo(drawableRes: Int?) {
        val icon = binding.icon
        val ctx = icon.context
        icon.setSquircleBackgroundColor(ctx.color(R.color.superellipse_bgr))
        icon.setImageDrawable(
            if (drawableRes != null) ctx.drawable(drawableRes) else ctx.drawable(R.drawable.ic_stub)
        )
        icon.visible()
    }

    fun setLogo(url: String?) {
        url ?: return
        val ctx = binding.icon.context
        binding.icon.setSquircleBackgroundColor(ctx.color(R.color.superellipse_bgr))
        binding.icon.setImageByUrl(url)
        binding.icon.visibility = if (this.childCount != 0) VISIBLE else GONE
    }

    fun setStatusDrawable(@DrawableRes drawableRes: Int) = binding.run {
        // The action label is hidden so that only the status icon occupies the trailing slot.
        tvAction.gone()
        ivIcon.visible()
        ivIcon.background = context.drawable(drawableRes)
    }

    fun setupActionButton(title: String, onClick: () -> Unit = {}) {
        val actionView: TextView = binding.tvAction
        // The status icon is hidden, which undoes any earlier `setStatusDrawable`.
        binding.ivIcon?.apply {
            gone()
        }
        actionView.visible()
        actionView.text = title

        actionView.setOnSingleClickListener { onClick() }
    }

    fun setActionButtonVisible(value: Boolean) = binding.run {
        tvAction.visibility = if (value) VISIBLE else GONE
    }

    fun isActionButtonVisible(): Boolean = binding.run {
        tvAction.visibility == VISIBLE
    }

    private fun setLogoWithTheme(drawableRes: Int) {
        val icon = binding.icon
        val ctx = icon.context
        // Unlike `setLogo`, this path sets no squircle background color.
        val drawable = ctx.drawable(drawableRes)?.recolorDrawable(ctx.color(R.color.icon))
        icon.setImageDrawable(drawable)
        icon.visible()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the card also disables the action label, so its click handler stops firing.
        binding.tvAction.isEnabled = enabled
    }

    fun removeDivider() {
        binding.divider.gone()
    }

    fun hideSubtitle() {
        binding.subtitle.gone()
    }

    fun hideCaption() {
        binding.caption.gone()
    }
}
