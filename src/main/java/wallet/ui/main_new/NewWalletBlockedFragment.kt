/*
 * Screen for a blocked wallet. Its toolbar is titled with the phone number in country-code format.
 * Pull-to-refresh asks the view model to fetch all wallet data again. A button lists support chats
 * in a bottom sheet. The refresh spinner is stopped both when loading is hidden and when the view
 * model emits Event.DataUpdated.
 */
package wallet.ui.main_new

import androidx.lifecycle.Observer
import core.extension.setOnSingleClickListener
import core.extension.setPrimaryColor
import core.bottom_sheets.SupportChatBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentNewWalletBlockedBinding
import storage.database.wallet.model.OnlineSupportInfo
import storage.extension.toPhoneFormatWithCountryCode
import wallet.base.WalletBaseFragment
import wallet.model.Event
import wallet.ui.main.MainViewModel

@FragmentInjector
class NewWalletBlockedFragment : WalletBaseFragment<FragmentNewWalletBlockedBinding, MainViewModel>(
    MainViewModel::class.java
) {

    override fun inflateViewBinging() = FragmentNewWalletBlockedBinding.inflate(layoutInflater)

    override fun setupViews() {
        vb.swipeRefresh.apply {
            setPrimaryColor()
            setOnRefreshListener { viewModel.fetchAllWalletData() }
        }
        vb.ctToolbar.title = viewModel.phoneNumber.toPhoneFormatWithCountryCode
        vb.callSupport.setOnSingleClickListener {
            // The chats are read again on each click, so the sheet shows the chats stored at that
            // moment.
            val chatsInfo = viewModel.fetchAvailableSupportChatsFromDb()
            showAvailableSupportChats(chatsInfo)
        }
    }

    private fun showAvailableSupportChats(chatsInfo: List<OnlineSupportInfo>) {
        val instance = SupportChatBottomSheet.getInstance(chatsInfo)
        // The sheet goes on the activity's fragment manager, not this fragment's child manager,
        // under the instance's own tag.
        instance.show(
            requireActivity().supportFragmentManager,
            instance.tag
        )
    }

    override fun hideLoading() {
        super.hideLoading()
        vb.swipeRefresh.isRefreshing = false
    }

    override fun subscribeToLiveData() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        // Event types other than DataUpdated are ignored here.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            if (it is Event.DataUpdated) vb.swipeRefresh.isRefreshing = false
        })
    }
}
