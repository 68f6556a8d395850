/*
 * Renders a row with a circular icon, a title, a subtitle, a divider and a trailing navigator
 * image or action text. The row is filled either from XML attributes at inflation or from a
 * ViewValue at runtime. Every constructor inflates the binding into this layout first, because
 * every setter reads through binding. setupView is the shared path: it writes the texts and picks
 * the icon and navigator sources by the runtime type of drawable and navigatorDrawable. The other
 * two setup methods wrap it: one re-applies the navigator image, the other swaps the navigator for
 * the action text.
 */
package core.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.generic.RoundingParams
import core.extension.attachStartToParent
import core.extension.gone
import core.extension.setColoredDrawable
import core.extension.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewMultilineTitleBinding

class MultilineTitleView : ConstraintLayout {
    lateinit var binding: ViewMultilineTitleBinding

    /**
     * Code-only creation passes no attributes, so initView returns at once and the row stays empty
     * until a setter or setupView is called.
     */
    constructor(context: Context) : super(context) {
        binding = ViewMultilineTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewMultilineTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ViewMultilineTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initView(attrs)
    }

    /**
     * Reads icon, title and subtitle from the shared MoyOCustomAttributes styleable and applies
     * each one only when it is present, so unset attributes keep the layout's own values; the
     * typed array is recycled after the last read.
     */
    private fun initView(attributeSet: AttributeSet? = null) {
        if (attributeSet == null) return

        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.MoyOCustomAttributes)
        // -1 marks an unset attribute, while a real resource id is positive and passes the check.
        val icon = attributes.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
        if (icon > -1) {
            setIcon(icon)
        }

        val title = attributes.getString(R.styleable.MoyOCustomAttributes_title)
        if (title != null) {
            setTitle(title)
        }

        val subtitle = attributes.getString(R.styleable.MoyOCustomAttributes_subtitle)
        if (subtitle != null) {
            setSubtitle(subtitle)
        }

        attributes.recycle()
    }

    fun setIcon(drawableRes: Int) {
        binding.icon.setColoredDrawable(drawableRes, R.attr.iconColor)
    }

    private fun setNavigatorIcon(drawableRes: Int) {
        binding.navigator.background =
            ContextCompat.getDrawable(context, drawableRes)
    }

    /**
     * Rounding and the white background are set up before the URI is handed to Fresco, so the
     * loaded image is drawn clipped as a circle; a null or empty url also installs the default
     * sheet icon as the placeholder.
     */
    private fun setRoundedIcon(url: String?) {
        if (url.isNullOrEmpty()) setRoundedIcon(R.drawable.ic_sheet_black_32dp)

        setupIconRounded()
        binding.icon.setImageURI(url)
    }

    private fun setRoundedIcon(drawableRes: Int) {
        setupIconRounded()
        binding.icon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(context, drawableRes))
    }

    private fun setupIconRounded() {
        // roundAsCircle makes the clip a full circle, so the 5f corner radius does not shape the
        // result.
        val radius = RoundingParams.fromCornersRadius(5f)
        radius.roundAsCircle = true

        binding.icon.hierarchy.roundingParams = radius
        binding.icon.hierarchy.setBackgroundImage(
            ColorDrawable(ContextCompat.getColor(context, R.color.white_1))
        )
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setSubtitle(label: String?) {
        binding.subtitle.text = label
    }

    fun removeDividerLeftMargin() {
        // Re-anchors the divider's start to clLayout so it begins at the parent's start edge
        // instead of after an inset.
        binding.divider.attachStartToParent(binding.clLayout)
    }

    fun removeDivider() {
        binding.divider.gone()
    }

    fun setTvActionClickListener(perform: (Any?) -> Unit) {
        binding.tvAction.setOnClickListener(perform)
    }

    fun setupViewWithNavigatorIcon(values: ViewValue?) {
        setupView(values)
        values?.navigatorDrawable?.let {
            when (it) {
                is Int -> setNavigatorIcon(it)
                is String -> {
                    binding.navigator.setImageURI(Uri.parse(it))
                }
            }
        }
    }

    /**
     * The navigator is hidden and tvAction shown before setupView runs, so any navigator image
     * that setupView assigns stays invisible; a null values leaves the texts untouched but still
     * switches the trailing element.
     */
    fun setuPViewWithTvAction(values: ViewValue?) {
        binding.navigator.gone()
        binding.tvAction.visible()
        setupView(values)

        values?.let {
            binding.tvAction.text = it.actionText
        }
    }

    fun setupView(values: ViewValue?) {
        // Inside run, title, subtitle, drawable and navigatorDrawable resolve to the ViewValue's
        // own properties; a null values changes nothing.
        values?.run {
            setTitle(title)
            setSubtitle(subtitle)

            // Anything other than a resource id or a URL (including null) falls back to the default icon
            drawable.let {
                when (it) {
                    is Int -> setRoundedIcon(it)
                    is String -> setRoundedIcon(it)
                    else -> setRoundedIcon(R.drawable.ic_sheet_black_32dp)
                }
            }

            // ViewValue defaults navigatorDrawable to the right-arrow resource, so the arrow
            // appears unless null is passed explicitly; values of any other type are ignored.
            navigatorDrawable?.let {
                when (it) {
                    is Int -> setNavigatorIcon(it)
                    is String -> binding.navigator.setImageURI(Uri.parse(it))
                }
            }
        }
    }

    /**
     * Holder passed to the setup methods; drawable and navigatorDrawable are typed Any so one
     * field can carry either a drawable resource Int or a URI String.
     */
    data class ViewValue(
        var title: String? = null,
        var subtitle: String? = null,
        var drawable: Any? = null,
        var navigatorDrawable: Any? = R.drawable.ic_keyboard_arrow_right,
        var actionText: String? = ""
    )
}
