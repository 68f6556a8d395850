/*
 * A header row with an icon and a title, filled either from XML attributes or from code through
 * setupView. When created from XML, it reads a plain icon, a themed icon and a title, then paints
 * its background with the theme's surface colour. The themed icon is recoloured with the icon
 * colour. The context-only constructor does none of this. Drawable icons and URI icons both go to
 * the same image view, so the last call wins.
 */
package view.item

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.drawable
import extensions.getColorFromAttr
import extensions.recolorDrawable
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewServiceHeaderBinding

class ServiceHeaderView : ConstraintLayout {

    private val binding = ViewServiceHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        attrs ?: return
        with(context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)) {

            // -1 is the value returned when the attribute is missing, so only real resource ids
            // get through.
            val icon = getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
            if (icon > -1) setIcon(icon)

            val themedIcon = getResourceId(R.styleable.MoyOCustomAttributes_themed_icon, -1)
            // Applied after the plain icon, so if both attributes are set, the themed icon
            // replaces it.
            if (themedIcon > -1) setIconWithTheme(themedIcon)

            getString(R.styleable.MoyOCustomAttributes_title)?.let(::setTitle)

            // The typed array is released before the background is set. The background reads only
            // the context, so this order is fine.
            recycle()

            // Only the XML path sets this surface background. Views built in code keep whatever
            // background they already had.
            val backgroundColor = context.getColorFromAttr(R.attr.surfaceColor)
            setBackground(ColorDrawable(backgroundColor))
        }
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        binding.icon.setImageDrawable(context.drawable(drawableId))
    }

    private fun setIconWithTheme(@DrawableRes drawableId: Int) {
        binding.icon.setImageDrawable(context.recolorDrawable(drawableId = drawableId, colorId = R.color.icon))
    }

    fun setIcon(url: String?) {
        binding.icon.setImageURI(url)
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setupView(
        title: String?,
        imgUrl: String?,
    ) {
        // Both values pass through as given, so null clears the title text and hands a null URI to
        // the image view.
        setTitle(title)
        setIcon(imgUrl)
    }
}
