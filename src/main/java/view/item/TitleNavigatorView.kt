/*
 * A card-style list row with an icon slot (plain, theme-tinted or squircle), a title, an optional
 * right caption, a counter, a chevron and a bottom divider. The view binding is inflated in a
 * property initializer, so it exists before any constructor body runs initView. XML attributes are
 * applied once, at construction. The public setters then change single child views afterwards, and
 * most of them only ever make a view visible, never hide it again.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import extensions.attachStartToParent
import extensions.drawable
import extensions.gone
import extensions.invisible
import extensions.recolorDrawable
import extensions.setImageByUrl
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewTitleNavigatorBinding

class TitleNavigatorView : CardView {
    /**
     * Inflated into this card with attachToRoot true, so the layout's views become children of
     * this CardView.
     */
    private val binding: ViewTitleNavigatorBinding = ViewTitleNavigatorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * This is the inverse of the divider's visibility. androidx isVisible sets GONE when false, so
     * a hidden divider gives up its layout space.
     */
    var isDividerHidden: Boolean
        get() = binding.divider.isVisible.not()
        set(value) {
            binding.divider.isVisible = value.not()
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(attrs)
    }

    /**
     * A view built from code alone passes no attrs and returns here. In that case elevation and
     * corner radius keep the CardView defaults.
     */
    private fun initView(attrs: AttributeSet? = null) {
        if (attrs == null) return

        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)

        // -1 marks a missing attribute. Real resource ids are positive, so any value above -1
        // counts as set.
        val icon = typedArr.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
        if (icon > -1) {
            setIcon(icon)
        }

        // This writes to the same ImageView as the plain icon. If both attributes are given, the
        // tinted one wins because it runs second.
        val iconWithTheme = typedArr.getResourceId(R.styleable.MoyOCustomAttributes_themed_icon, -1)
        if (iconWithTheme > -1) {
            setIconWithTheme(iconWithTheme)
        }

        val squircleIcon = typedArr.getResourceId(R.styleable.MoyOCustomAttributes_squircle_icon, -1)
        if (squircleIcon > -1) {
            setSquircleIcon(squircleIcon)
        }

        val title = typedArr.getString(R.styleable.MoyOCustomAttributes_title)
        if (title != null) {
            setTitle(title)
        }

        // This defaults to false, so the divider is shown unless the attribute asks otherwise. It
        // runs whenever attrs exist and overrides the layout's own visibility.
        isDividerHidden = typedArr.getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)
        hideChevron(typedArr.getBoolean(R.styleable.MoyOCustomAttributes_hide_chevron, false))

        val titleMaxLines =
            typedArr.getInteger(R.styleable.MoyOCustomAttributes_titleMaxLines, -1)
        // -1 means the attribute is absent, which leaves the layout's maxLines untouched.
        if (titleMaxLines != -1) {
            setTitleMaxLines(titleMaxLines)
        }

        // Every attribute must be read before recycling, because the TypedArray cannot be used
        // afterwards.
        typedArr.recycle()

        cardElevation = 0f
        radius = resources.getDimension(R.dimen.card_corner_radius)
    }

    fun hideChevron(hidden: Boolean){
        if (hidden){
            binding.ivChevron.gone()
        } else {
            binding.ivChevron.visible()
        }
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    /**
     * A null label is ignored. The caption keeps its earlier text and visibility, and it is never
     * hidden here.
     */
    fun setRightCaption(label: String?) {
        label?.let {
            binding.rightCaption.visible()
            binding.rightCaption.text = it
        }
    }

    fun setRightCaption(label: Spanned?) {
        label?.let {
            binding.rightCaption.visible()
            binding.rightCaption.text = it
        }
    }

    fun setIcon(drawableId: Int) {
        binding.icon.apply {
            setImageDrawable(context.drawable(drawableId))
            visible()
        }
    }

    fun setIcon(url: String?) {
        binding.icon.setImageURI(url)
        binding.icon.visible()
    }

    fun setSquircleIcon(drawableId: Int) {
        // INVISIBLE rather than GONE keeps the plain icon's space, so the row layout does not
        // shift when the squircle shows.
        binding.icon.invisible()
        binding.squircleIcon.run {
            setImageResource(drawableId)
            visible()
        }
    }

    fun setSquircleIcon(url: String?) {
        binding.icon.invisible()
        binding.squircleIcon.run {
            // A null url is passed on as an empty string.
            setImageByUrl(url.orEmpty())
            visible()
        }
    }

    private fun setIconWithTheme(drawableId: Int){
        binding.icon.apply {
            setImageDrawable(context.recolorDrawable(drawableId, R.color.icon))
            visible()
        }
    }

    /**
     * Getting the counter also makes it visible. Callers then set its text themselves.
     */
    fun getCounterTextView(): TextView {
        binding.count.visible()
        return binding.count
    }

    fun removeDividerLeftMargin() {
        binding.divider.attachStartToParent(binding.clLayout)
    }

    fun setTitleMaxLines(maxLines: Int) {
        binding.title.maxLines = maxLines
    }
}
