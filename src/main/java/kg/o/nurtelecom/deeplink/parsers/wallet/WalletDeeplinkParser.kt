/*
 * Turns a wallet deeplink URI into an Intent once, at construction, and later reports it together
 * with the WALLET tab. The init block hands the URI to handleUri, which wraps it in
 * WalletDeeplinkParams and picks one of three routes: a blocked wallet, a link with no id, or a
 * link with an id. Links without an id go to createSimpleIntent and links with one go to
 * createTargetIntent. Both return null for targets they don't list, or when a value that target
 * needs is missing. That null is what navigation later exposes.
 */
package kg.o.nurtelecom.deeplink.parsers.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import core.ServiceIds
import core.extension.toSom
import core.model.TargetTabs
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.model.DeeplinkParams
import kg.o.nurtelecom.deeplink.model.WalletDeeplinkParams
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser
import kg.o.nurtelecom.lottery.wallet.ui.WalletLotteryActivity
import kg.o.nurtelecom.ui.main.MainActivity
import o.kg.ui.BonusFlowActivity
import o.map.ui.MapActivity
import registrar.ui.RegistrarActivity
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.FeatureType
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import storage.repo.AppDynamicFeatureRepo
import wallet.extension.createPaymentScannerIntent
import wallet.ui.card.CardActivity
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.payment.createPaymentIntent
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceActivity
import wallet.ui.services_fines.ServicesAndFinesFlowActivity
import wallet.ui.withdrawal.WithdrawalActivity
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment

class WalletDeeplinkParser(context: Context, uri: Uri) : BaseDeeplinkParser(context) {

    /**
     * Built on first use, so the database is opened only when a lottery link is being resolved.
     */
    private val dynamicFeatureRepo: AppDynamicFeatureRepo by lazy {
        AppDynamicFeatureRepo(AppDatabase.getInstance(context))
    }
    private val prefs: WalletPreference by lazy { WalletPreference(context) }
    private val appPrefs: AppPreferences by lazy { AppPreferences(context) }

    /**
     * This must stay below the lazy properties: init blocks and property initializers run in
     * declaration order, so the prefs delegates must already exist when handleUri reads them.
     */
    init {
        handleUri(uri)
    }

    private fun handleUri(uri: Uri) {
        val params = WalletDeeplinkParams(uri)
        intent = when {
            // The blocked-wallet check comes first and overrides every target except LOTTERY. For
            // example, a blocked wallet with target "crds" opens the main screen on the wallet
            // tab, while "lottery" falls through to the normal routing.
            prefs.isWalletBlocked() && params.target != WalletDeeplinkTypes.LOTTERY -> MainActivity.createIntent(context, TargetTabs.WALLET)
            // Only a link with neither a numeric nor a string id reaches the simple route. A
            // simple target such as CARDS sent with an id ends in createTargetIntent's else branch
            // and yields null.
            params.id == null && params.stringId == null -> createSimpleIntent(params)
            else -> createTargetIntent(params)
        }
    }

    /**
     * Reads only the target from the params. Each listed target maps to a fixed screen, and any
     * other target gives null.
     */
    private fun createSimpleIntent(params: DeeplinkParams): Intent? = when (params.target) {
        WalletDeeplinkTypes.HISTORY -> createIntent(WalletDetailingActivity::class)
        WalletDeeplinkTypes.CASH_OUT_TERMINALS -> getCashOutTerminalsIntent()
        WalletDeeplinkTypes.PAYMENT_PLACES -> MapActivity.createIntent(
            context,
            context.getString(R.string.payment_places),
            PaymentPlaceBottomFragment()
        )
        WalletDeeplinkTypes.SCANNER -> context.createPaymentScannerIntent()
        // Which screen opens depends on the stored identification flag. An identified user gets
        // the withdrawal screen with a false extra keyed by the Boolean class's canonical name;
        // anyone else is sent to registration with "PROMO".
        WalletDeeplinkTypes.E_WALLET_BALANCE_INFO -> when {
            appPrefs.isWalletIdentified -> WithdrawalActivity.createIntent(context).putExtra(Boolean::class.java.canonicalName, false)
            else -> RegistrarActivity.createIntent(context, "PROMO")
        }
        WalletDeeplinkTypes.ELCAP -> createIntent(VirtualCardsFlowActivity::class)
        WalletDeeplinkTypes.BONUS -> createIntent(BonusFlowActivity::class)
        WalletDeeplinkTypes.CARDS -> CardActivity.createIntent(context, CardActivity.ScreenType.BANK_CARD_LIST)
        WalletDeeplinkTypes.BILLS_FINES -> createIntent(ServicesAndFinesFlowActivity::class)
        WalletDeeplinkTypes.CREDIT -> creditOpenIntent()
        // Unlike E_WALLET_BALANCE_INFO, this opens registration without checking whether the
        // wallet is already identified.
        WalletDeeplinkTypes.IDENTIFICATION -> RegistrarActivity.createIntent(context, "PROMO")
        WalletDeeplinkTypes.BONUS_REPLENISHMENT -> createBonusReplenishment()
        WalletDeeplinkTypes.LOTTERY -> getLotteryIntent()
        WalletDeeplinkTypes.BONUS_WHERE_TO_SPEND -> BonusFlowActivity.createIntent(
            context,
            "WHERE_TO_SPEND_BONUSES"
        )
        WalletDeeplinkTypes.BONUS_HOW_TO_GET -> BonusFlowActivity.createIntent(
            context,
            "HOW_TO_GET_BONUSES"
        )
        WalletDeeplinkTypes.DISCOUNT_CARDS -> CardActivity.createIntent(context, CardActivity.ScreenType.DISCOUNT_CARD_LIST)
        // VISA_HISTORY and ELCAP_HISTORY open the same detailing screen as HISTORY and differ only
        // by the boolean extra they add.
        WalletDeeplinkTypes.VISA_HISTORY -> createIntent(WalletDetailingActivity::class).apply {
            putExtra("TO_VISA", true)
        }
        WalletDeeplinkTypes.ELCAP_HISTORY -> createIntent(WalletDetailingActivity::class).apply {
            putExtra("TO_ELCAP", true)
        }
        else -> null
    }

    /**
     * Handles targets that take an id. SERVICE_DETAIL and SERVICE_CATALOG give null when the
     * numeric id is absent, and SUBSCRIPTION gives null when the string id is absent.
     */
    private fun createTargetIntent(params: WalletDeeplinkParams) = when (params.target) {
        WalletDeeplinkTypes.SERVICE_DETAIL -> params.id?.let { id ->
            context.createPaymentIntent {
                service(id)
            }
        }
        WalletDeeplinkTypes.CATALOG -> createPaymentFromCatalog(params)
        WalletDeeplinkTypes.UNPAID_BILLS -> context.createPaymentIntent {
            invoice(params.id.toString(), false)
        }
        WalletDeeplinkTypes.TRANSACTION -> context.createPaymentIntent {
            transaction(params.id.toString())
        }
        WalletDeeplinkTypes.SERVICE_CATALOG -> params.id?.let { id ->
            ServiceActivity.createIntent(
                context,
                id,
                NavigatorServiceOnClicker
            )
        }
        // This is the only target that uses the string id rather than the numeric one.
        WalletDeeplinkTypes.SUBSCRIPTION -> params.stringId?.let { SubscriptionActivity.createIntent(context, it) }
        // The partner id is converted with toInt, and it stays null when the link carries no
        // numeric id.
        WalletDeeplinkTypes.BONUS_PARTNER_DETAILS -> BonusFlowActivity.createIntent(context, null, params.id?.toInt())
        else -> null
    }

    private fun createPaymentFromCatalog(params: WalletDeeplinkParams): Intent? = when {
        // A numeric id, a non-blank requisite and a sum are all required. Otherwise no intent is
        // built.
        params.id != null && !params.requisite.isNullOrBlank() && params.sum != null -> context.createPaymentIntent {
            service(params.id)
            // The sum is converted with toSom before it is passed on alongside the requisite.
            details(params.requisite, params.sum.toSom)
        }
        else -> null
    }

    /**
     * Opens a payment for the fixed bonus service, prefilled with the phone number from the shared
     * AppPreferences instance and marked with fromLk.
     */
    private fun createBonusReplenishment(): Intent? = context.createPaymentIntent {
        service(ServiceIds.O_SERVICE_ID_BONUS)
        details(AppPreferences.getInstance().phone)
        fromLk()
    }

    /**
     * Credit has no screen of its own here: it opens the main screen on the wallet tab with the
     * CREDIT_FLOW flag set.
     */
    private fun creditOpenIntent() = MainActivity.createIntent(context, TargetTabs.WALLET).apply {
        putExtra("CREDIT_FLOW", true)
    }

    private fun getCashOutTerminalsIntent() = MapActivity.createIntent(
        context,
        context.getString(R.string.terminals_toolbar),
        TerminalsOnMapFragment()
    )

    /**
     * Returns null unless the WALLET_LOTTERY feature is reported as available, even though lottery
     * links get past the blocked-wallet check.
     */
    private fun getLotteryIntent() = when {
        dynamicFeatureRepo.isFeatureAvailable(FeatureType.WALLET_LOTTERY) -> createIntent(WalletLotteryActivity::class)
        else -> null
    }

    /**
     * Intent may be null when routing found nothing, but the tab is always WALLET.
     */
    override val navigation: DeeplinkNavigation get() = DeeplinkNavigation(intent = intent, targetTab = TargetTabs.WALLET)
}
