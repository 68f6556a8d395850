/*
 * A cell view that switches its background and title styling on an identified flag. The flag is
 * read from the isUserIdentified XML attribute while attributes load, defaulting to false, or is
 * set later through setupBackground. Attribute reading extends the base cell's own: the base runs
 * first, then this view's styleable is read and the typed array is recycled.
 */
package view

import android.content.Context
import android.util.AttributeSet

import com.fendatro.chili2.view.cells.BaseCellView

import kg.o.nurtelecom.ui_view.R

class CustomIdentificationStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.identificationStatusCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_IdentificationStatus
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    override fun obtainAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.obtainAttributes(context, attrs, defStyleAttr, defStyleRes)

        context.obtainStyledAttributes(attrs, R.styleable.CustomIdentificationStatusView, defStyleAttr, defStyleRes).run {
            setupBackground(isIdentified = getBoolean(R.styleable.CustomIdentificationStatusView_isUserIdentified, false))
            getInteger(R.styleable.BaseCellView_roundedCornerMode, 0)
            recycle()
        }
    }

    fun setupBackground(isIdentified: Boolean) {
        // Unidentified cells get a distinct background and white title text; identified cells get
        // the standard rounded cell background and primary title style.
        if (!isIdentified) {
            vb.rootView.setBackgroundResource(R.drawable.bg_unidentified_rounded_background)
            vb.tvTitle.setTextColor(resources.getColor(R.color.white_1, null))
        } else {
            vb.rootView.setBackgroundResource(R.drawable.chili_cell_rounded_background)
            setTitleTextAppearance(R.style.Chili_H7_Primary)
        }
    }

}
