/*
 * Fragment form of the terms-of-use screen. Once its view is created, it subscribes to the view
 * model's events and requests the terms. On success it loads the returned HTML into its web view.
 * Notification messages are shown through the host activity. It applies no text colour or
 * background after loading.
 */
package wallet.ui.use_terms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import core.base_new.fragment.BaseFragment
import core.extension.showMessage
import core.interfaces.FragmentCallback

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentUseTermsBinding

import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.UseTermsEvent

@FragmentInjector
class UseTermsFragment : BaseFragment<FragmentUseTermsBinding, UseTermsViewModel>(UseTermsViewModel::class.java) {

    /**
     * Set in onAttach from the host activity, which must implement FragmentCallback or the cast
     * throws ClassCastException.
     */
    private lateinit var fragmentCallback: FragmentCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToLiveData()
        viewModel.fetchUseTermsFromServer()
    }

    override fun inflateViewBinging(): FragmentUseTermsBinding {
        return FragmentUseTermsBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCallback = (context as Activity) as FragmentCallback
    }

    override fun subscribeToLiveData() {

        // Using viewLifecycleOwner ties the observer to the view, so updates stop once the view is
        // destroyed.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            when(it) {
                is UseTermsEvent.ResultSuccess -> {
                    vb.useTerms.loadDataWithBaseURL(null, it.result, "text/html", "utf-8", null)
                }
                is Event.Notification -> requireActivity().showMessage(it.message)
                else -> {}
            }
        })
    }
}
