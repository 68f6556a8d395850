/*
 * Shows a blocked payment card and sends the user on once the card is no longer blocked. Each card
 * emitted by the shared view model's card LiveData restarts an unlock countdown. It then either
 * navigates to the card-type screen or picks the manual-block or system-block layout. VISA against
 * any other type chooses the background, card image, title, FAQ menu and FAQ target. The single
 * countDownTimer field is shared by setTimer and onDestroyView, which cancels it along with the
 * view model's events when the view goes away.
 */
package kg.nurtelecom.card_issuance.ui.main.blocked

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fendatro.chili2.extensions.color
import com.fendatro.chili2.extensions.drawable
import com.fendatro.chili2.extensions.setOnSingleClickListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.bottom_sheets.SupportChatBottomSheet
import core.extension.gone
import core.extension.nonNull
import core.extension.showMessage
import core.extension.toTimeFromMillis
import extensions.visible
import java.util.concurrent.TimeUnit
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.databinding.FragmentVirtualCardBlockedBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.o.nurtelecom.annotation.FragmentInjector
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.OnlineSupportInfo

@FragmentInjector
internal class VirtualCardBlockedFragment :
    NavigatedBaseFragment<FragmentVirtualCardBlockedBinding, VirtualCardsMainVM>(
        VirtualCardsMainVM::class.java
    ) {
    override var analyticsScreenTag: String = "elcap_cardBlocked"
    /**
     * Null until the first card arrives; keeps one running timer so a new card or a destroyed view
     * can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected, so
        // the FAQ item would not appear.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging() =
        FragmentVirtualCardBlockedBinding.inflate(layoutInflater)

    override fun setupViews() = vb.run {
        // Back logs ON_BACK_TAP and then finishes the whole hosting activity instead of popping
        // this fragment.
        ctToolbar.initToolbar(ChiliToolbar.Configuration(requireActivity(),
            onBackPressed = {
                analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_BACK_TAP))
                requireActivity().finish()
            },
            isNavigateUpButtonEnabled = true
        ))
        // Reads the card value once at setup; a null card gets the non-VISA look, and these two
        // calls do not run again when the card LiveData changes.
        setBackgroundByType(viewModel.card.value?.cardType)
        setImageByType(viewModel.card.value?.cardType)
        btnUnlock.setOnSingleClickListener {
            onUnlockCardClick()
        }
        btnSupport.setOnSingleClickListener {
            onSupportChatsClick()
        }
    }

    private fun onUnlockCardClick() {
        viewModel.unlockCard()
    }

    private fun onSupportChatsClick() {
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_SUPPORT_TAP))
        showAvailableSupportChats(viewModel.supportChats)
    }

    private fun setBackgroundByType(cardType: InternalCardType?) {
        // Only VISA gets a flat color; any other type, including null, gets the gradient drawable.
        if (cardType == InternalCardType.VISA)
            vb.rootView.setBackgroundColor(requireContext().color(R.color.white_1_black_1))
        else
            vb.rootView.background = requireContext().drawable(R.drawable.gradient_bg)
    }

    private fun setImageByType(cardType: InternalCardType?) {
        vb.ivCard.setImageResource(
            if (cardType == InternalCardType.VISA) R.drawable.img_visa_lock_bg
            else R.drawable.img_elcard_lock_bg
        )
    }

    /**
     * Null or non-VISA types fall to elcap_label.
     */
    private fun getTitleByType(cardType: InternalCardType?) =
        if (cardType == InternalCardType.VISA) getString(R.string.virtual_card)
        else getString(R.string.elcap_label)

    override fun subscribeToLiveData() {
        // Only Notification events are shown as a message; every other event is ignored.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> {
                    requireContext().showMessage(event.message)
                }
                else -> null
            }
        }
        // Every non-null emission restarts the countdown, e.g. blockExpiry 90 becomes a 90000 ms
        // timer, before the block state is checked.
        viewModel.card.nonNull().observe(viewLifecycleOwner) { card ->
            // blockExpiry is given in seconds
            card?.let { setTimer(TimeUnit.SECONDS.toMillis(card.blockExpiry)) }
            // Order matters: an unblocked card navigates away first; BLOCKED_MANUALLY offers
            // unlock, and any other blocked state offers support chats instead.
            if (!card.isCardBlocked()) navigateByCardType(card)
            else if (card.cardState == InternalCardState.BLOCKED_MANUALLY) setupForManualyBlocked()
            else setupForSystemBlocked()
            vb.ctToolbar.setTitle(getTitleByType(card.cardType))
        }
    }

    private fun navigateByCardType(card: InternalPaymentCardDetail) {
        // Without a cardUUId nothing happens; with one, types other than ELCART and VISA do not
        // navigate but still reset the card info.
        card.cardUUId?.let { cardUUId ->
            when (card.cardType) {
                InternalCardType.ELCART -> navigateTo(
                    VirtualCardBlockedFragmentDirections.toElcartCardFragment(cardUUId)
                )
                InternalCardType.VISA -> navigateTo(
                    VirtualCardBlockedFragmentDirections.toVisaCardFragment(cardUUId)
                )
                else -> {
                }
            }
            viewModel.resetCardInfo()
        }
    }

    private fun setupForManualyBlocked() = vb.run {
        tvLockDesc.text = getString(R.string.card_blocked)
        btnUnlock.visible()
        btnSupport.gone()
    }

    private fun setupForSystemBlocked() = vb.run {
        tvLockDesc.text = getString(R.string.card_system_blocked)
        btnUnlock.gone()
        btnSupport.visible()
    }

    private fun showAvailableSupportChats(chatsInfo: List<OnlineSupportInfo>) {
        // The list comes straight from the view model; the sheet is attached to the activity's
        // fragment manager, not this fragment's.
        val supportDialog = SupportChatBottomSheet.getInstance(chatsInfo)
        supportDialog.show(requireActivity().supportFragmentManager, supportDialog.tag)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is chosen from the card value at the moment the menu is created, so a null card
        // gets the non-VISA menu.
        if (viewModel.card.value?.cardType == InternalCardType.VISA) {
            inflater.inflate(
                R.menu.faq_menu_visa, menu
            )
        } else inflater.inflate(
            R.menu.faq_menu, menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_faq) {
            onFaqClick()
        }
        // The FAQ item is also passed to super, so the returned value is always the superclass's
        // answer.
        return super.onOptionsItemSelected(item)
    }

    private fun onFaqClick() {
        // Comparing with true maps a null card, or a null isVisa result, to ELCART.
        val cardType: InternalCardType =
            if (viewModel.card.value?.isVisa() == true) InternalCardType.VISA
            else InternalCardType.ELCART
        (requireActivity() as? VirtualCardsFlowActivity)?.onFaqClick(cardType)
    }

    /**
     * Keeps unlock disabled while the timer block is visible; ticks each 1000 ms with the
     * remaining time, e.g. 5000 ms shows about five updates before onFinish hides the block and
     * re-enables the button.
     */
    private fun setTimer(timeout: Long) = vb.run {
        btnUnlock.isEnabled = false
        llTimerBlock.visible()
        // Stops any earlier timer so two timers never write to the same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeout, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                tvTimer.text = millisUntilFinished.toTimeFromMillis
            }

            override fun onFinish() {
                llTimerBlock.gone()
                btnUnlock.isEnabled = true
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        // Cancelled before the binding goes away, so onTick and onFinish cannot touch views of a
        // destroyed layout.
        countDownTimer?.cancel()
        viewModel.resetEvents()
        super.onDestroyView()
    }
}
