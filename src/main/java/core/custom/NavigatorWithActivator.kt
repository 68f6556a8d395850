/*
 * A card row with a title, subtitle, divider and clickable activator label, set up from XML
 * attributes when it is inflated. The binding property is declared above the init block, so it is
 * inflated before initView writes the attributes into it. Afterwards callers set the texts with
 * setTitles, show or hide the activator with setupActivator, and attach its click action with
 * setOnActivatorClick.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import core.extension.attachStartToParent
import core.extension.getColorFromAttr
import core.extension.gone
import core.extension.invisible
import core.extension.setOnSingleClickListener
import core.extension.toDp
import core.extension.visible

import extensions.drawable

import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewNavigatorWithActivatorBinding

/**
 * Only this two-argument constructor exists, so the view needs non-null attrs, as supplied by XML
 * inflation.
 */
class NavigatorWithActivator(context: Context, private val attrs: AttributeSet) :
    CardView(context, attrs) {

    val binding =
        ViewNavigatorWithActivatorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        val typedArrayCustomView = context.obtainStyledAttributes(
            attrs, R.styleable.MoyOCustomAttributes
        )

        val titleText = typedArrayCustomView.getString(R.styleable.MoyOCustomAttributes_title)
        if (titleText != null) setTitle(titleText)

        val subTitleText = typedArrayCustomView.getString(R.styleable.MoyOCustomAttributes_subtitle)
        if (subTitleText != null) setSubtitle(subTitleText)

        val isMarginRemoved = typedArrayCustomView.getBoolean(
            R.styleable.MoyOCustomAttributes_enabled_marginLeft,
            false
        )

        if (isMarginRemoved) removeDividerLeftMargin()

        // -1f marks the attribute as absent. The local name shadows the CardView property, which
        // is why the assignment below uses this.cardElevation.
        val cardElevation = typedArrayCustomView.getDimension(
            R.styleable.MoyOCustomAttributes_cardElevation,
            -1f
        )

        if (cardElevation != -1f) this.cardElevation = cardElevation

        typedArrayCustomView.recycle()
    }

    private fun setTitle(label: String?) {
        binding.title.text = label
    }

    /**
     * The subtitle is made visible for any label, including null or empty ones.
     */
    private fun setSubtitle(label: String?) = binding.subtitle.apply {
        text = label
        visible()
    }

    fun setTitles(titleLabel: String?, subtitleLabel: String?) {
        setTitle(titleLabel)
        setSubtitle(subtitleLabel)
    }

    fun setupActivator(activatorLabel: String, canActivate: Boolean = true) {
        binding.tvActivator.text = activatorLabel
        // Invisible rather than gone, so a row that cannot activate keeps the same layout as one
        // that can.
        if (canActivate) binding.tvActivator.visible()
        else binding.tvActivator.invisible()
    }

    private fun removeDividerLeftMargin() = binding.run {
        divider.attachStartToParent(clLayout)
    }

    fun removeDivider() = binding.run {
        divider.gone()
    }

    fun showDivider() = binding.run {
        divider.visible()
    }

    fun setOnActivatorClick(
        perform: () -> Unit
    ) = binding.tvActivator.setOnSingleClickListener {
        // Each click that setOnSingleClickListener passes on calls perform.
        perform.invoke()
    }

    fun removeCardRadius() {
        radius = 0.0.toDp().toFloat()
    }

    fun setBackgroundRes(resId: Int) {
        // The card colour comes from the theme's surfaceDarkColor, while the inner layout gets the
        // drawable.
        setCardBackgroundColor(context.getColorFromAttr(R.attr.surfaceDarkColor))
        binding.clLayout.background = context.drawable(resId)
    }

}
