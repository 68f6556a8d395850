/*
 * Gets this fragment's view model from an injected factory and drives the host's loading indicator
 * from that view model's isLoading stream. The view model is created lazily on first access.
 */
package core.base_new.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import core.base.BaseVM
import core.utils.FragmentVmOwner
import javax.inject.Inject

abstract class BaseFragment<VB : ViewBinding, VM : BaseVM<*>>(
    private var viewModelClass: Class<VM>
) : SimpleFragment<VB>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created on first access, so factory must already be injected, and appActivity must be set by
     * onAttach when the activity is the owner.
     */
    open val viewModel: VM by lazy { initVM() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so setupViews has already run before any observer
        // attaches.
        subscribeLoadingData()
        subscribeToLiveData()
    }

    open fun subscribeToLiveData() {}

    open fun initVM(): VM {
        // Fragments annotated with FragmentVmOwner keep their own view model; others share the activity's
        val vmOwner: ViewModelStoreOwner = if (javaClass.getAnnotation(FragmentVmOwner::class.java) != null) {
            this
        } else {
            appActivity
        }
        // The same owner and class give back the same instance, so fragments without the
        // annotation share one view model.
        return ViewModelProvider(vmOwner, factory).get(viewModelClass)
    }

    private fun subscribeLoadingData() {
        // Observing through viewLifecycleOwner stops updates when the view is destroyed. A null
        // value counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
