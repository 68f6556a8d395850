/*
 * Wraps an inflated toolbar layout in an app bar and offers calls to color it, title it, wire it
 * as an activity's support action bar and control a separate icon view. Both constructors inflate
 * the binding first, and only the XML constructor reads styled attributes, taking the toolbar
 * background from android:background or the theme's surface color. initForActivity is the usual
 * entry point: it registers the toolbar with the activity, turns on the up arrow and then attaches
 * the back handler. The remaining methods change the toolbar or icon through the shared binding
 * after setup.
 */
package core.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import core.extension.getColorFromAttr
import core.extension.setOnSingleClickListener
import extensions.drawable
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ToolbarBinding

class CustomToolbar : AppBarLayout {
    /**
     * Set in both constructors before any other call, so every public method can rely on it being
     * initialized.
     */
    lateinit var binding: ToolbarBinding

    constructor(context: Context) : super(context) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)
        // The code-only constructor has no attributes, so the toolbar keeps the background defined
        // in its layout.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        when {
            // Only runs when inflated from XML; with null attributes nothing is styled.
            attrs != null -> updateToolbarBackground(attrs)
        }
    }

    private fun updateToolbarBackground(attrs: AttributeSet) {
        // When android:background is absent, the theme's surfaceColor is used instead.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)
        binding.toolbar.setBackgroundColor(
            typedArray.getColor(
                R.styleable.MoyOCustomAttributes_android_background,
                context.getColorFromAttr(R.attr.surfaceColor)
            )
        )
        typedArray.recycle()
    }

    fun setupAsTransparentWithBack() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.window))
        // The title is painted transparent instead of cleared, so it still exists but cannot be
        // seen.
        binding.toolbar.setTitleTextColor(Color.TRANSPARENT)
    }

    fun changeToolbarBackground(colorResId: Int) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * With a null activity nothing happens at all. By default, tapping the navigation icon
     * finishes the activity.
     */
    fun initForActivity(
        activity: AppCompatActivity?,
        title: String? = null,
        onBackClick: () -> Unit = { activity?.finish() }
    ) {
        activity?.let {
            setupSupportActionBar(it, onBackClick)
            // The title is applied only after setSupportActionBar, because supportActionBar is
            // null until then; a null title keeps the action bar's default.
            title?.let { value ->
                it.supportActionBar?.title = value
            }
        }
    }

    private fun setupSupportActionBar(
        activity: AppCompatActivity,
        onBackClick: () -> Unit
    ) {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setHomeButtonEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener is attached after setSupportActionBar so that it replaces the navigation
        // click handling the action bar installs on the toolbar.
        setOnBackPressListener(onBackClick)
    }

    fun changeNavigatorIcon(drawableId: Int) {
        binding.toolbar.navigationIcon = context.drawable(drawableId)
    }

    fun setOnBackPressListener(onBackClick: () -> Unit) =
        binding.toolbar.setNavigationOnClickListener { onBackClick.invoke() }

    fun updateTitle(title: String) {
        binding.toolbar.title = title
    }

    fun getIconView(): View = binding.icon

    fun findMenuItemById(itemId: Int): MenuItem = binding.toolbar.menu.findItem(itemId)

    fun setIconVisibility(isVisible: Boolean) {
        binding.icon.isVisible = isVisible
    }

    fun setIcon(drawableId: Int) {
        binding.icon.setImageResource(drawableId)
    }

    fun setIconClickListener(action: () -> Unit) {
        // Clicks go through the project's single-click wrapper rather than a plain click listener.
        binding.icon.setOnSingleClickListener { action() }
    }
}
