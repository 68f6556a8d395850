/*
 * Hosts the favorites navigation graph and exposes companion start overloads that callers use to
 * open it. Each overload puts zero to two extras keyed by class canonical names.
 * FavoriteNavigatorFragment reads these extras back into the view model to pick the first screen.
 * The companion also keeps the process-wide flags isFinishOnBackPress and fromPayment, set by some
 * start overloads before launching; isFinishOnBackPress is cleared again in onDestroy. Results
 * flow upward: an OK result under REQUEST_CODE from a child is passed back to this activity's
 * caller, and the activity finishes.
 */
package wallet.ui.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.extension.hideKeyboard

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityFavoritesBinding

import org.parceler.Parcels

import scanner.ui.base.ScannerActivity
import wallet.di.DaggerWalletComponent
import wallet.model.Favorite
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory

@ActivityInjector
class FavoritesActivity :
    NavigatedBaseActivity<ActivityFavoritesBinding, FavoriteVM>(
        R.navigation.favorites_nav_graph,
        FavoriteVM::class.java
    ) {

    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    /**
     * Container that hosts favorites_nav_graph, the graph passed to the base class constructor.
     */
    override val navHostFragmentId get() = R.id.navhost_container_favorites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBackStackListeners()
    }

    override fun inflateViewBinging(): ActivityFavoritesBinding =
        ActivityFavoritesBinding.inflate(layoutInflater)

    private fun setBackStackListeners() {
        // Whenever the nav host's back stack changes, onResume is called by hand on the last
        // fragment, so a fragment revealed by a pop runs its resume logic again.
        navHostFragmentManager()?.addOnBackStackChangedListener {
            navHostFragmentManager()?.fragments?.lastOrNull()?.onResume()
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared here because the plain start(activity) overload does not set it, so a later
        // launch through that overload starts from false rather than a leftover value.
        isFinishOnBackPress = false
    }

    companion object {
        /**
         * Static state shared by every instance and by FavoriteNavigatorFragment, which sets it to
         * true for services without a requisite.
         */
        var isFinishOnBackPress = false
        var fromPayment = false
        const val FAVORITE_REMOVED_EXTRA = "FAVORITE_REMOVED_EXTRA"
        /**
         * REQUEST_CODE (100) is used by every launch with a result except the favorite-edit
         * overload, which uses FAVORITES_CODE (1230).
         */
        const val REQUEST_CODE = 100
        const val FAVORITES_CODE = 1230
        const val FAVORITE_NEW_AMOUNT = "FAVORITE_NEW_AMOUNT"
        const val FAVORITE_NOTIFICATION = "FAVORITE_NOTIFICATION"

        fun start(activity: Activity?, service: Service, isFinishActivity: Boolean = false) {
            // The flag is set even when activity is null and nothing is launched.
            isFinishOnBackPress = isFinishActivity

            activity?.let {
                it.startActivityForResult(
                    Intent(it, FavoritesActivity::class.java).apply {
                        putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
                    },
                    REQUEST_CODE
                )
            }
        }

        fun start(
            activity: Activity?,
            category: ServiceCategory,
            isFinishActivity: Boolean = false) {
            isFinishOnBackPress = isFinishActivity

            activity?.let {
                it.startActivityForResult(
                    Intent(it, FavoritesActivity::class.java).apply {
                        putExtra(ServiceCategory::class.java.canonicalName, category)
                    },
                    REQUEST_CODE
                )
            }
        }

        fun start(
            activity: Activity?,
            subCategory: SubCategory,
            isFinishActivity: Boolean = false
        ) {
            isFinishOnBackPress = isFinishActivity

            activity?.let {
                it.startActivityForResult(
                    Intent(it, FavoritesActivity::class.java).apply {
                        putExtra(SubCategory::class.java.canonicalName, subCategory)
                    },
                    REQUEST_CODE
                )

            }
        }

        /**
         * Launches with no result and no extras, so the navigator falls through to the favorites
         * list; isFinishOnBackPress keeps whatever value it had.
         */
        fun start(activity: Activity?) {
            activity?.let {
                it.startActivity(
                    Intent(it, FavoritesActivity::class.java)
                )
            }
        }

        fun start(
            fragment: Fragment?, service: Service?,
            transactionInfo: TransactionInfo?,
            isFinishActivity: Boolean = false
        ) {
            isFinishOnBackPress = isFinishActivity

            fragment?.let {
                // Started from the fragment, so the result is delivered to that fragment's
                // onActivityResult. FLAG_ACTIVITY_CLEAR_TOP brings an existing FavoritesActivity
                // in the task to the top and clears the activities above it.
                fragment.startActivityForResult(Intent(fragment.activity, FavoritesActivity::class.java).apply {
                    putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
                    putExtra(
                        TransactionInfo::class.java.canonicalName, Parcels.wrap(
                            transactionInfo
                        )
                    )
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }, REQUEST_CODE)
            }

        }

        fun start(
            fragment: Fragment?,
            favorites: Favorite?,
            fromPayment: Boolean = false,
            flag: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ) {
            // fromPayment is stored before the null check, so it changes even when nothing
            // launches. This overload starts from the fragment's activity with FAVORITES_CODE, so
            // the result goes to the activity rather than the fragment; the caller may replace the
            // default CLEAR_TOP flag.
            this.fromPayment = fromPayment
            fragment?.let {
                val activity = fragment.requireActivity()
                activity.startActivityForResult(
                    Intent(fragment.activity, FavoritesActivity::class.java).apply {
                        putExtra(
                            Favorite::class.java.canonicalName,
                            Parcels.wrap(favorites)
                        )
                        this.flags = flag
                    },
                    FAVORITES_CODE
                )

            }
        }

        fun start(
            fragment: Fragment?, service: Service?,
            autoTopUpRequisite: String
        ) {
            isFinishOnBackPress = true

            fragment?.let {
                fragment.startActivityForResult(Intent(fragment.activity, FavoritesActivity::class.java).apply {
                    putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
                    // The key evaluates to "java.lang.String", matching the key
                    // FavoriteNavigatorFragment reads for the auto top-up requisite.
                    putExtra(autoTopUpRequisite::class.java.canonicalName, autoTopUpRequisite)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }, REQUEST_CODE)
            }

        }

        /**
         * The navigator checks the favorite first, so this launch opens the edit screen, with the
         * requisite still stored in the view model.
         */
        fun start(fragment: Fragment?, favorites: Favorite, autoTopUpRequisite: String) {
            isFinishOnBackPress = true
            fragment?.let {
                fragment.startActivityForResult(
                    Intent(fragment.activity, FavoritesActivity::class.java).apply {
                        putExtra(Favorite::class.java.canonicalName, Parcels.wrap(favorites))
                        putExtra(autoTopUpRequisite::class.java.canonicalName, autoTopUpRequisite)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }, REQUEST_CODE
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the activity leaves the foreground.
        hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE -> {
                    // A child flow finished with OK under REQUEST_CODE: its data is handed to this
                    // activity's caller, and this activity closes as well.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                // Request ScannerActivity.REQUEST_CODE returns a scanned number under
                // "SCANNED_NUMBER", which is forwarded to the view model as an event. Other codes
                // and non-OK results are ignored.
                ScannerActivity.REQUEST_CODE -> {
                    data?.getStringExtra("SCANNED_NUMBER")?.let {
                        vm.triggerEvent(PaymentEvent.RequisiteNumberResult(it))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.primaryNavigationFragment
        // With exactly one entry left in the nav host's child back stack, finish() is called, and
        // super.onBackPressed still runs afterwards; with two entries only the normal pop happens.
        if (navHostFragment?.childFragmentManager?.backStackEntryCount == 1) {
            finish()
        }
        super.onBackPressed()
    }
}
