/*
 * Builds a settings row inside this ConstraintLayout: a title, an optional subtitle, an optional
 * icon, a switch and a divider. The row is configured first from XML attributes during
 * construction and later through public setters. Each setter writes straight to a view in binding,
 * so the last call wins and the class keeps no state of its own. The switch itself holds the
 * checked value that getSwitchValue reads.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.extension.attachStartToParent
import extensions.drawable
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewTitledSwitcherBinding

class TitledSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The property initializer inflates with attachToRoot set to true and runs before init, so
     * setupView can already reach every child view.
     */
    val binding = ViewTitledSwitcherBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet? = null) {
        // When the view is built in code without attrs, nothing is applied and the layout's
        // defaults stay.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.MoyOCustomAttributes).apply {
                setChecked(getBoolean(R.styleable.MoyOCustomAttributes_android_checked, false))
                getString(R.styleable.MoyOCustomAttributes_label)?.let {
                    setTitle(it)
                }
                getString(R.styleable.MoyOCustomAttributes_subtitle)?.let {
                    binding.subtitle.apply {
                        text = it
                        visible()
                    }
                }
                // -1 marks an unset resource id. Attributes are applied in this order, so a
                // squircle_icon set below replaces an iconTheme drawable on the same ImageView.
                getResourceId(R.styleable.MoyOCustomAttributes_iconTheme, -1).takeIf { it > -1 }?.let {
                    setIcon(it)
                }
                // When attrs are given, the divider is shown or hidden explicitly either way, so
                // its visibility doesn't depend on the layout default.
                getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false).let {
                    if (it) removeDivider()
                    else showDivider()
                }
                getResourceId(R.styleable.MoyOCustomAttributes_squircle_icon, -1).takeIf { it > -1 }?.let {
                    setSquircleIcon(it)
                }
                getResourceId(R.styleable.MoyOCustomAttributes_android_background, -1).takeIf { it != -1 }?.let {
                    setBackgroundResId(it)
                }
            }
        }
    }

    fun removeDivider() {
        binding.divider.gone()
    }

    fun setChecked(isChecked: Boolean) {
        binding.switcher.isChecked = isChecked
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        binding.icon.apply {
            context.run {
                setImageDrawable(drawable(drawableId))
            }
            visible()
        }
    }

    /**
     * Unlike setIcon, this also puts superellipse_bg behind the drawable. It is reachable only
     * through the squircle_icon attribute.
     */
    private fun setSquircleIcon(@DrawableRes drawableId: Int) {
        binding.icon.apply {
            background = context.getDrawable(R.drawable.superellipse_bg)
            context.run {
                setImageDrawable(drawable(drawableId))
            }
            visible()
        }
    }

    /**
     * The icon is made visible even when url is null.
     */
    fun setIcon(url: String?) {
        binding.icon.apply {
            setImageURI(url)
            visible()
        }
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setSwitchValue(isChecked: Boolean) {
        binding.switcher.isChecked = isChecked
    }

    /**
     * Disabling also paints rootLayout gray_5, while passing true only re-enables the switch.
     */
    fun isEnabled(isEnabled: Boolean) {
        binding.switcher.isEnabled = isEnabled
        if (!isEnabled) binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_5))
    }

    /**
     * This listens for clicks rather than check changes, so setChecked and setSwitchValue never
     * call perform. A SwitchCompat toggles before its click listener runs, so isChecked is already
     * the new value.
     */
    fun setOnCheckedChangeListener(perform: (Boolean) -> Unit) {
        binding.switcher.setOnClickListener {
            perform((it as SwitchCompat).isChecked)
        }
    }

    fun removeDividerStartMargin() {
        binding.divider.attachStartToParent(binding.rootLayout)
    }

    private fun showDivider() {
        binding.divider.visible()
    }

    fun setBackgroundResId(@DrawableRes resId: Int) {
        binding.rootLayout.setBackgroundResource(resId)
    }

    fun getSwitchValue(): Boolean = binding.switcher.isChecked
}
