/*
 * Hosts the wallet screen and keeps one child fragment in flContainer that matches the wallet
 * state: a blocked state shows the blocked screen, and any other state shows the content screen.
 * The state is applied once from the view model when the view is created, and again on each
 * emission of the state LiveData. On resume, and when the app comes back to the foreground, it
 * asks the view model to refresh. It picks a full load or a lighter update depending on whether
 * loading has already happened.
 */
package wallet.ui.main

import android.os.Bundle
import android.view.View
import core.App
import extensions.isFragmentVisible
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWalletBinding
import storage.database.wallet.model.WalletState
import wallet.base.WalletBaseFragment
import wallet.model.Event
import wallet.ui.main_new.NewWalletBlockedFragment
import wallet.ui.main_new.NewWalletContentFragment

@FragmentInjector
class WalletFragment : WalletBaseFragment<FragmentWalletBinding, MainViewModel>(MainViewModel::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        decideContainerFragment(viewModel.walletState)
    }

    override fun inflateViewBinging(): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.walletStateAsLiveData.observe(viewLifecycleOwner) {
            decideContainerFragment(it)
        }
        (requireContext().applicationContext as App).processOnForeground.observe(viewLifecycleOwner) {
            if (it && !viewModel.firstLoading) {
                viewModel.fetchCatalogVersion()
            }
        }
    }

    private fun decideContainerFragment(walletState: WalletState) {
        val fragmentToOpen = when (walletState) {
            WalletState.BLOCKED -> NewWalletBlockedFragment()
            else -> NewWalletContentFragment()
        }
        // Skipping the replace when that class is already visible stops repeated emissions of the
        // same state, such as BLOCKED twice, from rebuilding the child.
        if (!isFragmentVisible(fragmentToOpen.javaClass.canonicalName)) {
            replaceFragment(vb.flContainer.id, fragmentToOpen)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing this fragment does not reach its children, so the child in the
        // container is told directly.
        childFragmentManager.findFragmentById(R.id.fl_container)?.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // A full fetch runs on the first load or when the service catalog is empty; otherwise
        // DataUpdated is sent and only account data and favorites are refreshed.
        if (!viewModel.firstLoading && !viewModel.isServiceCatalogEmpty()) {
            viewModel.triggerEvent(Event.DataUpdated())
            viewModel.updateAccountData()
            viewModel.fetchFavoritesFromDb()
        } else {
            viewModel.fetchAllWalletData()
        }
    }
}
