/*
 * Activity that hosts the fines navigation graph. It hands the graph and the ServicesAndFinesVM
 * class to NavigatedBaseActivity and tells it which container, progress bar and toolbar to use,
 * with Dagger injection requested through performAndroidInjection.
 */
package wallet.ui.services_fines

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityServicesFinesBinding
import wallet.di.DaggerWalletComponent

@ActivityInjector
class ServicesAndFinesFlowActivity :
    NavigatedBaseActivity<ActivityServicesFinesBinding, ServicesAndFinesVM>(
        R.navigation.fines_nav_graph,
        ServicesAndFinesVM::class.java
    ) {

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override val navHostFragmentId: Int
        get() = R.id.navhost_container_fines

    override fun performAndroidInjection() {
        // Injection is requested from the generated wallet component builder with this activity as
        // the target.
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityServicesFinesBinding
            = ActivityServicesFinesBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context?) {
            // A null context makes this call do nothing.
            context?.startActivity(Intent(context, ServicesAndFinesFlowActivity::class.java))
        }
    }

    /**
     * No toolbar is supplied, so the base class always gets null here.
     */
    override val toolbar: CustomToolbar? get() = null
}
