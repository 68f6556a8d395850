package wallet.ui.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import core.base.CustomSwipeToRefresh
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import extensions.openCallScreen
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import wallet.base.WalletBaseFragment
import wallet.model.Event

@FragmentInjector
class WalletBlockedFragment :
    WalletBaseFragment<MainViewModel>(MainViewModel::class.java, R.layout.fragment_wallet_blocked)
{

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    private fun setupViews() {
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh)
            .apply {
                setPrimaryColor()
                // Pull to refresh reloads all wallet data. The spinner stops only when a
                // DataUpdated event arrives.
                setOnRefreshListener { viewModel.fetchAllWalletData() }
            }
        requireView().findViewById<View>(R.id.call_support)
            .setOnSingleClickListener {
                requireActivity().openCallScreen("0700000000")
            }
    }

    private fun subscribeToLiveData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView in onDataUpdated still has a view. Other event types are ignored.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Event.DataUpdated -> onDataUpdated()
            }
        })
    }

    private fun onDataUpdated() {
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swipe_refresh).isRefreshing = false
    }
}
