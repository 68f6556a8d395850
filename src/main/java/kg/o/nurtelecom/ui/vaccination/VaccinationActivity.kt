/*
 * Hosts the vaccination screens in a single fragment container and switches between them on events
 * from VaccinationVM. Agreement and PCR events replace the container's content without a back
 * stack entry. History, detail, PDF and passport-info events hide the current fragment, add the
 * new one on top and record a back stack entry. Back presses pop those entries first and finish
 * the activity only when none remain. Notification events show a message instead of navigating.
 */
package kg.o.nurtelecom.ui.vaccination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import core.App
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityVaccinationBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.ui.vaccination.passport_info.ForeignPassportInfoFragment
import kg.o.nurtelecom.ui.vaccination.pcr.detail.PcrDetailFragment
import kg.o.nurtelecom.ui.vaccination.pcr.history.PcrHistoryFragment
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfFragment
import kg.o.nurtelecom.ui.vaccination.statuses.AgreementAcceptanceFragment

@ActivityInjector
class VaccinationActivity : BaseActivity<ActivityVaccinationBinding, VaccinationVM>(VaccinationVM::class.java) {

    override var analyticsScreenTag: String = "menu_vaccination"

    override fun performAndroidInjection() {
        (application as App).performInjection(this) {
            DaggerAppComponent.builder().inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityVaccinationBinding {
        return ActivityVaccinationBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        // The back arrow goes through onBackPressed, so it pops added fragments exactly like the
        // system back button does.
        vb.cvToolbar.initForActivity(this, "") { onBackPressed() }
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this) {
            when (it) {
                is VaccinationEvent.ShowAgreementFragment -> openFragment(AgreementAcceptanceFragment())
                is VaccinationEvent.ShowVaccinePcrFragment -> openFragment(VaccinePcrFragment())
                is VaccinationEvent.ShowPcrHistoryFragment -> addFragment(PcrHistoryFragment())
                is VaccinationEvent.ShowPcrDetailFragment -> addFragment(
                    PcrDetailFragment.newInstance(
                        it.pcr
                    )
                )
                is VaccinationEvent.ShowPdfFragment -> addFragment(VaccinePdfFragment.newInstance(it.series, it.number))
                is VaccinationEvent.ShowForeignPassportInfoFragment -> addFragment(ForeignPassportInfoFragment())
                is Event.NotificationByResId -> showMessage(it.resId)
                is Event.Notification -> showMessage(it.message)
            }
        }
    }

    /**
     * The previous fragment is removed and no back stack entry is recorded, so back does not
     * return to it.
     */
    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }

    private fun addFragment(fragment: Fragment) {
        // The fragment on screen is looked up before the transaction so it can be hidden rather
        // than destroyed. On an empty container this is null and only the add happens.
        val lastFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            lastFragment?.let { hide(it) }
            add(R.id.fragment_container, fragment)
            // Each add gets its own unnamed entry, so one back press undoes one add and shows the
            // hidden fragment again.
            addToBackStack(null)
            commit()
        }
    }

    override fun onBackPressed() {
        // Example: after two adds, the count is 2, so the first two presses pop and the third
        // closes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * A null context starts nothing, and the intent carries no extras.
         */
        fun start(context: Context?) {
            context?.apply {
                startActivity(
                    Intent(context, VaccinationActivity::class.java).apply {
                    }
                )
            }
        }
    }
}
