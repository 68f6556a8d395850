/*
 * Hosts the bonus navigation graph and, on first creation only, moves to a start screen chosen
 * from intent extras. Callers build the intent with createIntent, which can carry a starter page
 * and a partner id, or with startWithEvent, which carries only a page. decideStartFragment reads
 * both extras back and checks the page before the id. The base class gets the toolbar, progress
 * bar and nav host from the view binding.
 */
package o.kg.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.annotation.ActivityInjector
import o.kg.R
import o.kg.databinding.ActivityBonusFlowBinding
import o.kg.di.DaggerBonusComponent
import o.kg.ui.main.BonusFragmentDirections

@ActivityInjector
class BonusFlowActivity :
    NavigatedBaseActivity<ActivityBonusFlowBinding, BonusVM>(
        R.navigation.bonus_nav_graph,
        BonusVM::class.java
    ) {
    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId: Int get() = R.id.navhost_container_bonus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation so the start screen is chosen once and not pushed again after a
        // rotation.
        if (savedInstanceState == null) decideStartFragment()
    }

    private fun decideStartFragment() {
        // Uses the same key as createIntent, and an absent id reads as 0.
        val partnerId = intent.getIntExtra(Int::class.java.canonicalName, 0)
        val starterPage = intent.getStringExtra(EVENT_EXTRA)
        // The page wins over the id: page "HOW_TO_GET_BONUSES" with partnerId 5 opens the info
        // screen. An unknown page with id 0 leaves the graph's own start screen.
        when {
            starterPage == "HOW_TO_GET_BONUSES" -> navigateTo(BonusFragmentDirections.toBonusInfoFragment())
            starterPage == "WHERE_TO_SPEND_BONUSES" -> navigateTo(BonusFragmentDirections.toPartnersListFragment())
            partnerId > 0 -> navigateTo(BonusFragmentDirections.toPartnerDetailFragment(partnerId))
        }
    }

    override fun inflateViewBinging(): ActivityBonusFlowBinding =
        ActivityBonusFlowBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerBonusComponent
            .builder()
            .inject(this)
    }

    companion object {
        private const val EVENT_EXTRA = "EVENT_EXTRA"

        fun createIntent(context: Context?, starterPage: String? = null, partnerId: Int? = null) =
            Intent(context, BonusFlowActivity::class.java).apply {
                putExtra(EVENT_EXTRA, starterPage)
                // A null partnerId stores no number, so decideStartFragment reads 0 and opens no
                // partner screen.
                putExtra(Int::class.java.canonicalName, partnerId)
            }

        fun startWithEvent(
            context: Context?,
            starterPage: String? = null
        ) {
            // Does nothing for a null context, and never sets a partner id.
            context?.apply {
                val intent = Intent(this, BonusFlowActivity::class.java)
                intent.putExtra(EVENT_EXTRA, starterPage)
                startActivity(intent)
            }
        }
    }
}
