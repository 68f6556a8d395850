/*
 * Shows the detail screen of one card, whose UUID comes from the navigation arguments and is
 * requested from the view model when the fragment is created. setupViews reveals the shimmer and
 * the balance, payment and toggle blocks. showCardInfo then hides the shimmer and binds the
 * balance, the withdraw and top-up buttons and the "shown as balance" toggle to the loaded
 * details. Withdraw and top-up log analytics and then start a payment activity that is resolved by
 * class name. Each passes a payment source built from a balance source the view model fetches.
 */
package kg.nurtelecom.card_issuance.ui.main.elcart

import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import core.extension.asClass
import core.extension.setOnSingleClickListener
import core.extension.toSom
import extensions.gone
import extensions.visible
import java.io.Serializable
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kg.nurtelecom.card_issuance.ui.main.base.VirtualCardFragment
import kg.nurtelecom.card_issuance.ui.main.bottom_sheet.CardLockFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceState
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceStatus
import storage.extension.toPaymentFormat

@FragmentInjector
internal class ElcartCardFragment : VirtualCardFragment() {

    /**
     * Read lazily from the fragment arguments through fromBundle, which throws
     * IllegalArgumentException if cardUuid is absent or null.
     */
    private val args: ElcartCardFragmentArgs by navArgs()

    override var analyticsScreenTag: String = "elcap_cardDetails"

    override val cardBackground: Int
        get() = R.drawable.ic_elcard_bg
    override val optionsMenu = R.menu.faq_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so a missing cardUuid argument fails here rather than
        // later.
        viewModel.getCardInfo(args.cardUuid)
    }

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder()
            .inject(this)
    }

    override fun setupViews() {
        super.setupViews()
        vb.clElcartShimmer.visible()
        vb.balance.visible()
        vb.llPaymentBlock.visible()
        vb.showOnMainToggle.visible()
        vb.bcvCard.apply {
            setPanPinFieldYOffset(70)
            setPanBackground(R.drawable.bg_visa_card_fields)
            setCvvBackgroundTint(android.R.color.transparent)
        }
    }

    override fun showCardInfo(cardInfo: InternalPaymentCardDetail?) {
        super.showCardInfo(cardInfo)
        // The shimmer made visible in setupViews is hidden even when cardInfo is null.
        vb.clElcartShimmer.gone()
        vb.tvCardId.text = getString(R.string.label_card_id, cardInfo?.cardId)

        // The balance goes through toSom and then toPaymentFormat, and the result is parsed as
        // HTML so any markup in it renders. A null cardInfo leaves the value null, which clears
        // the text.
        val formatedBalance = cardInfo?.let { it.availableBalance.toSom.toPaymentFormat }
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        vb.tvBalance.setText(formatedBalance)
        // Both click listeners capture this cardInfo and are replaced on each call; with a null
        // cardInfo a click does nothing.
        vb.btnWithdrawal.setOnSingleClickListener {
            cardInfo?.let(::onWithdrawalClick)
        }
        vb.btnReplenish.setOnSingleClickListener {
            cardInfo?.let(::onReplenishClick)
        }
        vb.showOnMainToggle.apply {
            // A null cardInfo shows the toggle unchecked. The state is set before this call
            // registers its listener, and every later user change is pushed to
            // updateShownAsBalance.
            setIsSwitchChecked(cardInfo?.shownAsBalance ?: false)
            setOnCheckChangeListener { _, isChecked ->
                viewModel.updateShownAsBalance(isChecked)
            }
        }
    }

    override fun onCardStateChange(cardDetail: InternalPaymentCardDetail) {
        // The flag is cleared on the shared detail object before navigating, so the same object
        // passing through here again falls through to the base handling instead of opening the PIN
        // request twice.
        if (cardDetail.pinStatus?.toChange == true) {
            cardDetail.pinStatus?.toChange = false
            navigateTo(ElcartCardFragmentDirections.toPinRequestFragment(cardDetail))
        } else {
            super.onCardStateChange(cardDetail)
        }
    }

    override fun showCardBlockBottomSheet() {
        super.showCardBlockBottomSheet()
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_CARD_BLOCK_TAP))
        analytics.logScreen("elcap_block_bottomsheet", CardLockFragment::class.java.name)
    }

    override fun onWithdrawalClick(cardDetail: InternalPaymentCardDetail) {
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_WITHDRAW_TAP))
        // Withdrawal uses withdrawalId with the card's own balance as the source. Top-up uses
        // topupId with the e-wallet balance.
        openPayment(cardDetail.withdrawalId, "ELCART_WITHDRAW", cardDetail.cardUUId, getCustomElCapPaymentSource())
    }

    override fun onReplenishClick(cardInfo: InternalPaymentCardDetail) {
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_TOPUP_TAP))
        openPayment(cardInfo.topupId, "ELCART_TOP_UP", cardInfo.cardUUId, getCustomEWalletPaymentSource())
    }

    override fun openPayment(serviceId: Long, operationType: String, cardUUID: String?, customPaymentSource: PaymentSource) {
        // operationType is written as an extra key set to true, so the receiving activity tells
        // withdraw from top-up by which key is present.
        Intent(requireContext(), "wallet.ui.payment.PaymentFlowActivity".asClass()).apply {
            putExtra("REQUISITE", "")
            putExtra("SERVICE_ID", serviceId)
            putExtra("CARD_UUID", cardUUID)
            // The cast throws ClassCastException unless the PaymentSource instance is
            // Serializable.
            putExtra("CUSTOM_PAYMENT_SOURCE", customPaymentSource as Serializable)
            putExtra(operationType, true)
        }.also(::startActivity)
    }

    /**
     * When the fetched balance source is null, the balance is null and the id becomes the string
     * "null", because toString on a null receiver returns "null".
     */
    private fun getCustomEWalletPaymentSource(): PaymentSource {
        val balanceSource = viewModel.fetchEWalletBalanceSource()
        return PaymentSource(
            paymentSourceName = getString(R.string.label_payment_type_e_wallet),
            paymentSourceIconRes = R.drawable.ic_o_wallet_48dp,
            paymentSourceBalance = balanceSource?.balanceInfo?.amount?.toLong(),
            paymentSourceId = balanceSource?.id.toString(),
            paymentSourceState = PaymentSourceState(status = PaymentSourceStatus.ACTIVE)
        )
    }

    /**
     * Mirrors the e-wallet source but uses the card's balance source and the same null handling.
     */
    private fun getCustomElCapPaymentSource(): PaymentSource {
        val balanceSource = viewModel.fetchElcartBalanceSource()
        return PaymentSource(
            paymentSourceName = getString(R.string.elcap_label),
            paymentSourceIconRes = R.drawable.ic_internal_elcard,
            paymentSourceBalance = balanceSource?.balanceInfo?.amount?.toLong(),
            paymentSourceId = balanceSource?.id.toString(),
            paymentSourceState = PaymentSourceState(status = PaymentSourceStatus.ACTIVE)
        )
    }

    override fun navigateToCardBlockedFragment() {
        navigateTo(ElcartCardFragmentDirections.toVirtualCardBlockedFragment())
    }

    override fun navigateToCardRequisiteInputFragment(key: String, card: InternalPaymentCardDetail) {
        navigateTo(ElcartCardFragmentDirections.toVirtualCardRequisiteInputFragment(key, card))
    }

    override fun onHistoryClick() {
        Intent(activity, "wallet.ui.detailing.WalletDetailingActivity".asClass()).apply {
            // The detailing activity receives this boolean flag to open on this card type.
            putExtra("TO_ELCAP", true)
        }.also(::startActivity)
    }
}
