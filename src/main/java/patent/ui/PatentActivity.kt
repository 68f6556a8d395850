/*
 * Hosts the patent navigation graph and passes its toolbar, progress bar and nav host container to
 * NavigatedBaseActivity from the view binding. start packs the user's INN, full name, service id
 * and email into the Intent. onCreate copies them into the shared PatentsVM after the base setup
 * runs.
 */
package patent.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.patent.databinding.ActivityPatentBinding

import patent.di.component.DaggerPatentComponent

@ActivityInjector
class PatentActivity : NavigatedBaseActivity<ActivityPatentBinding, PatentsVM>(
    R.navigation.patent_nav_graph,
    PatentsVM::class.java
) {

    /**
     * Reads through vb on each access rather than caching the view.
     */
    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder()
            .inject(this)
    }


    override val navHostFragmentId: Int = R.id.navhost_container

    override fun inflateViewBinging(): ActivityPatentBinding {
        return ActivityPatentBinding.inflate(layoutInflater)
    }

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, because the Activity keeps its launching
        // Intent.
        parseDataFromIntent()
    }

    private fun parseDataFromIntent() {
        intent.apply {
            // getStringExtra returns null for an absent key, so pin and fullName can be null here.
            vm.pin = getStringExtra(INN_EXTRA)
            vm.fullName = getStringExtra(FULLNAME_EXTRA)
            // A missing SERVICE_ID extra yields 0.
            vm.serviceId = getLongExtra("SERVICE_ID", 0)
            vm.email = getStringExtra("EMAIL")
        }
    }

    override fun subscribeLoadingData() {}

    companion object {
        private const val INN_EXTRA = "INN"
        private const val FULLNAME_EXTRA = "FULLNAME"
        /**
         * email may be null; putExtra stores it, and getStringExtra reads it back as null.
         */
        fun start(activity: Activity,inn : String,fullName : String , email:String?, serviceId : Long) {
            val intent = Intent(activity, PatentActivity::class.java)
            intent.putExtra(INN_EXTRA,inn)
            intent.putExtra(FULLNAME_EXTRA,fullName)
            intent.putExtra("SERVICE_ID",serviceId)
            intent.putExtra("EMAIL",email)
            // With CLEAR_TOP, an existing PatentActivity in the task has the activities above it
            // cleared rather than a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }
}
