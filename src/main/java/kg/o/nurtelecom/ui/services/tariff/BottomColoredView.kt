package kg.o.nurtelecom.ui.services.tariff

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A tile of the tariff's cost row with a coloured strip at its bottom; TariffCostInfoView sets its
 * title as plain or formatted text.
 */
abstract class BottomColoredView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    abstract fun setTitle(string: String?)

    abstract fun setTitle(string: Spanned?)
}
