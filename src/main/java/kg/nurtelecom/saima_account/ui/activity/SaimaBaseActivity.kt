/*
 * Hosts the account flow's navigation graph and gives the base activity its toolbar, top progress
 * bar and nav host container. After the base onCreate it starts copying the view model's title
 * into the toolbar and switches the base to the top progress bar. Dagger injection goes through
 * the generated component.
 */
package kg.nurtelecom.saima_account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ActivitySaimaBinding
import kg.nurtelecom.saima_account.di.DaggerSaimaComponent
import kg.o.nurtelecom.annotation.ActivityInjector

@ActivityInjector
class SaimaBaseActivity :
    NavigatedBaseActivity<ActivitySaimaBinding, SaimaBaseVM>(
        R.navigation.saima_flow_graph,
        SaimaBaseVM
        ::class.java
    ) {

    override val toolbar: CustomToolbar get() = vb.cvToolbar
    override val progressBar: ProgressBar get() = vb.pbTopProgress
    override val navHostFragmentId: Int = R.id.navhost_container_saima

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        useTopProgressBar = true
    }

    override fun inflateViewBinging(): ActivitySaimaBinding {
        return ActivitySaimaBinding.inflate(layoutInflater)
    }

    companion object {
        const val NAVIGATION_APPLICATION = "navigation_application"

        /**
         * The extra is added only when openApplication is non-null, so passing null leaves it
         * absent rather than false.
         */
        fun createIntent(context: Context?, openApplication: Boolean?): Intent {
            return Intent(context, SaimaBaseActivity::class.java).apply {
                openApplication?.let {
                    putExtra(NAVIGATION_APPLICATION, it)
                }
            }
        }

        /**
         * Launches the activity without the navigation extra.
         */
        fun start(context: Context) {
            val intent = Intent(context, SaimaBaseActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun performAndroidInjection() {
        DaggerSaimaComponent.builder().inject(this)
    }

    private fun subscribeToLiveData() {
        // Observed with the activity as lifecycle owner, so title updates stop once the activity
        // is destroyed.
        vm.titleLiveData.observe(this){
            setToolbarTitle(it)
        }
    }


}
