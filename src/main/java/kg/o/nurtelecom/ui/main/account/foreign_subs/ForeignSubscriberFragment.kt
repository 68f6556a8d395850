/*
 * Shows the account screen for a foreign subscriber. It hides several standard account sections,
 * shows the wallet balance, and fills a container with either a phone-number picker or the state
 * of an already reserved number. The view model's LiveData drives the container: it is cleared and
 * rebuilt when available numbers arrive with a non-null list, or when the fragment becomes visible
 * again with numbers already loaded. Balance taps lead to the wallet tab, identification or
 * withdrawal, depending on wallet state.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import core.extension.gone
import core.extension.setBottomMargin
import core.extension.showMessage
import core.extension.visible
import core.model.TargetTabs
import java.util.Date
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.custom.NumberReserveStateView
import kg.o.nurtelecom.custom.PhoneNumberPickerView
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity
import kg.o.nurtelecom.ui.main.account.AccountFragment
import kg.o.nurtelecom.ui.main.interfaces.OnTabChangeListener
import o.map.ui.MapActivity
import org.parceler.Parcels
import registrar.ui.RegistrarActivity
import storage.extension.toPaymentFormat
import wallet.ui.withdrawal.WithdrawalActivity

@FragmentInjector
class ForeignSubscriberFragment:
    AccountFragment<ForeignSubscriberAccountVM>(ForeignSubscriberAccountVM::class.java) {

    companion object {

        // Only assigned while still empty
        var TAG_NUM: String = ""
            set(value) {
                // A non-empty value is kept for good and later assignments are ignored, so setting
                // "a" and then "b" leaves "a". Assigning "" leaves the field open.
                if (field.isEmpty()) field = value
            }
    }


    override fun setupViews() {
        super.setupViews()
        vb.run {
            cvContainer.visible()
            container.visible()
            layoutMiddleInfo.gone()
            swipeRefresh.setOnRefreshListener {
                refreshBySwipe()
            }
            layoutSubscriberInfo.gone()
            layoutLastItems.gone()
            bannerSlider.setBottomMargin(resources.getDimension(R.dimen.normal_padding).toInt())
            balanceView.run {
                setTitle(getString(R.string.balance_in_wallet))
                setOnClickListener {
                    onBalanceClick()
                }
            }
        }
    }

    private fun refreshBySwipe() {
        viewModel.refreshBySwipe()
        // The spinner is stopped right after the refresh is requested, so it does not track when
        // loading actually finishes.
        vb.swipeRefresh.isRefreshing = false
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        viewModel.run {
            trigger.observe(this@ForeignSubscriberFragment) {
                if (it is Event.Notification) {
                    // Only notification events with non-empty text are shown here. Other event
                    // types pass through unhandled.
                    if (it.message.isNotEmpty()) appActivity.showMessage(it.message)
                }
            }
            availableNumbers.observe(this@ForeignSubscriberFragment) {
                // A null list skips the rebuild, so whatever views the container already holds
                // stay in place.
                if (it.numbers != null) decideContainerView()
            }
            balance.observe(this@ForeignSubscriberFragment) {
                vb.balanceView.setValueText(
                    HtmlCompat.fromHtml(it.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
            }
        }
    }

    private fun onBalanceClick() {
        // The blocked check comes first, so a wallet that is both blocked and unidentified goes to
        // the wallet tab. If the activity is not an OnTabChangeListener, the tap does nothing.
        if (viewModel.isWalletBlocked()) {
            (appActivity as? OnTabChangeListener)?.onChangeTabSelected(
                TargetTabs.WALLET
            )
        } else if (viewModel.isWalletNotIdentified()) {
            RegistrarActivity.startWithEvent(requireContext(), "PROMO")
        } else {
            WithdrawalActivity.start(requireContext())
        }
    }


    private fun decideContainerView() {
        // Clearing first keeps repeated calls, from the observer and from onHiddenChanged, from
        // stacking duplicate views.
        vb.container.removeAllViews()
        if (!viewModel.isNumberReserved()) addPhoneNumberPickerView()
        else viewModel.getReservedNumber()?.apply {
            addNumberReserveStateView(
                numbers?.first()?.msisdn ?: "",
                reservationExpiryDate!!
            )
        }
    }

    private fun addPhoneNumberPickerView() {
        vb.container.addView(
            PhoneNumberPickerView(requireContext(), null).apply {
                layoutParams = ViewGroup.LayoutParams (
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setOnChooseOtherClickListener {
                    CheckNumberAvailabilityActivity.start(appActivity)
                }
                // The picker gets the list as it is at creation. Later changes reach the screen
                // only through a rebuild.
                setupView(viewModel.getAvailableNumberList())
                setOnGetNumberClickListener {selectedPhoneNumber ->
                    viewModel.getSelectedNumber(selectedPhoneNumber)?.let {
                        NumberReservationActivity.start(appActivity, it)
                    }
                }
            }
        )
    }

    private fun addNumberReserveStateView(phoneNumber: String, expiredDate: Date) {
        vb.container.addView(
            NumberReserveStateView(requireContext(), null).apply {
                layoutParams = ViewGroup.LayoutParams (
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setupView(phoneNumber, expiredDate)
                performOnClick {
                    // The reserved number is read again at click time rather than reusing the one
                    // shown when the view was built.
                    openReservedNumberInfoFragment(viewModel.getReservedNumber())
                }
            }
        )
    }

    private fun openReservedNumberInfoFragment(phoneNumberInfo: LkAvailableNumbers?) {
        // A null reservation means no navigation. Otherwise the reservation is wrapped with
        // Parceler under the "PHONE" key.
        phoneNumberInfo?.let {
            MapActivity.start(
                appActivity,
                getString(R.string.office_services_toolbar),
                ReservedNumberInfoFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("PHONE", Parcels.wrap(it))
                    }
                }
            )
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rebuild only when the fragment is now shown and numbers have already loaded at least
        // once.
        if (isVisible && viewModel.availableNumbers.value != null) decideContainerView()
    }

}
