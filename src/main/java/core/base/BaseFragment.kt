/*
 * Base fragment that takes its view model from the host activity's scope, so fragments in one
 * activity share the same instance, and mirrors the loading flag onto the indicator. Unlike the
 * activity, it does not inject itself, so factory must already be set before onCreate runs initVM.
 */
package core.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender

abstract class BaseFragment<ViewModel : BaseVM<*>>(
    private val viewModelClass: Class<ViewModel>,
    @LayoutRes private val layoutId: Int
) :
    SimpleFragment(layoutId) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsSender
    open val analyticsScreenTag: String? = null

    open lateinit var viewModel: ViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVM()
        subscribeLoadingData()
    }

    override fun onResume() {
        super.onResume()
        analyticsScreenTag?.let {
            analytics.logScreen(it, javaClass.simpleName)
        }
    }

    open fun initVM() {
        // activity!! throws if the fragment is not attached when this runs.
        viewModel = ViewModelProviders.of(activity!!, factory).get(viewModelClass)
    }

    private fun subscribeLoadingData() {
        viewModel.isLoading().observe(this, Observer { show ->
            val activity = activity
            // Loading changes are applied only while the host is a SimpleActivity; with any other
            // host they are dropped.
            if (activity is SimpleActivity) {
                if (show == true) showLoading() else hideLoading()
            }
        })
    }
}
