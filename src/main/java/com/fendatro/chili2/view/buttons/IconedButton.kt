/*
 * Button that puts a drawable resource at its text's start at intrinsic size; start is the right
 * side in right-to-left layouts, and 0 removes the icon.
 */
package com.fendatro.chili2.view.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton

/**
 * A button with an icon before its text.
 */
class IconedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setIcon(@DrawableRes resId: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }
}
