/*
 * Abstract activity that wires dependency injection, a view model, a toolbar and a Navigation host
 * fragment together in onCreate. Subclasses supply the layout, toolbar, progress bar, host
 * fragment id and injection step. The view model's loading LiveData drives either the top progress
 * bar or the base class loader. Destination labels from the NavController flow into the action bar
 * title through a listener, which is added in onCreate and removed in onDestroy. Toolbar changes
 * requested through ToolbarListener are applied to the same toolbar.
 */
package core.base.navigation

import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import core.base.BaseVM
import core.base.SimpleActivity
import core.custom.CustomToolbar
import core.extension.animatedNavigate
import core.extension.gone
import core.extension.visible
import core.interfaces.ToolbarListener
import kg.o.nurtelecom.analytics.AnalyticsSender
import kotlin.jvm.java
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import javax.inject.Inject

/**
 * Base activity. It has built-in [toolbar], [navigation controller] and [destination change listener].<br>
 * View model class set through lateinit property [viewModel].<br>
 * Data binding is not provided by default.
 *
 * @property [useTopProgressBar] - use top progress bar or init layout progress bar<Br>
 * @property [analyticsScreenTag] - set analytics tag for screen track event
 */
abstract class NavigatedBaseActivity<ViewModel : BaseVM<*>>(
    private val layoutId: Int,
    private val viewModelClass: KClass<ViewModel>
) : SimpleActivity(layoutId), ToolbarListener {

    @Inject
    lateinit var analytics: AnalyticsSender

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    abstract val progressBar: ProgressBar
    /**
     * When true, loading is shown with progressBar; when false, it goes to SimpleActivity's
     * loader.
     */
    var useTopProgressBar: Boolean = false
    /**
     * A non-null value makes onResume log a screen event; null logs nothing.
     */
    open val analyticsScreenTag: String? = null

    lateinit var viewModel: ViewModel

    abstract val toolbar: CustomToolbar
    abstract val navHostFragmentId: Int
    abstract fun performAndroidInjection()
    /**
     * Resolved on first access, which happens in onCreate; it is null when no NavHostFragment has
     * navHostFragmentId, and then navigation calls become no-ops.
     */
    private val navController: NavController? by lazy { createNavigationController() }
    /**
     * Held lazily as one instance so the listener removed in onDestroy is the same object that was
     * added in onCreate.
     */
    private val navDestinationChangeListener by lazy { createDestinationChangeListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first because factory is read two lines later; an uninjected lateinit
        // would throw there.
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        // javaObjectType gives the Java class that ViewModelProvider needs; the provider scopes
        // the instance to this activity.
        viewModel = ViewModelProvider(this, factory).get(viewModelClass.javaObjectType)
        subscribeLoadingData()
        setupToolbar()
        // After this, every destination that has a label overwrites the action bar title;
        // unlabeled destinations keep the previous title.
        navController?.addOnDestinationChangedListener(navDestinationChangeListener)
    }

    /**
     * Returns null when the host fragment is not found.
     */
    protected fun navHostFragmentManager() = getNavHostFragment()?.childFragmentManager

    private fun createNavigationController(): NavController? {
        return (getNavHostFragment())?.findNavController()
    }

    private fun createDestinationChangeListener(): NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination: NavDestination, _ ->
            destination.label?.let { setToolbarTitle(it) }
        }

    private fun getNavHostFragment() =
        supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment?

    /** Fully control of toolbar properties */
    open fun setupToolbar(
        title: String? = null,
        onBackClick: () -> Unit = { onBackPressed() }
    ) {
        toolbar.initForActivity(this, title, onBackClick)
    }

    fun setToolbarTitle(title: CharSequence) {
        toolbar
        supportActionBar?.title = title
    }

    fun setHomeAsUpIndicatorIcon(@DrawableRes resId: Int? = null) {
        // A null resId becomes 0, which the action bar takes as its theme default indicator.
        supportActionBar?.setHomeAsUpIndicator(resId ?: 0)
    }

    fun removeElevation() {
        toolbar.elevation = 0f
    }

    fun addElevation() {
        toolbar.elevation = 8f
    }

    fun changeToolbarBackground(@DrawableRes color: Int) {
        toolbar.changeToolbarBackground(color)
    }

    /** Log screen on [onResume] function if [analyticsScreenTag] is setup. */
    override fun onResume() {
        super.onResume()
        analyticsScreenTag?.let {
            // The tag is paired with the runtime subclass name, so a subclass named LoginActivity
            // logs "LoginActivity".
            analytics.logScreen(it, this::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        navController?.removeOnDestinationChangedListener(navDestinationChangeListener)
        super.onDestroy()
    }

   override fun updateToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun updateNavigation(@DrawableRes drawableId: Int, onClick: (() -> Unit)?) {
        toolbar.changeNavigatorIcon(drawableId)
        // A null onClick keeps whatever back listener the toolbar already has.
        if (onClick != null) toolbar.setOnBackPressListener { onClick() }
    }

    override fun setToolbarVisibility(isVisible: Boolean) {
        if (!isVisible) toolbar.gone()
        else if (isVisible) toolbar.visible()
    }

    protected fun hideToolbar() {
        toolbar.gone()
    }

    /**
     * Always animates, and returns null when there is no NavController.
     */
    fun navigateTo(navDirections: NavDirections) =
        navController?.animatedNavigate(navDirections, true)

    open fun subscribeLoadingData() {
        // A null loading value counts as not loading, because only true shows the loader.
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) showLoading()
            else hideLoading()
        }
    }

    override fun showLoading() {
        if (useTopProgressBar) progressBar.visible()
        else super.showLoading()
    }

    override fun hideLoading() {
        if (useTopProgressBar) progressBar.gone()
        else super.hideLoading()
    }
}
