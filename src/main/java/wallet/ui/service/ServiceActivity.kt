/*
 * Hosts the service navigation graph with its toolbar and top progress bar, and hands an OK result
 * from screens it launched back to its own caller. Every entry point is in the companion, which
 * stores the click handler in a static field before the activity exists. Screens read
 * ServiceActivity.onClicker, so the most recent start or createIntent call decides which handler
 * they get.
 */
package wallet.ui.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityServicesBinding

import wallet.di.DaggerWalletComponent
import wallet.model.ServiceCategory
import wallet.model.SubCategory

@ActivityInjector
class ServiceActivity :
    NavigatedBaseActivity<ActivityServicesBinding, ServiceViewModel>(
        R.navigation.service_nav_graph,
        ServiceViewModel::class.java
    ) {

    override val toolbar: CustomToolbar
        get() = vb.cvToolbar

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override val navHostFragmentId: Int
        get() = R.id.navhost_container_services

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = ActivityServicesBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only codes 100 and REQUEST_CODE count. An OK result with either code is copied, with its
        // data, to this activity's caller and the activity finishes. Other codes or non-OK results
        // leave the activity open.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == REQUEST_CODE)) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {

        const val REQUEST_CODE = 101
        const val FROM_FAVORITES = "FROM_FAVORITES"
        const val SELECTED_TAB = "SELECTED_TAB"

        /**
         * Shared by every instance and overwritten by each entry point, even when nothing is
         * launched because the given activity is null.
         */
        var onClicker: ServiceOnClicker? = null

        fun start(
            activity: Activity?,
            onClicker: ServiceOnClicker,
            catalogFromFavorites: Boolean,
            selectedTab: Int = 0
        ) {
            this.onClicker = onClicker
            // Launched for a result with code 100, the same number onActivityResult accepts.
            activity?.startActivityForResult(
                Intent(activity, ServiceActivity::class.java).putExtra(
                    FROM_FAVORITES, catalogFromFavorites
                ).putExtra(SELECTED_TAB, selectedTab),
                100
            )
        }

        fun start(
            context: Activity?,
            category: ServiceCategory? = null,
            subCategory: SubCategory? = null,
            onClicker: ServiceOnClicker
        ) {
            this.onClicker = onClicker
            // A plain start with no result. Both extras are keyed by canonical class name and may
            // be null.
            context?.startActivity(
                Intent(context, ServiceActivity::class.java)
                    .putExtra(SubCategory::class.java.canonicalName, subCategory)
                    .putExtra(ServiceCategory::class.java.canonicalName, category)
            )
        }

        fun createIntent(
            context: Context,
            categoryId: Long,
            onClicker: ServiceOnClicker
        ): Intent {
            this.onClicker = onClicker
            // Both extras come from one id: categoryId 7 gives ServiceCategory(7) and
            // SubCategory(7).
            return Intent(context, ServiceActivity::class.java).apply {
                putExtra(ServiceCategory::class.java.canonicalName, ServiceCategory(categoryId))
                putExtra(SubCategory::class.java.canonicalName, SubCategory(categoryId))
            }
        }

    }
}
