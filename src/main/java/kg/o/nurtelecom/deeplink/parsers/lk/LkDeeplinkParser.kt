/*
 * Resolves a personal-account deeplink Uri to an intent, chosen in the constructor by handleUri.
 * Whether DeeplinkParams carries an id decides the branch. Without one, createSimpleIntent opens a
 * general feature screen. With one, createTargetIntent opens a specific category, service or
 * tariff card. A target from the other group yields null, for example "srvs" without an id or
 * "inet" with one. navigation always pairs the result with the LK tab.
 */
package kg.o.nurtelecom.deeplink.parsers.lk

import android.content.Context
import android.content.Intent
import android.net.Uri

import core.ServiceIds
import core.model.TargetTabs

import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.model.DeeplinkParams
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus
import kg.o.nurtelecom.ui.get_bonus.GetBonusActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity

import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceCategory
import storage.database.lk.model.Tariff
import storage.prefs.AppPreferences

import wallet.model.MobileOperator
import wallet.ui.balance.BalanceInfoActivity
import wallet.ui.payment.createPaymentIntent

/**
 * uri is kept as a property because handleUri reads it without taking a parameter. It is assigned
 * before the init block runs.
 */
class LkDeeplinkParser(context: Context, private val uri: Uri) : BaseDeeplinkParser(context) {

    init {
        handleUri()
    }

    private fun handleUri() {
        val deeplinkParams = DeeplinkParams(uri)
        // Only the presence of id is checked here. Its value is passed on unchanged to the card
        // constructors below.
        intent = if (deeplinkParams.id == null) {
            createSimpleIntent(deeplinkParams)
        } else {
            createTargetIntent(deeplinkParams)
        }
    }

    /**
     * Creates intent for handling deeplink without any IDs, that
     * leads to a general screen of the feature
     */
    private fun createSimpleIntent(params: DeeplinkParams): Intent? {
        return when (params.target) {
            LkDeeplinkTypes.OUT_CALL -> createIntent(CallServiceActivity::class)
            LkDeeplinkTypes.INTERNET -> createIntent(InternetServiceActivity::class)
            LkDeeplinkTypes.TARIFF_CATEGORY -> createIntent(TariffHostActivity::class)
            LkDeeplinkTypes.BALANCE -> createIntent(BalanceInfoActivity::class)
            LkDeeplinkTypes.SERVICE_CATEGORY -> createIntent(ServiceCategoryActivity::class)
            LkDeeplinkTypes.BONUS_TARIFF -> GetBonusActivity.createIntent(context, BonusStatus.NOT_ALLOW_TARIFF_WITH_BONUS)
            LkDeeplinkTypes.LK_BALANCE_REPLENISHMENT -> lkBalanceReplenishmentIntent()
            LkDeeplinkTypes.SUBNUMBERS -> createIntent(SubnumbersActivity::class)
            else -> null
        }
    }

    private fun lkBalanceReplenishmentIntent(): Intent? {
        // Returns null unless the stored phone number belongs to an O subscriber, so other numbers
        // get no navigation intent.
        if (!MobileOperator.isOSubscriber(AppPreferences.instance.phone)) {
            return null
        }

        // Builds a payment intent for the O service, using the same stored phone number as the
        // payment details.
        return context.createPaymentIntent {
            service(ServiceIds.O_SERVICE_ID)
            details(AppPreferences.instance.phone)
        }
    }

    /**
     * Creates intent for handling deeplink with ID, that can
     * lead to specific Card(Service, Tariff, Category)
     */
    private fun createTargetIntent(params: DeeplinkParams): Intent? {
        // The non-null assertions rely on handleUri only calling this after it has checked that id
        // is not null.
        return when (params.target) {
            LkDeeplinkTypes.SERVICES -> ServiceSubcategoryActivity.createIntent(
                context,
                ServiceCategoryComposition(ServiceCategory(params.id!!))
            )
            LkDeeplinkTypes.TARIFFS -> TariffHostActivity.createIntent(
                context,
                CategoryTariff(params.id!!)
            )
            LkDeeplinkTypes.SERVICE_DETAIL -> ServiceDetailActivity.createIntent(
                context,
                Service(params.id!!)
            )
            LkDeeplinkTypes.TARIFF_DETAIL -> TariffHostActivity.createIntent(
                context,
                Tariff(params.id!!)
            )
            else -> null
        }
    }

    /**
     * The tab is LK for every target, including when the intent is null.
     */
    override val navigation
        get() = DeeplinkNavigation(intent, TargetTabs.LK)
}
