/*
 * Base activity that injects dependencies, gets a view model of the given class from the injected
 * factory, and mirrors the view model's loading flag onto the loading indicator. Subclasses that
 * set analyticsScreenTag get a screen event logged on every resume.
 */
package core.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender

abstract class BaseActivity<ViewModel : BaseVM<*>>(
    private val viewModelClass: Class<ViewModel>,
    @LayoutRes private val layoutRes: Int
) :
    SimpleActivity(layoutRes) {


    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsSender
    open val analyticsScreenTag: String? = null

    lateinit var viewModel: ViewModel

    abstract fun performAndroidInjection()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before factory is read below, or reading the lateinit factory
        // throws.
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(viewModelClass)
        subscribeLoadingData()
    }

    open fun subscribeLoadingData() {
        // A null loading value hides the indicator, the same as false.
        viewModel.isLoading().observe(this, Observer { show ->
            if (show == true) showLoading() else hideLoading()
        })
    }

    override fun onResume() {
        super.onResume()
        analyticsScreenTag?.let {
            analytics.logScreen(it, javaClass.simpleName)
        }
    }
}
