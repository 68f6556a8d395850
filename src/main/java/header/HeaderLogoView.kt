/*
 * Header bar that inflates a payment-header layout into itself and controls its toolbar title, a
 * secondary title and subtitle, a logo, and back and info buttons. setup applies the texts, logo
 * and both callbacks in one call, and the other setters change single parts later. The info
 * callback is stored by setup but is wired to the button only when showMoreInfo runs.
 */
package header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import extensions.drawable
import extensions.fragmentBackPress
import extensions.gone
import extensions.setImageByUrl
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.databinding.ViewPaymentHeaderBinding

open class HeaderLogoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding = ViewPaymentHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    protected val toolBar: Toolbar = binding.toolbar

    /**
     * Assigned only in setup, so clicking the info button before setup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moreInfoClick: () -> Unit

    /**
     * The default back action calls fragmentBackPress on the supplied activity, and onMoreClick
     * defaults to doing nothing.
     */
    fun setup(
        activity: AppCompatActivity,
        toolbarTitle: String?,
        title: String? = "",
        logo: Any?,
        onMoreClick: () -> Unit = {},
        onBackClick: () -> Unit = {
            activity.fragmentBackPress()
        }
    ) {
        this.toolbarTitle = toolbarTitle
        this.setTitle(title)
        this.setLogo(logo)
        moreInfoClick = onMoreClick
        this.onBackNavigationClick(onBackClick)
    }

    /**
     * The getter converts the TextView's current text to a String, so it never returns null even
     * after null was set.
     */
    var toolbarTitle: String?
        get() = binding.toolbarTitle.text.toString()
        set(value) {
            binding.toolbarTitle.text = value
        }


    /**
     * The icon becomes visible for any input. A String goes to the URL loader and an Int to the
     * drawable-resource loader, while null or any other type keeps the previous image.
     */
    fun setLogo(logo: Any?) {
        binding.toolbarIcon.visible()
        when (logo) {
            is String -> {
                // The cast selects the String? overload, which subclasses may override.
                setLogo(logo as String?)
            }

            is Int -> {
                setLogo(logo)
            }
        }
    }

    private fun setLogo(@DrawableRes resId: Int) {
        binding.toolbarIcon.setImageDrawable(context.drawable(resId))
    }

    protected open fun setLogo(uri: String?) {
        uri?.let {
            binding.toolbarIcon.setImageByUrl(it)
        }
    }

    fun setTitle(title: CharSequence?) {
        if (title.isNullOrEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        }
    }

    fun setSubtitle(subTitle: CharSequence?) {
        if (subTitle.isNullOrEmpty()) {
            binding.tvSubtitle.gone()
        } else {
            binding.tvSubtitle.visible()
            binding.tvSubtitle.text = subTitle
        }
    }

    /**
     * Unlike the CharSequence overload, this always shows the subtitle, even when the string
     * resource is empty.
     */
    fun setSubtitle(@StringRes subTitleResId: Int) {
        binding.tvSubtitle.visible()
        binding.tvSubtitle.text = binding.tvSubtitle.context.getString(subTitleResId)
    }

    fun hideSubtitle() {
        binding.tvSubtitle.gone()
    }

    fun showMoreInfo() {
        binding.infoBtn.visible()
        binding.infoBtn.setOnSingleClickListener {
            moreInfoClick.invoke()
        }
    }

    /**
     * This hides the title and subtitle as well as the info button; hideInfoButton hides only the
     * button.
     */
    fun hideMoreInfo() {
        binding.tvTitle.gone()
        binding.tvSubtitle.gone()
        binding.infoBtn.gone()
    }

    fun hideInfoButton() {
        binding.infoBtn.gone()
    }

    /**
     * Clearing the icon leaves the navigation click listener in place.
     */
    fun hideBackButton() {
        binding.toolbar.navigationIcon = null
    }

    fun onBackNavigationClick(onBackClick: () -> Unit) {
        binding.toolbar.setNavigationOnClickListener {
            onBackClick.invoke()
        }
    }
}
