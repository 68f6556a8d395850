/*
 * Base screen for one virtual payment card, which subclasses complete with a card background, an
 * options menu and navigation targets. setupViews wires the toolbar, block and PIN actions, and
 * subscribeToLiveData connects the view model's event, card, PAN and CVV streams to the card view.
 * Each card update goes through onCardStateChange, which either returns to the wallet tab, opens
 * the blocked-card screen or fills in the card details. Block and remove actions go through a
 * bottom sheet and then a yes/no dialog before the view model is called.
 */
package kg.nurtelecom.card_issuance.ui.main.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.addCallback
import com.fendatro.chili2.view.modals.bottom_sheet.FragmentBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.observe
import core.extension.setOnSingleClickListener
import core.extension.showWarningDialog
import core.model.TargetTabs
import core.utils.openMainFragment
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.drawable
import extensions.visible
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.databinding.FragmentVirtualCardBinding
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.nurtelecom.card_issuance.ui.main.bottom_sheet.CardLockFragment
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType

internal abstract class VirtualCardFragment : NavigatedBaseFragment<FragmentVirtualCardBinding, VirtualCardsMainVM>(VirtualCardsMainVM::class.java) {
    /*** Card UI ***/
    abstract val cardBackground: Int

    /*** Options Menu id ***/
    abstract val optionsMenu: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not invoked, so the subclass menu (and its FAQ
        // item) would never be inflated.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging(): FragmentVirtualCardBinding {
        return FragmentVirtualCardBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        vb.bcvCard.apply {
            // drawable returns a nullable result, so the background is applied only when the
            // resource resolves.
            requireContext().drawable(cardBackground)?.also { setCardBackground(it) }
        }

        vb.apply {
            appActivity.setSupportActionBar(ctToolbar)
            appActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The callback is registered disabled and bound to the view lifecycle, so it does not
        // intercept back presses unless something enables it.
        appActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            appActivity.finish()
        }

        vb.ctToolbar.setNavigationOnClickListener {
            // The analytics event is logged before finish so the tap is recorded even though the
            // screen closes right after.
            analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_BACK_TAP))
            appActivity.finish()
        }

        vb.blockCard.setOnSingleClickListener { showCardBlockBottomSheet() }
        // Creating a PIN starts with a public key request; the key comes back as
        // Event.PublicKeyHandled and continues in openPinFlow.
        vb.cellCreatePin.setOnSingleClickListener { viewModel.getPublicKeyForPin() }
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> {
                    requireContext().showWarningDialog(it.message)
                    // Each handled event is followed by resetEvents so the same event is not acted
                    // on again.
                    viewModel.resetEvents()
                }

                is Event.PublicKeyHandled -> {
                    openPinFlow(it.key)
                    viewModel.resetEvents()
                }

                else -> Unit
            }
        }
        // Null card values are filtered out, so onCardStateChange always receives a loaded card.
        viewModel.card.nonNull().observe(viewLifecycleOwner, ::onCardStateChange)
        // Unlike the card and CVV streams, the PAN stream is not filtered, so setCardPan can
        // receive null.
        viewModel.cardPan.observe(viewLifecycleOwner) { vb.bcvCard.setCardPan(it) }
        viewModel.cardCvv.nonNull().observe(viewLifecycleOwner) { vb.bcvCard.setCardCvv(it) }
    }

    protected open fun onCardStateChange(cardDetail: InternalPaymentCardDetail) {
        cardDetail.apply {
            // Branch order matters: a CLOSED card leaves for the wallet tab even if it is also
            // blocked, and only non-closed, non-blocked cards show their details.
            when {
                cardState == InternalCardState.CLOSED -> { //если карта была когда то закрыта то редирект на основной фрагмент
                    appActivity.openMainFragment(TargetTabs.WALLET)
                }

                cardDetail.isCardBlocked() -> navigateToCardBlockedFragment()
                else -> showCardInfo(cardDetail)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(optionsMenu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // FAQ is handled here but the result still comes from super, so selecting it does not
        // itself mark the item as consumed.
        if (item.itemId == R.id.menu_item_faq) {
            onFaqClick()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Показывает информацию о карте.
     */
    open fun showCardInfo(cardInfo: InternalPaymentCardDetail?) {
        vb.apply {
            settingsShadow.visible()
            bcvCard.apply {
                setCardBackground(cardBackground)
                setCardPan(cardInfo?.cardPan)
                // The CVV starts masked as three bullets; the real value replaces it only when the
                // cardCvv stream emits.
                setCardCvv("\u2022 \u2022 \u2022")
                setCardDueDate(cardInfo?.getExpiredDate())
                setCardHolderName(cardInfo?.ownerName)
            }
            // The history click is wired only after card info is shown, so onHistoryClick never
            // runs before a card has loaded.
            history.setOnSingleClickListener { onHistoryClick() }
            clSettings.visible()
        }
    }

    /*** Показывает BottomSheetFragment для интеракции с картой. ***/
    open fun showCardBlockBottomSheet() {
        // The sheet receives references to removeCard and lockCard, so either choice still has to
        // pass a confirmation dialog.
        val bottomFragment = CardLockFragment(::removeCard, ::lockCard)
        with(FragmentBottomSheet.Builder()) {
            setContentFragment(bottomFragment)
            setIsBackButtonEnabled(true)
            setHorizontalMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            setIsHideable(true)
            // The sheet opens fully expanded, with 16dp side and bottom margins, and can be
            // dismissed by swiping or with back.
            setState(BottomSheetBehavior.STATE_EXPANDED)
            build()
        }
            .show(childFragmentManager)
    }

    /**
     * При клике на "Пополнить". Здесь информация о карте уже загружена, соответственно она не null.
     */
    open fun onReplenishClick(cardInfo: InternalPaymentCardDetail) {
    }

    /**
     * При клике на "История". Здесь информация о карте уже загружена, соответственно она не null.
     */
    abstract fun onHistoryClick()

    private fun onFaqClick() {
        // A missing card (null) and a non-Visa card both map to ELCART; only an explicit true
        // gives VISA.
        val cardType = when (viewModel.card.value?.isVisa()) {
            true -> InternalCardType.VISA
            else -> InternalCardType.ELCART
        }
        (appActivity as? VirtualCardsFlowActivity)?.onFaqClick(cardType)
    }

    fun lockCard() {
        showDialog {
            setTitle(R.string.temporarily_block)
            setMessage(R.string.do_you_want_lock_card)
            positiveButton(R.string.yes) {
                // The view model is called only on "yes"; "no" just closes the dialog.
                viewModel.lockCard()
            }
            negativeButton(R.string.no)
        }
    }

    fun removeCard() {
        showDialog {
            setTitle(R.string.remove_card_question)
            setMessage(R.string.do_you_want_remove_card)
            positiveButton(R.string.yes) {
                viewModel.removeCard()
            }
            negativeButton(R.string.no)
        }
    }

    private fun openPinFlow(key: String) {
        // The PIN flow opens only when a card is loaded and both its PAN and UUID are non-empty;
        // otherwise the received key is dropped without feedback.
        viewModel.card.value?.also { card ->
            if (!card.cardPan.isNullOrEmpty() && !card.cardUUId.isNullOrEmpty()) {
                navigateToCardRequisiteInputFragment(key, card)
            }
        }
    }

    /*** Переходит к экрану для показа информации о том, что карта заблокирована. ***/
    abstract fun navigateToCardBlockedFragment()

    /**
     * Empty by default; subclasses that support payments override it.
     */
    open fun openPayment(
        serviceId: Long,
        operationType: String,
        cardUUID: String?,
        customPaymentSource: PaymentSource
    ) {

    }

    open fun onWithdrawalClick(cardDetail: InternalPaymentCardDetail) {

    }

    abstract fun navigateToCardRequisiteInputFragment(key: String, card: InternalPaymentCardDetail)

}
