/*
 * A horizontal row showing an icon, a title, an optional subtitle, an image caption, additional
 * text, and a trailing chevron or action label. The `init` block reads every XML attribute and
 * passes it through the same setters that callers use. Most setters only show views and do nothing
 * on null, so a null value keeps whatever the layout or an earlier call set.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewLogoTitleSubtitleBinding

class LogoTitleSubtitleView(context: Context, private val attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding =
        ViewLogoTitleSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after the `binding` initializer above it, so the binding is ready to use.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.LogoTitleSubtitleView).apply {
            val icon = getResourceId(R.styleable.LogoTitleSubtitleView_icon_res, -1)
            val title = getString(R.styleable.LogoTitleSubtitleView_title_text)
            val subtitle = getString(R.styleable.LogoTitleSubtitleView_subtitle_text)
            // The divider and the single-line title are both on unless the XML turns them off.
            val showDivider = getBoolean(R.styleable.LogoTitleSubtitleView_show_divider, true)
            val additionalText = getString(R.styleable.LogoTitleSubtitleView_additional_text)
            val textForImage = getString(R.styleable.LogoTitleSubtitleView_text_for_image)
            val singleLineTitle =
                getBoolean(R.styleable.LogoTitleSubtitleView_titleSingleLine, true)

            setImageText(textForImage)
            // A missing `icon_res` gives -1, which `setIcon` ignores.
            setIcon(icon)
            setTitle(title)
            setSubtitle(subtitle)
            setDividerVisibility(showDivider)
            setAdditionalText(additionalText)
            setSingleLineTitle(singleLineTitle)

            recycle()
        }
    }

    private fun setSingleLineTitle(singleLineTitle: Boolean) {
        binding.tvTitle.apply {
            // `Int.MAX_VALUE` lifts the line limit. Ellipsizing with `END` is applied only while
            // the title is capped at one line.
            maxLines = if (singleLineTitle) 1 else Int.MAX_VALUE
            ellipsize = if (singleLineTitle) TextUtils.TruncateAt.END else null
        }
    }

    private fun setImageText(imageText: String?) {
        imageText?.let { value ->
            binding.tvImageText.apply {
                visible()
                text = value
            }
        }
    }

    fun setImageText(imageText: Spanned?) {
        imageText?.let { value ->
            binding.tvImageText.apply {
                visible()
                text = value
            }
        }
    }

    /**
     * This runs for every view built from XML, so the chevron starts hidden and the additional
     * text view starts shown even when the attribute is null.
     */
    private fun setAdditionalText(additionalText: String?) {
        binding.tvAdditionalText.text = additionalText
        renderAdditionalTextViews()
    }

    private fun renderAdditionalTextViews() {
        binding.ivShevron.gone()
        binding.tvAdditionalText.visible()
    }

    fun setDividerVisibility(isDividerVisible: Boolean) {
        binding.cvDivider.setIsVisible(isDividerVisible)
    }

    fun setShevronVisible(isShevronVisible: Boolean) {
        binding.ivShevron.setIsVisible(isShevronVisible)
    }

    fun setSubtitle(subtitle: String?) {
        subtitle?.let { value ->
            binding.tvSubtitle.apply {
                visible()
                text = value
            }
        }
    }

    fun setTitle(title: String?) {
        // A null title keeps the text that is already shown.
        title?.let { binding.tvTitle.text = it }
    }

    fun setIcon(icon: Int) {
        // Negative ids are skipped, so the image from the layout stays in place.
        if (icon >= 0)
            binding.ivIcon.setImageResource(icon)
    }

    fun setIcon(icon: String) {
        binding.ivIcon.setImageURI(icon)
    }

    /**
     * As a member extension, this can be called only where this view is the receiver's scope.
     */
    fun View.setIsVisible(isVisible: Boolean) {
        if (isVisible) visible() else gone()
    }

    fun setActionText(text: String) {
        // The action label replaces the chevron in the trailing slot.
        binding.ivShevron.gone()
        binding.tvAction.text = text
        binding.tvAction.visible()
    }

    fun setActionText(resource: Int) {
        this.setActionText(context.getString(resource))
    }

    fun hideActionText() {
        binding.tvAction.gone()
    }

    fun onActionTextClick(onServiceActivateClick: () -> Unit) {
        binding.tvAction.setOnSingleClickListener { onServiceActivateClick() }
    }
}
