/*
 * A frame that wraps an inflated button and forwards enabled state, text and clicks to it. Loading
 * hides the button by making it invisible, and hiding loading makes it visible again. XML
 * attributes set the first text and loading state once, and isShowLoader or the show and hide
 * methods change it later.
 */
package view.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import extensions.invisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewLoaderButtonBinding

@SuppressLint("CustomViewStyleable")
class LoaderButton : FrameLayout {

    /**
     * Property initializers run before the constructor bodies, so the binding exists when initView
     * reads attributes.
     */
    private val binding: ViewLoaderButtonBinding =
        ViewLoaderButtonBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        // The context-only constructor passes no attributes, so the button keeps its layout
        // defaults.
        if (attrs == null) return
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)

        typeArray.getString(R.styleable.MoyOCustomAttributes_android_text)?.let {
            setText(it)
        }


        // A missing loading attribute reads as false, which makes the button visible.
        if (typeArray.getBoolean(R.styleable.MoyOCustomAttributes_loading, false)) {
            showLoading()
        } else {
            hideLoading()
        }
        typeArray.recycle()
    }

    /**
     * Reports the inner button's state, not the frame's own.
     */
    override fun isEnabled(): Boolean {
        return binding.btn.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.btn.isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        binding.btn.text = text
    }

    /**
     * Calling showLoading or hideLoading directly bypasses this setter, so the field can disagree
     * with what is shown.
     */
    var isShowLoader: Boolean = false
        set(value) {
            field = value
            if (value) {
                showLoading()
            } else {
                hideLoading()
            }
        }

    fun setOnClick(onClick: () -> Unit) {
        binding.btn.setOnSingleClickListener {
            onClick()
        }
    }

    fun showLoading() {
        binding.btn.invisible()
    }

    fun hideLoading() {
        binding.btn.visible()
    }
}
