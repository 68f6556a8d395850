/*
 * Hosts the subscriptions screens: the base activity receives the subscriptions navigation graph
 * and the SubscriptionsViewModel class, and this class supplies the nav host container, the view
 * binding, the top progress bar and no toolbar. Callers open it through the companion helpers,
 * optionally putting a subscription id under EXTRA_SUBSCRIPTION_ID.
 */
package kg.nurtelecom.subscriptions.ui

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.ActivitySubscriptionsBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.o.nurtelecom.annotation.ActivityInjector

@ActivityInjector
class SubscriptionActivity :
    NavigatedBaseActivity<ActivitySubscriptionsBinding, SubscriptionsViewModel>(
        R.navigation.subscriptions_nav_graph,
        SubscriptionsViewModel::class.java
    ) {

    override val navHostFragmentId: Int
        get() = R.id.fragment_container_view

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivitySubscriptionsBinding {
        return ActivitySubscriptionsBinding.inflate(layoutInflater)
    }

    override val toolbar: CustomToolbar?
        get() = null

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    /**
     * When the nav host's child back stack holds exactly one entry, finish() is called and the
     * default back handling still runs after it. Without a primary navigation fragment the count
     * is null, which never equals 1, so only the default handling runs.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.primaryNavigationFragment
        val count = navHostFragment?.childFragmentManager?.backStackEntryCount
        if (count == 1) {
            finish()
        }
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID"

        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }

        fun start(context: Context, id: String) {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(EXTRA_SUBSCRIPTION_ID, id)
            context.startActivity(intent)
        }

        /**
         * Unlike start, only builds the intent with the id extra and leaves launching it to the
         * caller.
         */
        fun createIntent(context: Context?, id: String): Intent {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(EXTRA_SUBSCRIPTION_ID, id)
            return intent
        }
    }
}
