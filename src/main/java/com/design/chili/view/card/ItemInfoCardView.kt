/*
 * Builds a card that shows a title text, a value text and an icon, and lets callers set each from
 * a string, a resource id or a drawable. Every constructor inflates the layout first, so the held
 * views exist before anything writes to them. The constructors that take attributes then apply the
 * XML attributes through the same setters callers use.
 */
package com.design.chili.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.design.chili.R

class ItemInfoCardView : ConstraintLayout {
    /**
     * Assigned in inflateViews, which every constructor runs before any setter can reach it.
     */
    private lateinit var view: ItemInfoCardViewVariables

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        inflateViews()
        // Must follow inflateViews because the attributes are applied through setters that write
        // into view.
        obtainAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflateViews()
        obtainAttributes(attrs)
    }

    private fun inflateViews() {
        // Passing this as the root attaches the layout's children to this card, so the lookups
        // below search inside it and throw if an id is absent.
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.chili_view_item_info_card, this)
        view = ItemInfoCardViewVariables(
            tvTitle = rootView.requireViewById(R.id.tv_title),
            tvValue = rootView.requireViewById(R.id.tv_value),
            ivIcon = rootView.requireViewById(R.id.iv_icon)
        )
    }

    private fun obtainAttributes(attrs: AttributeSet) {
        context?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoCardView)
            typedArray?.let {
                // Title and value change only when the attribute is present; otherwise the
                // layout's own text stays.
                it.getString(R.styleable.ItemInfoCardView_title)?.let { text -> setTitle(text) }
                it.getString(R.styleable.ItemInfoCardView_value)?.let { text ->
                    setValueText(
                        text
                    )
                }
                // Always called: with no icon attribute the drawable is null, which clears any
                // image the layout set.
                setIconDrawable(it.getDrawable(R.styleable.ItemInfoCardView_icon))
                it.recycle()
            }
        }
    }

    fun setTitle(text: String) {
        view.tvTitle.text = text
    }

    fun setTitle(resId: Int) {
        view.tvTitle.setText(resId)
    }

    fun setValueText(text: String) {
        view.tvValue.text = text
    }

    fun setValueText(resId: Int) {
        view.tvValue.setText(resId)
    }

    fun setIconDrawable(drawable: Drawable?) {
        view.ivIcon.setImageDrawable(drawable)
    }

    fun setIconDrawable(resId: Int) {
        view.ivIcon.setImageResource(resId)
    }
}
