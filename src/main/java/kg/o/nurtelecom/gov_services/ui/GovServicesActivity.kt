/*
 * Hosts the government-services navigation graph and hands the user's PIN from the launching
 * Intent to the shared GovServicesVM. Callers open it through start, which puts the PIN extra in
 * the Intent. onCreate copies that extra into the view model after super.onCreate has run.
 */
package kg.o.nurtelecom.gov_services.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.databinding.ActivityGovermentServicesBinding
import kg.o.nurtelecom.gov_services.di.component.DaggerGovServicesComponent

@ActivityInjector
class GovServicesActivity :
    NavigatedBaseActivity<ActivityGovermentServicesBinding, GovServicesVM>(
        R.navigation.gov_services_nav_graph,
        GovServicesVM::class.java
    ) {

    /**
     * No toolbar is given to the base class.
     */
    override val toolbar: CustomToolbar? = null

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override val navHostFragmentId = R.id.navhost_container

    override fun subscribeLoadingData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
    }

    private fun parseDataFromIntent() {
        // getStringExtra gives null when the extra is absent, so userPin may end up null.
        vm.userPin = intent.getStringExtra(PIN_EXTRA)
    }

    override fun performAndroidInjection() {
        DaggerGovServicesComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivityGovermentServicesBinding =
        ActivityGovermentServicesBinding.inflate(layoutInflater)

    companion object {

        fun start(activity: Activity, pin: String) {
            val intent = Intent(activity, GovServicesActivity::class.java)
            intent.putExtra(PIN_EXTRA, pin)
            // With CLEAR_TOP, if this activity already exists in the task, the activities above it
            // are closed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

        private const val PIN_EXTRA = "PIN"
    }
}
