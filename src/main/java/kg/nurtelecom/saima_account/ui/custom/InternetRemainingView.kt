/*
 * Compound view showing an internet title, subtitle and progress bar, inflated into this layout
 * and filled from XML attributes at construction.
 */
package kg.nurtelecom.saima_account.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ViewInternetRemainingBinding

class InternetRemainingView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    /**
     * Property initializers run in order, so this is set before the init block runs and the
     * setters can use it.
     */
    var binding = ViewInternetRemainingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InternetRemainingView)
        val title = typedArray.getString(R.styleable.InternetRemainingView_title)
        val subtitle = typedArray.getString(R.styleable.InternetRemainingView_subtitle)
        // Defaults to 80 when the attribute is absent.
        val progress = typedArray.getInteger(R.styleable.InternetRemainingView_internet_progress, 80)
        setTitle(title)
        setSubtitle(subtitle)
        setProgress(progress)
        typedArray.recycle()
    }

    fun setProgress(progress: Int) {
        binding.pbInternetRemaining.progress = progress
    }

    /**
     * A null subtitle leaves the layout's existing text in place, and setTitle does the same.
     */
    fun setSubtitle(subtitle: String?) {
        subtitle?.let { binding.tvPaymentPeriod.text = it }
    }

    fun setTitle(title: String?) {
        title?.let { binding.tvInternetRemaining.text = it }
    }
}
