/*
 * Hosts the discount navigation graph in one activity whose start screen is picked by a ScreenType
 * extra, with an optional DiscountCard extra that the start fragment reads for the details screen.
 * start and createIntent build the launching intent. onCreate configures the toolbar held in the
 * view binding. Activity results are passed on to the fragments inside the primary navigation
 * fragment.
 */
package wallet.ui.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityCardBinding
import wallet.di.DaggerWalletComponent

@ActivityInjector
class CardActivity :
    NavigatedBaseActivity<ActivityCardBinding, BankCardViewModel>(
        R.navigation.discount_nav_graph,
        BankCardViewModel::class.java
    ) {
    override fun inflateViewBinging(): ActivityCardBinding = ActivityCardBinding.inflate(layoutInflater)

    companion object {
        const val DISCOUNT_CARD_DETAILS = "discount_view"
        const val SCREEN_TYPE = "SCREEN_TYPE"

        // Does nothing when activity is null; the card extra is put even when it is null, so
        // whoever reads it must handle a missing card.
        fun start(activity: Activity?, screenType: ScreenType, discountCard: DiscountCard? = null) {
            activity?.also { activity1 ->
                Intent(activity1, CardActivity::class.java)
                    .putExtra(SCREEN_TYPE, screenType)
                    .putExtra(DISCOUNT_CARD_DETAILS, discountCard)
                    .also { activity1.startActivity(it) }
            }
        }

        // Carries only the screen type, so a DISCOUNT_CARD_DETAILS intent built here has no card
        // to show.
        fun createIntent(context: Context, screenType: ScreenType): Intent =
            Intent(context, CardActivity::class.java)
                .putExtra(SCREEN_TYPE, screenType)
    }

    enum class ScreenType {
        BANK_CARD_LIST,
        DISCOUNT_CARD_LIST,
        ADD_DISCOUNT_CARD,
        DISCOUNT_CARD_DETAILS
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent
            .builder()
            .inject(this)
    }

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId: Int get() = R.id.navhost_container_discount

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded by hand to each fragment in the primary navigation fragment's
        // child manager; if there is no primary navigation fragment, nothing is forwarded.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Null because the toolbar used here is the ChiliToolbar in the binding, set up in onCreate.
     */
    override val toolbar: CustomToolbar? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows a back arrow with navigate-up enabled, and the line below hides the toolbar
        // divider.
        vb.cvToolbar.initToolbar(
            ChiliToolbar.Configuration(
                this,
                leftIcon = R.drawable.chili_ic_back_arrow, isNavigateUpButtonEnabled = true
            )
        )
        vb.cvToolbar.setupDividerVisibility(false)
    }

    /**
     * Left empty, so this activity observes no loading data of its own.
     */
    override fun subscribeLoadingData() {
    }
}
