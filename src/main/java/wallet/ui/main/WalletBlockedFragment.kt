/*
 * Screen for a blocked wallet, offering pull-to-refresh and a support call button. A refresh asks
 * the MainViewModel to fetch all wallet data. The spinner keeps turning until the view model emits
 * DataUpdated. Other events are ignored here.
 */
package wallet.ui.main

import android.view.View
import androidx.lifecycle.Observer
import core.base.CustomSwipeToRefresh
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import extensions.openCallScreen
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWalletBlockedBinding
import wallet.base.WalletBaseFragment
import wallet.model.Event

@FragmentInjector
class WalletBlockedFragment :
    WalletBaseFragment<FragmentWalletBlockedBinding, MainViewModel>(MainViewModel::class.java)
{

    override fun inflateViewBinging() = FragmentWalletBlockedBinding.inflate(layoutInflater)

    override fun setupViews() {
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh)
            .apply {
                setPrimaryColor()
                // The spinner is not stopped here; onDataUpdated clears it when the view model
                // reports fresh data.
                setOnRefreshListener { viewModel.fetchAllWalletData() }
            }
        requireView().findViewById<View>(R.id.call_support)
            .setOnSingleClickListener {
                // Opens the call screen with this fixed number, presumably prefilled rather than
                // dialled directly.
                requireActivity().openCallScreen("0700000000")
            }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Event.DataUpdated -> onDataUpdated()
                else -> {}
            }
        })
    }

    private fun onDataUpdated() {
        // Runs only on DataUpdated, so if a fetch never emits that event the spinner keeps
        // turning.
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).isRefreshing = false
    }
}
