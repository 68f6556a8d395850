/*
 * Text input layout that applies the SDK error text style and keeps only EditText and FrameLayout
 * children.
 */
package com.jallevan.elcard.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevan.elcard.sdk.R

class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextInputLayout(context, attrs, defStyle) {
    init {
        setErrorTextAppearance(R.style.EcErrorTextAppearance)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Any other child passed through this overload is dropped without an error, including
        // views declared inside this layout in XML.
        if (child is EditText || child is FrameLayout) {
            super.addView(child, index, params)
        }
    }
}
