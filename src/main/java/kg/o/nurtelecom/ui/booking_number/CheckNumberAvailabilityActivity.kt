/*
 * Hosts the number-booking flow in a single container. It starts with the number-entering fragment
 * and swaps in the available-number list when the view model emits `PhoneNumberEnterComplete`.
 * Only the list fragment is put on the back stack, so pressing back from the list returns to the
 * entering screen.
 */
package kg.o.nurtelecom.ui.booking_number

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import core.base_new.activity.BaseActivity
import core.extension.tryCommit

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityBookingNumberBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.NumberReservationEvent
import kg.o.nurtelecom.ui.booking_number.booking_phone.BookingAvailableNumberFragment
import kg.o.nurtelecom.ui.booking_number.entering_phone.NumberEnteringFragment

@ActivityInjector
class CheckNumberAvailabilityActivity : BaseActivity<ActivityBookingNumberBinding, BookingNumberVM>(BookingNumberVM::class.java) {

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }


    companion object {
        /**
         * The code under which this screen is started for a result, so the caller can match the
         * result to it.
         */
        const val REQUEST_CODE = 1009

        fun start(activity: Activity?) {
            Intent(activity, CheckNumberAvailabilityActivity::class.java).run {
                activity?.startActivityForResult(this, REQUEST_CODE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityBookingNumberBinding =
        ActivityBookingNumberBinding.inflate(layoutInflater)

    private fun setupView() {
        with(vb.toolbarLayout) {
            initForActivity(this@CheckNumberAvailabilityActivity, getString(R.string.select_number)) { onBackPressed() }
        }
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of replacing it.
        if (supportFragmentManager.findFragmentById(R.id.container_choose_number) == null) {
            showNumberEnteringFragment()
        }
    }

    private fun subscribeToLiveData() {
        vm.run {
            // Other event types on `trigger` are ignored here.
            trigger.observe(this@CheckNumberAvailabilityActivity) {
                when (it) {
                    is NumberReservationEvent.PhoneNumberEnterComplete -> showChooseNumberFragment()
                }
            }
        }
    }

    private fun showNumberEnteringFragment() = showFragment(NumberEnteringFragment(), NumberEnteringFragment::class.java.canonicalName)

    private fun showChooseNumberFragment() = showFragment(BookingAvailableNumberFragment(), BookingAvailableNumberFragment::class.java.canonicalName)

    /**
     * The tag is the fragment's canonical class name. The transaction replaces whatever the
     * container holds.
     */
    private fun showFragment(fragment: Fragment, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container_choose_number, fragment, tag)
        // The entering fragment stays off the back stack, so back from it leaves the activity
        // rather than leaving an empty container.
        if (fragment is BookingAvailableNumberFragment) {
            transaction.addToBackStack(tag)
        }
        transaction.tryCommit()
    }

}
