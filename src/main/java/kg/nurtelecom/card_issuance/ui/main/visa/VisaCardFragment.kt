/*
 * Shows a Visa virtual card screen on top of VirtualCardFragment. It adds Visa styling, PAN and
 * CVV reveal toggles, an internet-payments switch and contactless (tap and pay) provisioning
 * through VisaTapAndPay. On creation it checks device support, fetches wallet and hardware ids
 * when the stored ones are not valid, and then requests the card. View-model events and activity
 * results then drive wallet creation, resuming tokenization, and bottom sheets that add the card,
 * make it default or remove it.
 */
package kg.nurtelecom.card_issuance.ui.main.visa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import bottom_sheet.BottomSheet
import core.extension.asClass
import core.extension.nonNull
import core.extension.showMessage
import core.extension.showWarningDialog
import extensions.color
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.domain.Event
import kg.nurtelecom.card_issuance.model.CardOptions
import kg.nurtelecom.card_issuance.model.CardOwnerInfo
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.ui.main.base.VirtualCardFragment
import kg.nurtelecom.card_issuance.ui.main.bottom_sheet.ContactlessPaymentsFragment
import kg.nurtelecom.card_issuance.utils.VisaTapAndPay
import kg.o.nurtelecom.annotation.FragmentInjector
import storage.database.wallet.model.InternalCardType
import storage.extension.asCardNumber
@FragmentInjector
internal class VisaCardFragment : VirtualCardFragment() {

    private val args by navArgs<VisaCardFragmentArgs>()
    override val cardBackground get() = R.drawable.ic_visa_card
    override val optionsMenu = R.menu.faq_menu_visa

    /**
     * Created lazily on first use, which is prepareForTapAndPay in onCreate, so requireActivity
     * runs once the fragment is attached. The callback reloads card info whenever VisaTapAndPay
     * reports changed data.
     */
    private val tapAndPay: VisaTapAndPay by lazy {
        VisaTapAndPay(requireActivity(), this::onTapAndPayDataChanged)
    }

    override fun performAndroidInjection() =
        DaggerCardIssuanceComponent.builder().inject(this@VisaCardFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getCardInfo, so the NFC support flag is already in the view model and any id
        // fetch has started before card loading begins.
        prepareForTapAndPay()
        viewModel.getCardInfo(args.cardUuid, InternalCardType.VISA)
    }

    private fun prepareForTapAndPay() {
        val isSupported = tapAndPay.isDeviceSupportTapAndPay()
        viewModel.setIsDeviceSupportNfc(isSupported)
        // Ids are fetched only on a supported device whose stored ids are not valid. The callback
        // hands the wallet id and hardware id to the view model.
        if (isSupported && viewModel.isValidWalletHardwareIds().not()) {
            tapAndPay.updateWalletHardwareIds { walletId, hardwareId ->
                viewModel.setWalletHardwareIds(walletId, hardwareId)
            }
        }
    }

    internal fun onTapAndPayDataChanged() {
        viewModel.updateCardInfo()
    }

    override fun setupViews() {
        super.setupViews()
        with(vb) {
            clVisaShimmer.visible()

            ctToolbar.title = getString(R.string.virtual_card)
            ctToolbar.setBackgroundColor(requireContext().color(R.color.white_1_black_1))
            appBar.setBackgroundColor(requireContext().color(R.color.white_1_black_1))
            nsvScrollView.setBackgroundColor(requireContext().color(R.color.white_1_black_1))

            bcvCard.setPanBackground(R.drawable.bg_visa_card_fields)
            bcvCard.setCvvBackground(R.drawable.bg_visa_card_fields)

            internetPayments.visible()
            btnContactlessPayment.setOnSingleClickListener {
                viewModel.handleContactlessAction()
            }
        }
    }

    override fun showCardInfo(cardInfo: InternalPaymentCardDetail?) {
        super.showCardInfo(cardInfo)
        with(vb) {
            clVisaShimmer.gone()
            // Revealing the PAN hides the CVV and revealing the CVV hides the PAN, so only one of
            // them is shown at a time.
            bcvCard.setupCardPanToggle {
                viewModel.loadCardPan()
                hideCvv()
            }
            bcvCard.setupCvvToggle {
                viewModel.loadCardCvv()
                hidePan()
            }
            bcvCard.setCvvToggleTint(R.color.white_1)
            bcvCard.setPanToggleTint(R.color.white_1)

            // Chooses the PAN text: when hidden it shows the cardPan from this card detail, or an
            // empty string if that is null. Otherwise it shows the given value, or an empty string
            // if that is null.
            bcvCard.setCardPanHidingDelegate { pan, hidden ->
                onHideCardPan(cardInfo?.cardPan, pan, hidden)
            }

            val isInternetEnabled = cardInfo?.cardOptions?.internet == true
            // The checked state is set before the listener below is attached, so this first
            // assignment does not reach that listener. Later toggles send the new value as
            // CardOptions.
            vb.internetPayments.setIsSwitchChecked(isInternetEnabled)
            vb.internetPayments.setOnCheckChangeListener { _, newValue ->
                viewModel.setCardOptions(
                    CardOptions(
                        newValue
                    )
                )
            }

            // The button shows only when isTokenisable is true. A null card or a null flag hides
            // it.
            btnContactlessPayment.setIsVisible(
                cardInfo?.isTokenisable == true
            )
        }
    }

    override fun onHistoryClick() {
        // The detailing activity is resolved from its class name string. The TO_VISA extra is
        // passed along with it.
        val intent = Intent(
            activity,
            "wallet.ui.detailing.WalletDetailingActivity".asClass()
        )
        intent.putExtra("TO_VISA", true)
        startActivity(intent)
    }

    override fun navigateToCardBlockedFragment() {
        navigateTo(VisaCardFragmentDirections.toVirtualCardBlockedFragment())
    }

    override fun navigateToCardRequisiteInputFragment(
        key: String,
        card: InternalPaymentCardDetail
    ) {
        val action = VisaCardFragmentDirections.toVirtualCardRequisiteInputFragment(key, card)
        navigateTo(action)
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()

        with(viewModel) {
            event.nonNull().observe(viewLifecycleOwner) {
                when (it) {
                    is Event.WalletIdNotValid -> tapAndPay.createNewWallet()
                    is Event.ResumeTokenization -> tapAndPay.resumeTokenization(it.tokenReferenceId)
                    is Event.OnSuccessOpcReceived -> showTokenizationBS(it.cardInfo, it.ownerInfo)
                    is Event.ChangeGpayState -> showChangeGpayStateBS(it.cardInfo)
                    else -> {
                        /** do nothing */
                    }
                }

                // Clears the event after each one is handled, so it is not acted on a second time.
                resetEvents()
            }

            cardCvv.observe(viewLifecycleOwner) {
                vb.bcvCard.setCardCvv(it)
            }

            cardPan.observe(viewLifecycleOwner) {
                // The PAN is formatted as a card number. A null value is passed on as null.
                vb.bcvCard.setCardPan(it?.asCardNumber)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, and super is not called.
        when (requestCode) {
            VisaTapAndPay.CODE_CREATE_WALLET -> handleCreateWalletResult(resultCode)
            VisaTapAndPay.CODE_PUSH_TOKENIZE -> handlePushTokenizeResult(resultCode)
        }
    }

    private fun handleCreateWalletResult(resultCode: Int) {
        when (resultCode) {
            // Once a wallet is created, support and ids are checked again so the new wallet's ids
            // get fetched.
            Activity.RESULT_OK -> prepareForTapAndPay()
            Activity.RESULT_CANCELED -> {
                // cancelled by the user, nothing to show
            }
            else -> showError(R.string.message_fail_create_wallet, resultCode)
        }
    }

    private fun handlePushTokenizeResult(resultCode: Int) {
        when (resultCode) {
            // Reloads card info after a successful tokenization so the card's contactless state is
            // refreshed.
            Activity.RESULT_OK -> viewModel.updateCardInfo()
            Activity.RESULT_CANCELED -> {
                // cancelled by the user, nothing to show
            }
            else -> showError(R.string.message_fail_tokenization, resultCode)
        }
    }

    internal fun connectToGPay() {
        val ownerInfo = viewModel.cardOwnerInfo.value
        // Tokenization needs owner info that is present and passes isValidForTapAndPay. Otherwise
        // only a message is shown.
        if (ownerInfo == null || ownerInfo.isValidForTapAndPay().not()) {
            context?.showMessage(getString(R.string.message_fail_tokenization_by_owner))
        } else {
            tapAndPay.pushTokenize(ownerInfo)
        }
    }

    internal fun setupCardAsDefault() {
        // Does nothing when there is no token or the token has no reference id.
        viewModel.getCardToken()?.tokenReferenceID?.let {
            tapAndPay.setupCardAsDefault(it)
        }
    }

    internal fun removeFromGPay() {
        viewModel.removeCardToken()
    }

    private fun showError(resMessage: Int, errorCode: Int) {
        // The error code is passed as a format argument to the message string.
        context?.showWarningDialog(getString(resMessage, errorCode))
    }

    private fun showTokenizationBS(cardInfo: InternalPaymentCardDetail, ownerInfo: CardOwnerInfo) {
        val uuid = cardInfo.cardUUId
        // Requires a non-empty card UUID and valid owner info. The sheet then gets connectToGPay
        // as its action and no second action.
        if (uuid.isNullOrEmpty() || ownerInfo.isValidForTapAndPay().not()) {
            context?.showMessage(getString(R.string.message_fail_tokenization_by_uuid))
        } else {
            val bs = BottomSheet(
                ContactlessPaymentsFragment(
                    cardInfo,
                    this::connectToGPay,
                    null
                ),
                hideable = true
            )
            bs.show(childFragmentManager, "")
        }
    }

    private fun showChangeGpayStateBS(cardInfo: InternalPaymentCardDetail) {
        // Unlike the tokenization sheet, this one offers two actions: make the card default, or
        // remove it from Google Pay.
        val bs = BottomSheet(
            ContactlessPaymentsFragment(
                cardInfo,
                this::setupCardAsDefault,
                this::removeFromGPay
            ),
            hideable = true
        )
        bs.show(childFragmentManager, "")
    }

    private fun onHideCardPan(
        hiddenPan: String?,
        pan: CharSequence?,
        isHidden: Boolean
    ): CharSequence {
        // For example, with isHidden true and a null hiddenPan the result is an empty string. With
        // isHidden false and a non-null pan, the pan is returned unchanged.
        return when {
            isHidden -> hiddenPan.orEmpty()
            pan == null -> ""
            else -> pan
        }
    }

    private fun hideCvv() {
        with(vb.bcvCard) {
            // Puts back the bullet placeholder and resets the toggle so it matches the hidden
            // state.
            setCardCvv("• • •")
            resetCvvToggleState()
        }
    }

    private fun hidePan() {
        // Restores the cardPan from the view model's card. If that is null, neither the PAN nor
        // its toggle state changes.
        val cardPan = viewModel.card.value?.cardPan
        cardPan?.let { pan ->
            with(vb.bcvCard) {
                setCardPan(pan.asCardNumber)
                resetPanToggleState()
            }
        }
    }

    override fun onDestroy() {
        // The tap-and-pay helper is destroyed before the superclass teardown runs.
        tapAndPay.destroy()
        super.onDestroy()
    }
}
