/*
 * Provides a view-model-backed activity on top of SimpleActivity. Injection runs first so the
 * factory exists, and the view model of the given class is then fetched before the parent builds
 * the view. The view model's loading flag drives the loader. On resume a screen event is logged
 * when a tag is set, and on a final destroy the view model's subscriptions are cleared.
 */
package core.base_new.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender

/**
 * Base activity class.
 */

abstract class BaseActivity<VB : ViewBinding, VM : BaseVM<*>> (
    private val vmClass: Class<VM>
) : SimpleActivity<VB>() {

    @Inject
    lateinit var analytics: AnalyticsSender

    open val analyticsScreenTag: String? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: VM

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the next line, because factory is a lateinit field filled by injection
        // and reading it earlier throws.
        performAndroidInjection()
        vm = ViewModelProvider(this, factory).get(vmClass)
        super.onCreate(savedInstanceState)
        subscribeLoadingData()
    }

    open fun subscribeLoadingData() {
        vm.isLoading().observe(this) {
            // Comparing with true makes a null value count as not loading, so the loader is
            // hidden.
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun onDestroy() {
        // Pending subscriptions are cleared before the activity is torn down, unless it is
        // being recreated for a configuration change and the view model is kept.
        if (!isChangingConfigurations) {
            vm.disposable.clear()
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Subclasses opt in by overriding the tag; while it is null no screen event is sent.
        analyticsScreenTag?.let {
            analytics.logScreen(it, this.javaClass.simpleName)
        }
    }

    abstract fun performAndroidInjection()
}
