/*
 * Runs the card issuance flow as one activity that hosts a navigation graph, started through the
 * companion start helper, which can carry a card id and a card type as intent extras. The window
 * is flagged secure before the base onCreate and again on every resume and pause, so Android keeps
 * its content out of screenshots and screen recordings. Back presses and FAQ taps are logged to
 * analytics before they act, and activity results are passed on to the first fragment inside the
 * navigation host.
 */
package kg.nurtelecom.card_issuance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.utils.LocaleHelper
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.databinding.ActivityTestBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.ui.main.VirtualCardsMainVM
import kg.o.nurtelecom.annotation.ActivityInjector
import storage.database.wallet.model.InternalCardType
import web_browser.intercept.InterceptedWebActivity

@ActivityInjector
class VirtualCardsFlowActivity : NavigatedBaseActivity<ActivityTestBinding, VirtualCardsMainVM>(
    R.navigation.virtual_cards_nav_graph,
    VirtualCardsMainVM::class.java
) {

    companion object {

        const val CARD_UUID = "CARD_UUID"
        const val CARD_TYPE = "CARD_TYPE"

        const val FAQ_URL = "https://wallet.example/cards/faq?lang="

        /**
         * Each extra is put only when its argument is non-null, so any reader of CARD_UUID or
         * CARD_TYPE must handle a missing key.
         */
        fun start(context: Context, cardUuid: String? = null, cardType: InternalCardType? = null) {
            Intent(context, VirtualCardsFlowActivity::class.java).let { intent ->
                cardUuid?.let { intent.putExtra(CARD_UUID, it) }
                cardType?.let { intent.putExtra(CARD_TYPE, it) }
                context.startActivity(intent)
            }
        }
    }

    override val toolbar: CustomToolbar?
        get() = null

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override val navHostFragmentId: Int
        get() = R.id.fragment_container_view


    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the flag before super.onCreate means it already applies when the base class sets
        // up the screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag is re-asserted every time the activity comes back.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        // Adding the flag before super.onPause keeps it in force while the activity leaves the
        // foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }

    override fun inflateViewBinging(): ActivityTestBinding = ActivityTestBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }


    override fun onBackPressed() {
        // The event is logged before super, so it is recorded even when this back press closes the
        // activity.
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_BACK_TAP))
        super.onBackPressed()
    }

    fun onFaqClick(type: InternalCardType = InternalCardType.ELCART) {
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_FAQ_TAP))
        // For a language of "ru" and the default type, the URL ends with
        // "lang=ru&cardType=ELCART"; the enum name is used exactly as declared.
        val url = "${FAQ_URL}${LocaleHelper.getLanguage(this)}&cardType=${type.name}"
        InterceptedWebActivity.start(this, url)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After super, only the first fragment in the nav host's child manager gets the result; if
        // the host or its children are absent, nothing is forwarded.
        val navHost = supportFragmentManager.findFragmentById(navHostFragmentId)
        navHost?.getChildFragmentManager()?.getFragments()?.firstOrNull()?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }


}
