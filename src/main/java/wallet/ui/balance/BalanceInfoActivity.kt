/*
 * Hosts the balance navigation graph in a single activity and gives the base class its toolbar,
 * progress bar, nav host container and view binding. After the base class sets up its loading
 * subscriptions, the activity watches the user type from the view model and closes itself when the
 * user is postpaid.
 */
package wallet.ui.balance

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityBalanceInfoBinding
import storage.database.lk.model.LKUserType
import wallet.di.DaggerWalletComponent

//Screen navigator activity
@ActivityInjector
class BalanceInfoActivity : NavigatedBaseActivity<ActivityBalanceInfoBinding, BalanceInfoVM>(R.navigation.balance_nav_graph,BalanceInfoVM::class.java) {

    companion object {
        /**
         * With a null context the call does nothing instead of throwing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, BalanceInfoActivity::class.java))
        }
    }

    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId get() = R.id.navhost_container_balance

    override fun inflateViewBinging(): ActivityBalanceInfoBinding =
        ActivityBalanceInfoBinding.inflate(layoutInflater)

    override fun subscribeLoadingData() {
        super.subscribeLoadingData()
        // The observer is tied to this activity's lifecycle, so a POSTPAID value emitted at any
        // later point also finishes the screen, not only the first emission.
        vm.getUserTypeByPhoneNumberAsLive().observe(this, Observer { patType ->
            if (patType == LKUserType.POSTPAID) {
                finish()
            }
        })


    }

    /**
     * Builds the wallet Dagger component and injects this activity through it.
     */
    override fun performAndroidInjection()  = DaggerWalletComponent.builder().inject(this)


}
