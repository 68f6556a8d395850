package core.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * TextView whose text shrinks (down to 8sp, from its own size) to fit its bounds.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, 8, maxOf(8 + 1, (textSize / resources.displayMetrics.scaledDensity).toInt()), 1,
            android.util.TypedValue.COMPLEX_UNIT_SP
        )
    }
}
