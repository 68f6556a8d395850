/*
 * A TextView styled as a section header, with fixed padding, start gravity, a header text color
 * and the theme's darker surface color as background.
 */
package core.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import core.extension.getColorFromAttr
import core.extension.toDp
import kg.o.nurtelecom.core.R

class HeaderSeparatorView : TextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * This block runs after the superclass constructor has applied any XML attributes, so its
     * padding, gravity, color and background override values set in layout XML.
     */
    init {
        // The start side gets 16 units and the other three sides 8, each converted with toDp.
        setPadding(16.toDp(), 8.toDp(), 8.toDp(), 8.toDp())
        gravity = Gravity.START
        setTextColor(ContextCompat.getColor(context, R.color.header_separator_text))
        background = ColorDrawable(context.getColorFromAttr(R.attr.surfaceDarkColor))
    }
}
