/*
 * A tab with a title and subtitle, inflated into itself through view binding and filled from
 * optional title and subtitle XML attributes. selectedTab and unselectedTab restyle it by swapping
 * the background and subtitle colors.
 */
package view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import extensions.color
import extensions.getColorFromAttr

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewTabBinding

class CustomTabView : LinearLayout {
    private val binding: ViewTabBinding

    /**
     * The init block runs before each secondary constructor body, so binding already exists when
     * initView sets texts.
     */
    init {
        binding = ViewTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The context-only constructor skips initView, so no XML text is applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes).also {
            it.getString(R.styleable.MoyOCustomAttributes_title)?.run {
                setTitle(this)
            }
            it.getString(R.styleable.MoyOCustomAttributes_subtitle)?.run {
                setSubtitle(this)
            }
            it.recycle()
        }
    }

    fun setTitle(label: String) {
        binding.tvTitle.text = label
    }

    fun setSubtitle(title: String) {
        binding.tvSubtitle.text = title
    }

    /**
     * colorRes goes to getColorFromAttr, so callers pass a theme attribute such as
     * R.attr.surfaceColor.
     */
    fun setBackgroundResId(colorRes: Int) {
        binding.llRoot.setBackgroundColor(context.getColorFromAttr(colorRes))
    }

    /**
     * Here colorRes goes to color and takes a color resource such as R.color.gray_1.
     */
    fun setSubtitleColor(colorRes: Int) {
        binding.tvSubtitle.setTextColor(context.color(colorRes))
    }

    fun selectedTab() {
        setBackgroundResId(R.attr.surfaceColor)
        setSubtitleColor(R.color.black_2_gray_3)
    }

    fun unselectedTab() {
        setBackgroundResId(R.attr.ChiliSegmentedPickerBackgroundColor)
        setSubtitleColor(R.color.gray_1)
    }
}
