/*
 * Extends BaseCellView with a status marker inflated from its own layout and placed at the end
 * through addEndView. init reads the StatusMarkerCellView attributes for the marker's text, text
 * colour, text appearance, background colour and icon. setupStatus sets the same parts from code
 * later.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCellStatusMarkerMarkerBgBinding
import com.fendatro.chili2.extensions.setTextOrHide

/**
 * A cell with a coloured status marker (an icon and a word) at its end.
 */
class StatusMarkerCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.statusMarkerCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_StatusMarkerCellView,
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated against vb.flEndPlaceHolder with attachToParent false. Layout params are built for
     * that parent, but adding the view is left to addEndView in init.
     */
    private val markerVb =
        ChiliViewCellStatusMarkerMarkerBgBinding.inflate(LayoutInflater.from(context), vb.flEndPlaceHolder, false)

    init {
        addEndView(markerVb.root)
        context.obtainStyledAttributes(attrs, R.styleable.StatusMarkerCellView, defStyleAttr, defStyleRes).run {
            markerVb.tvStatus.setTextOrHide(getText(R.styleable.StatusMarkerCellView_statusText))
            // hasValue guards the colour, so an absent attribute keeps the layout's colour instead
            // of the 0 fallback, which as a colour int is fully transparent.
            if (hasValue(R.styleable.StatusMarkerCellView_statusTextColor))
                markerVb.tvStatus.setTextColor(getColor(R.styleable.StatusMarkerCellView_statusTextColor, 0))
            // The appearance is applied after the colour, so a text colour inside the appearance
            // replaces statusTextColor.
            getResourceId(R.styleable.StatusMarkerCellView_statusTextTextAppearance, -1).takeIf { it != -1 }
                ?.let { markerVb.tvStatus.setTextAppearance(it) }
            if (hasValue(R.styleable.StatusMarkerCellView_statusBackgroundColor))
                markerVb.markerRootView.setCardBackgroundColor(getColor(R.styleable.StatusMarkerCellView_statusBackgroundColor, 0))
            val icon = getDrawable(R.styleable.StatusMarkerCellView_statusIcon)
            markerVb.ivIcon.setImageDrawable(icon)
            // With no icon attribute the icon view is hidden.
            markerVb.ivIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
            recycle()
        }
    }

    /**
     * The icon view is always made visible here, since an icon resource is required. A null text
     * or background colour leaves the current one in place.
     */
    fun setupStatus(text: CharSequence?, @DrawableRes icon: Int, textColor: Int? = null, backgroundColor: Int? = null) {
        markerVb.tvStatus.setTextOrHide(text)
        markerVb.ivIcon.setImageResource(icon)
        markerVb.ivIcon.visibility = View.VISIBLE
        textColor?.let { markerVb.tvStatus.setTextColor(it) }
        backgroundColor?.let { markerVb.markerRootView.setCardBackgroundColor(it) }
    }

}
