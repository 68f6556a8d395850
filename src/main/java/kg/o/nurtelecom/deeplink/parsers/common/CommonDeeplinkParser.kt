/*
 * Turns an app-wide deeplink Uri into navigation. The constructor runs handleUri right away, which
 * reads the target from DeeplinkParams, picks the builder for the matching CommonDeeplinkTypes
 * value and stores the result in the inherited intent. Some branches also change targetTab, and
 * navigation later pairs that intent with the tab. An unknown or missing target, or a lottery
 * target whose feature is off, leaves intent null and the tab at LK.
 */
package kg.o.nurtelecom.deeplink.parsers.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import core.model.TargetTabs

import kg.nurtelecom.saima_account.ui.activity.SaimaBaseActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.model.DeeplinkParams
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser
import kg.o.nurtelecom.lottery.lk.ui.LkLotteryActivity
import kg.o.nurtelecom.model.TargetMarketingPromotion
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import kg.o.nurtelecom.ui.mektep.MektepActivity

import o.map.ui.MapActivity

import offices.ui.map.AllServiceCentersOnMapFragment

import registrar.ui.RegistrarActivity

import storage.database.wallet.AppDatabase
import storage.database.wallet.model.FeatureType
import storage.repo.AppDynamicFeatureRepo

import web_browser.intercept.InterceptedWebActivity
import web_browser.orozo.RamazanWebAppActivity

class CommonDeeplinkParser(context: Context, uri: Uri) : BaseDeeplinkParser(context) {

    /**
     * This is declared above the init block, so it is set to LK before handleUri runs. If it came
     * after the block, this initializer would overwrite the tab that handleUri chose.
     */
    private var targetTab: TargetTabs = TargetTabs.LK

    /**
     * Because this is lazy, the database instance is only fetched when a lottery target is
     * handled.
     */
    private val dynamicFeatureRepo by lazy { AppDynamicFeatureRepo(AppDatabase.getInstance(context)) }

    init {
        handleUri(uri)
    }

    private fun handleUri(uri: Uri) {
        val deeplinkParams = DeeplinkParams(uri)

        // Branches that do not call updateTargetTab keep the default LK tab. For example, "web"
        // opens the browser screen with tab LK.
        intent = deeplinkParams.target?.let { type ->
            when (type) {
                CommonDeeplinkTypes.EDUCATION -> {
                    updateTargetTab(TargetTabs.LK)
                    getMektepIntent()
                }
                CommonDeeplinkTypes.WEB_LINK ->
                    getWebViewIntent(uri)
                CommonDeeplinkTypes.OFFICES_TERMINALS ->
                    getOfficesAndTerminalsIntent()
                CommonDeeplinkTypes.MARKET -> {
                    updateTargetTab(TargetTabs.MARKET)
                    getMarketIntent(uri)
                }
                CommonDeeplinkTypes.PROMOTION ->
                    getPromotionIntent(deeplinkParams, uri)
                CommonDeeplinkTypes.SAIMA ->
                    createIntent(SaimaBaseActivity::class)
                CommonDeeplinkTypes.SAIMA_REQUEST ->
                    SaimaBaseActivity.createIntent(context, true)
                CommonDeeplinkTypes.LOTTERY ->
                    getLotteryIntent()
                CommonDeeplinkTypes.IDENTIFICATION_EXPIRATION ->
                    getRegistrarIdentificationExpiredIntent()
                CommonDeeplinkTypes.RAMAZAN ->
                    getRamazanAppIntent()
                else -> null
            }
        }
    }

    private fun getRegistrarIdentificationExpiredIntent(): Intent? {
        return RegistrarActivity.createIntent(context, "IDENTIFICATION_EXPIRATION")
    }

    private fun getMektepIntent() = Intent(context, MektepActivity::class.java)

    private fun getMarketIntent(uri: Uri) =
        Intent(context, MainActivity::class.java).also {
            it.putExtra("SHOW_FRAGMENT", TargetTabs.MARKET)
            it.data = uri
        }

    private fun getOfficesAndTerminalsIntent() =
        MapActivity.createIntent(context, context.getString(R.string.office_toolbar), AllServiceCentersOnMapFragment())

    private fun getPromotionIntent(deeplinkParams: DeeplinkParams, uri: Uri): Intent? {
        // The MENU tab is set before the screen is chosen, so it applies to all three outcomes
        // below.
        updateTargetTab(TargetTabs.MENU)

        // With an id and a "type" query parameter, this opens a detail screen built from the whole
        // uri. With an id but no "type", it opens the news list for that id. Without an id, it
        // opens the plain news list.
        return deeplinkParams.id?.let { id ->
            return@let uri.getQueryParameter("type")?.let {
                val promotion = TargetMarketingPromotion.fromUri(uri)
                PromotionsDetailActivity.createIntent(context, promotion)
            } ?: PromotionsNewsActivity.createIntent(context, id)
        } ?: PromotionsNewsActivity.createIntent(context)
    }

    private fun getLotteryIntent(): Intent? =
        if (dynamicFeatureRepo.isFeatureAvailable(FeatureType.LOTTERY)) {
            createIntent(LkLotteryActivity::class)
        } else {
            null
        }

    private fun getWebViewIntent(uri: Uri): Intent {
        // If the "url" query parameter is missing, a fixed default link is used instead.
        val link = uri.getQueryParameter("url") ?: "https://telecom.example/"
        return InterceptedWebActivity.getIntent(context, link)
    }

    private fun getRamazanAppIntent(): Intent {
        return RamazanWebAppActivity.getIntent(context)
    }

    private fun updateTargetTab(tab: TargetTabs) {
        targetTab = tab
    }

    override val navigation: DeeplinkNavigation
        get() = DeeplinkNavigation(intent, targetTab)

}
