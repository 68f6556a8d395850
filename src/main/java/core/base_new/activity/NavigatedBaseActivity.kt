/*
 * Adds Navigation component handling to BaseActivity. The nav controller is looked up lazily from
 * the NavHostFragment found by navHostFragmentId, and a destination listener copies each
 * destination label into the toolbar title. An extra navigator supplied by the subclass is
 * registered during creation. Toolbar helpers act only when the subclass provides a toolbar, and
 * loading can be shown in a top progress bar instead of the dialog.
 */
package core.base_new.activity

import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.custom.CustomToolbar
import core.extension.animatedNavigate
import core.extension.gone
import core.extension.visible
import core.interfaces.ToolbarListener

/**
 * Base activity class with navigation support and toolbar functionality.
 */

abstract class NavigatedBaseActivity<VB : ViewBinding, VM : BaseVM<*>> (
    @IdRes private val navGraphResId: Int,
    vmClass: Class<VM>
) : BaseActivity<VB, VM>(vmClass), ToolbarListener {

    var useTopProgressBar = false
    /**
     * Lazy, so the lookup first runs in onCreate after the parent has set the content view; it is
     * null when no NavHostFragment has that id, and then every navigation call here does nothing.
     */
    private val navController by lazy { createNavigationController() }

    /**
     * Kept in a lazy field so the same listener instance is added in onCreate and removed in
     * onDestroy.
     */
    private val navDestinationChangeListener by lazy {
        createDestinationChangeListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        subscribeLoadingData()
        setupToolbar()
        additionalFragmentNavigator()?.let {
            // Registered on the controller's navigator provider so destinations handled by that
            // navigator can be navigated to.
            navController?.navigatorProvider?.addNavigator(it)
        }
        navController?.addOnDestinationChangedListener(navDestinationChangeListener)
    }

    private fun getNavHostFragment() =
        supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment?

    protected fun navHostFragmentManager() =
        (supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment?)
            ?.childFragmentManager

    private fun createNavigationController() = getNavHostFragment()?.findNavController()

    /**
     * Destinations without a label leave the current title unchanged.
     */
    private fun createDestinationChangeListener() =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { setToolbarTitle(it) }
        }

    /**
     * By default the back action calls onBackPressed; callers can pass a title or another action
     * instead.
     */
    open fun setupToolbar(title: String? = null, onBackClick: () -> Unit = { onBackPressed() }) {
        toolbar?.initForActivity(this, title, onBackClick)
    }

    fun setToolbarTitle(title: CharSequence) {
        // Only acts when a toolbar exists, although the title itself is written to the support
        // action bar.
        if (toolbar != null) {
            supportActionBar?.title = title
        }
    }

    fun setHomeAsUpIndicatorIcon(@DrawableRes resId: Int? = null) {
        // A null id becomes 0, which setHomeAsUpIndicator treats as the theme's default up
        // indicator.
        supportActionBar?.setHomeAsUpIndicator(resId ?: 0)
    }

    fun removeElevation() {
        toolbar?.elevation = 0f
    }

    fun addElevation() {
        // Elevation is set in pixels, so 8f is 8 px regardless of screen density.
        toolbar?.elevation = 8f
    }

    override fun onDestroy() {
        navController?.removeOnDestinationChangedListener(navDestinationChangeListener)
        super.onDestroy()
    }

    fun navigateTo(navDirections: NavDirections) =
        navController?.animatedNavigate(navDirections, true)

    fun changeToolbarBackground(@DrawableRes color: Int) {
        toolbar?.changeToolbarBackground(color)
    }

    override fun updateToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun updateNavigation(@DrawableRes drawableId: Int, onClick: (() -> Unit)?) {
        toolbar?.let {
            it.changeNavigatorIcon(drawableId)
            // Without a click action only the icon changes and the current back listener is kept.
            if (onClick != null) it.setOnBackPressListener { onClick.invoke() }
        }
    }

    override fun setToolbarVisibility(isVisible: Boolean) {
        toolbar?.let {
            if (!isVisible) it.gone()
            else if (isVisible) it.visible()
        }
    }

    protected fun hideToolbar() {
        toolbar?.gone()
    }

    @CallSuper
    open fun additionalFragmentNavigator(): Navigator<*>? = null

    override fun showLoading() {
        // The flag is read again in hideLoading, so it should not change while loading is shown,
        // or the other indicator would be hidden and this one left visible.
        if (useTopProgressBar)
            progressBar.visible()
        else
            super.showLoading()
    }

    override fun hideLoading() {
        if (useTopProgressBar)
            progressBar.gone()
        else
            super.hideLoading()
    }

    /**
     * These are read during onCreate, the toolbar in setupToolbar and the id in the controller
     * lookup, after the parent has already set the content view.
     */
    abstract val progressBar: ProgressBar
    abstract val toolbar: CustomToolbar?
    @get:IdRes
    abstract val navHostFragmentId: Int
}
