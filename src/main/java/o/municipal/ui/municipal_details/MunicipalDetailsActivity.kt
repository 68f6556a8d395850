/*
 * Shows the details screen for one municipal account and routes the view model's events to the UI.
 * A caller launches it through the companion start methods, which keep the account in a shared
 * static field; onCreate then passes that field to the view model and puts the detail fragment on
 * screen. Every resume reloads the details. Events from the view model become snackbars, the
 * counter-sending fragment, or a dialog about the allowed period. A delete or edit result from a
 * screen launched with this activity's request code is passed back to this activity's own caller.
 */
package o.municipal.ui.municipal_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import core.base_new.activity.BaseActivity
import core.extension.nonNull
import core.utils.LocaleHelper
import dialog.positiveButton
import dialog.showDialog
import extensions.finishWithResultOk
import extensions.replaceFragment
import extensions.showFragment
import java.util.Calendar
import kg.o.nurtelecom.annotation.ActivityInjector
import o.municipal.R
import o.municipal.databinding.ActivityMunicipalDetailsBinding
import o.municipal.di.DaggerMunicipalComponent
import o.municipal.domain.model.Event
import o.municipal.domain.model.IndicationPeriod
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.municipal_details.fragments.MunicipalDetailFragment
import o.municipal.ui.municipal_details.fragments.SendGazInfoFragment
import snackbar.showLogoSnackbar

@ActivityInjector
class MunicipalDetailsActivity :
    BaseActivity<ActivityMunicipalDetailsBinding, MunicipalInfoVM>(
        MunicipalInfoVM::class.java
    ) {

    companion object {
        /**
         * The account goes through the static municipal field, not the intent, so onCreate only
         * sees it if the field is set before the new activity is created.
         */
        fun start(fragment: Fragment, municipalInfo: MunicipalInfo) {
            val intent = Intent(fragment.requireContext(), MunicipalDetailsActivity::class.java)
            fragment.startActivityForResult(intent, REQUEST_CODE_DETAILS)
            municipal = municipalInfo
        }

        fun start(activity: Activity, municipalInfo: MunicipalInfo) {
            municipal = municipalInfo
            activity.startActivityForResult(Intent(activity, MunicipalDetailsActivity::class.java), REQUEST_CODE_DETAILS)
        }

        /**
         * Shared by every instance; onCreate copies it into the view model, so the latest start
         * call decides which account is shown.
         */
        var municipal: MunicipalInfo? = null
        private const val REQUEST_CODE_DETAILS = 52
        const val REQUEST_CODE = 10012
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before subscribing and before the fragment is added, because the fragment and
        // fetchDetails both read the account from the view model.
        vm.municipalInfo = municipal
        subscribeToLiveData()
        replaceFragment(vb.rootLayout.id, MunicipalDetailFragment())
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun inflateViewBinging(): ActivityMunicipalDetailsBinding =
        ActivityMunicipalDetailsBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from another screen
        // refetches the bill details.
        vm.fetchDetails()
    }

    override fun performAndroidInjection() {
        DaggerMunicipalComponent.builder().inject(this)
    }

    private fun subscribeToLiveData() {
        // The nonNull wrapper, together with the reset at the end of onGetEvent, lets each event
        // be handled once and stops a stored event from replaying when a new observer attaches.
        vm.event.nonNull().observe(this) {
            it?.let { onGetEvent(it) }
        }
        vm.isLoading().observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    private fun onGetEvent(event: Event) {
        when (event) {
            is Event.Notification -> showLogoSnackbar(
                text = event.message,
                logo = R.drawable.ic_attention,
                view = vb.rootLayout
            )

            is Event.AvailableDateFetched -> checkIsCurrentDayAvailable(event.availableDate)
            is Event.OnSentGazInfo -> showLogoSnackbar(
                text = getString(R.string.gaz_info_sent),
                logo = R.drawable.ic_success,
                view = vb.rootLayout
            )

            else -> Unit
        }
        // Clearing the event after handling means a later rotation or re-observation does not show
        // the same snackbar or dialog again.
        vm.event.value = null
    }

    private fun checkIsCurrentDayAvailable(availableDate: IndicationPeriod) {
        // Only the day of the month is checked, so month and year play no part in the result.
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // For example, if today is the 15th and the indication period contains 15, the sending
        // fragment is shown; otherwise the dialog shows the period's after and before values.
        if (currentDay in availableDate.getIndicationPeriod()) {
            showFragment(vb.rootLayout.id, SendGazInfoFragment())
        } else {
            showNotValidPeriodDialog(availableDate)
        }
    }

    private fun showNotValidPeriodDialog(availableDate: IndicationPeriod) {
        showDialog {
            setTitle(getString(R.string.count_details_sending))
            setMessage(
                getString(
                    R.string.available_date_period,
                    availableDate.after.toString(),
                    availableDate.before.toString()
                )
            )
            positiveButton()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that come back under REQUEST_CODE_DETAILS with RESULT_OK are handled;
        // others are ignored.
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK) {
            // The same intent is returned to the caller only if the extra really holds a
            // MunicipalInfo, so the caller gets the deleted or edited item unchanged.
            if (data != null && data.hasExtra("delete_municipal")) {
                val deletedCar = data.getSerializableExtra("delete_municipal")
                if (deletedCar is MunicipalInfo) {
                    finishWithResultOk(data)
                }
            } else if (data != null && data.hasExtra("edit_car")) {
                val deletedCar = data.getSerializableExtra("edit_car")
                if (deletedCar is MunicipalInfo) {
                    finishWithResultOk(data)
                }
            }
        }
    }

}
