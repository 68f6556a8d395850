/*
 * Compound view pairing an icon and a title, read from XML attributes during construction and
 * replaceable together through setupView or one at a time through the setters.
 */
package kg.o.gov_service.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import kg.o.gov_service.R
import kg.o.gov_service.databinding.ViewOperationStatusBinding

/**
 * attrs is non-null and kept as a property so that initView can read it.
 */
class OperationStatusView(context: Context, private val attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: ViewOperationStatusBinding =
        ViewOperationStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This block runs after binding is initialized because initializers run in declaration order;
     * moving it above binding would make setIcon use a binding that is not yet set.
     */
    init {
        initView()
    }

    private fun initView(){
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GovServicesCustomAttributes)
        val resourceId = typedArray.getResourceId(R.styleable.GovServicesCustomAttributes_android_icon, -1)
        if (resourceId > -1) setIcon(resourceId)
        typedArray.getString(R.styleable.GovServicesCustomAttributes_title)?.let { setTitle(it) }
        typedArray.recycle()
    }

    fun setupView(@DrawableRes drawableRes: Int, label: String?){
        setIcon(drawableRes)
        setTitle(label)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

}
