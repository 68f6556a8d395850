/*
 * Wraps an inflated inner button and a progress view: buttonText keeps the last text set, and
 * setIsLoading swaps it for the progress view and back, while clicks are held off during loading.
 */
package com.fendatro.chili2.view.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewButtonLoaderBinding

/**
 * A button that shows a loader in place of its text while loading, and takes no clicks then.
 */
class LoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.loaderButtonDefaultStyle,
    defStyleRes: Int = R.style.Chili_LoaderButton,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewButtonLoaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonText: CharSequence? = null

    var isLoading: Boolean = false
        private set

    /**
     * The setter is renamed on the JVM because setText(CharSequence?) already has that signature.
     */
    var text: CharSequence?
        get() = buttonText
        @JvmName("assignText") set(value) = setText(value)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoaderButton, defStyleAttr, defStyleRes).run {
            // Text is set before the loading state, so a button that starts out loading still gets
            // its text back when loading ends.
            setText(getText(R.styleable.LoaderButton_android_text))
            isEnabled = getBoolean(R.styleable.LoaderButton_android_enabled, true)
            setIsLoading(getBoolean(R.styleable.LoaderButton_isLoading, false))
            recycle()
        }
    }

    fun setText(text: CharSequence?) {
        buttonText = text
        // While loading, the new text is only stored; setIsLoading(false) shows it.
        if (!isLoading) vb.button.text = text
    }

    fun setText(@StringRes resId: Int) = setText(context.getText(resId))

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        vb.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        vb.button.text = if (isLoading) null else buttonText
        vb.button.isClickable = !isLoading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        vb.button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The wrapper checks isLoading at click time and passes this view, not the inner button,
        // to the listener; null clears the listener.
        vb.button.setOnClickListener(listener?.let { l -> OnClickListener { if (!isLoading) l.onClick(this) } })
    }
}
