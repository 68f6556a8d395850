/*
 * Fills an inflated layout holding a title, an action label and an icon, first from XML attributes
 * at construction and later through public setters. The init block inflates before reading
 * attributes, and that order matters: every setter writes into the lateinit binding, which would
 * throw if read before inflation. Attributes fall back to the given default style attribute and
 * style resource when the XML leaves them out.
 */
package com.fendatro.chili2.view.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewTitledDividerBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.extensions.visible

class TitledDividerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.titledDividerDefaultStyle,
    defStyleRes: Int = R.style.Chili_TitledDividerViewStyle,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    // Assigned only in inflateView, so any access before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var vb: ChiliViewTitledDividerBinding

    init {
        inflateView(context)
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun inflateView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        vb = ChiliViewTitledDividerBinding.inflate(layoutInflater, this, true)
    }

    private fun obtainAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TitledDividerView,
                defStyleAttr,
                defStyleRes,
            )
        // Obtain attributes and apply them
        setTitle(typedArray.getText(R.styleable.TitledDividerView_title))
        // The action text goes through setTextOrHide, while the title is assigned directly even
        // when it is null.
        setActionText(typedArray.getText(R.styleable.TitledDividerView_actionText))
        // getResourceId returns the -1 default when the attribute is absent, so takeIf drops it
        // and the layout's existing text appearance is kept.
        typedArray
            .getResourceId(R.styleable.TitledDividerView_titleTextAppearance, -1)
            .takeIf { it != -1 }
            ?.let { setTitleTextAppearance(it) }
        typedArray
            .getResourceId(R.styleable.TitledDividerView_actionTextTextAppearance, -1)
            .takeIf { it != -1 }
            ?.let { setActionTextTextAppearance(it) }
        // The icon is made visible only when startIcon is given; otherwise ivIcon keeps the
        // visibility its layout sets.
        typedArray.getResourceId(R.styleable.TitledDividerView_startIcon, -1).takeIf { it != -1 }
            ?.let {
                setIcon(it)
            }

        // Recycle the TypedArray
        typedArray.recycle()
    }

    fun setTitle(title: CharSequence?) {
        vb.tvTitle.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvTitle.setText(resId)
    }

    fun setTitleTextAppearance(@StyleRes resId: Int) {
        vb.tvTitle.setTextAppearance(resId)
    }

    fun setActionText(text: CharSequence?) {
        vb.tvAction.setTextOrHide(text)
    }

    fun setActionText(@StringRes resId: Int) {
        vb.tvAction.setTextOrHide(resId)
    }

    fun setActionTextTextAppearance(@StyleRes resId: Int) {
        vb.tvAction.setTextAppearance(resId)
    }

    // Both setIcon overloads make the icon visible before setting the image, and nothing in this
    // class hides it again.
    fun setIcon(@DrawableRes iconDrawable: Int) {
        vb.ivIcon.visible()
        vb.ivIcon.setImageResource(iconDrawable)
    }

    fun setIcon(drawable: Drawable) {
        vb.ivIcon.visible()
        vb.ivIcon.setImageDrawable(drawable)
    }
}
