/*
 * Compound view showing a title with an icon; both can be set from XML attributes at construction
 * and changed afterward through the setters.
 */
package kg.o.gov_service.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import core.extension.string
import kg.o.gov_service.R
import kg.o.gov_service.databinding.ArestViewBinding

class CustomTitleIconView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ArestViewBinding = ArestViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarCheckArestStateAttributes)
        typedArray.getString(R.styleable.CarCheckArestStateAttributes_titleState)?.let { setTitle(it) }
        // The -1 default comes back when the icon attribute is missing or is not a resource, and
        // the check below then leaves the layout's own image.
        val resourceId = typedArray.getResourceId(R.styleable.CarCheckArestStateAttributes_ic_arestState, -1)
        if (resourceId > -1) setIcon(resourceId)
        typedArray.recycle()
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        // The drawable is resolved against this view's context, so that context's theme applies to
        // it.
        binding.icArestState.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    /**
     * Returns the title's current text.
     */
    fun getValue() = binding.title.string

}
