/*
 * Shows one candidate number for reservation and lets the user reserve it, swap it for another, or
 * open the office map. The number arrives as a Parceler-wrapped extra keyed by
 * AvailableNumberInfo's canonical name and is kept on NumberReservationVM. setupViews builds every
 * view state from that number. Reserving goes through the view model, and its trigger LiveData
 * either hands the result to ReservedNumberInfoFragment inside MapActivity or shows a message. A
 * number picked in CheckNumberAvailabilityActivity comes back through onActivityResult and
 * rebuilds the screen.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityNumberReservationBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.NumberReservationEvent
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity

import o.map.ui.MapActivity

import offices.ui.map.OfficesOnMapFragment

import org.parceler.Parcels

import storage.extension.toPhoneFormatWithCountryCode

import web_browser.simple.SimpleWebActivity

@ActivityInjector
class NumberReservationActivity :
    BaseActivity<ActivityNumberReservationBinding, NumberReservationVM>(NumberReservationVM::class.java) {
    companion object {
        /**
         * A null number may be passed. It is wrapped under the same canonical-name key that
         * getDataFromIntent and onActivityResult read back.
         */
        fun start(context: Activity, phoneNumber: AvailableNumberInfo?) {
            val intent = Intent(context, NumberReservationActivity::class.java)
            intent.putExtra(AvailableNumberInfo::class.java.canonicalName, Parcels.wrap(phoneNumber))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number must be on the view model before setupViews runs, because every view state
        // there reads vm.phoneNumber.
        getDataFromIntent()
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityNumberReservationBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun subscribeToLiveData() {
        // Only the two event kinds below are acted on, and any other value posted to trigger is
        // ignored.
        vm.trigger.observe(this) { event ->
            if (event is NumberReservationEvent.NumberReservingComplete) {
                openReservedNumberInfoFragment(event.reservedNumberInfo)
            } else if (event is Event.Notification) {
                showMessage(event.message)
            }
        }
    }

    /**
     * The reservation result goes to ReservedNumberInfoFragment under the "PHONE" key, with
     * MapActivity hosting the fragment. Finishing afterwards removes this screen from the back
     * stack.
     */
    private fun openReservedNumberInfoFragment(info: LkAvailableNumbers) {
        val bundle = Bundle().apply { putParcelable("PHONE", Parcels.wrap(info)) }
        val fragment = ReservedNumberInfoFragment().apply { arguments = bundle }
        MapActivity.start(this, getString(R.string.office_services_toolbar), fragment)
        finish()
    }

    private fun getDataFromIntent() = vm.let {
        val parcelable = Parcels.unwrap<AvailableNumberInfo>(
            intent.getParcelableExtra(AvailableNumberInfo::class.java.canonicalName)
        )
        it.phoneNumber = parcelable
    }

    private fun setupViews() {
        vb.apply {
            tbLayout.initForActivity(this@NumberReservationActivity, getString(R.string.become_o_subscriber))
            nrvServiceMaps.removeDivider()
            nrvServiceMaps.setOnSingleClickListener {
                MapActivity.start(
                    this@NumberReservationActivity,
                    getString(R.string.office_services_toolbar),
                    OfficesOnMapFragment.getInstance()
                )
            }
            btnReserve.setOnSingleClickListener {
                vm.reserveNumber()
            }
            tvChosenNumber.text = vm.phoneNumber?.msisdn?.toPhoneFormatWithCountryCode
        }
        // This runs after the reserve listener is set above, so for a blocked user
        // setupForBlockedUser replaces that listener with one that closes the screen.
        if (vm.isUserBlockedForReservation()) setupForBlockedUser()
        if (vm.phoneNumber?.onAuction == true) {
            setupForNumberInAuction()
        } else {
            // This branch also undoes an earlier auction state, hiding the notice and re-enabling
            // the button, when onActivityResult calls setupViews again for a new number.
            vb.tvNumberInAuction.visibility = View.GONE
            vb.btnReserve.isEnabled = true
        }
        vm.phoneNumber?.let { setupPhoneNumberCategory(it) }
        vb.btnChangeNumber.setOnSingleClickListener { CheckNumberAvailabilityActivity.start(this) }
    }

    private fun setupForNumberInAuction() = vb.apply {
        tvNumberInAuction.visible()
        tvNumberInAuction.text = getAuctionText()
        // Without LinkMovementMethod the ClickableSpan in this text would not receive taps.
        tvNumberInAuction.movementMethod = LinkMovementMethod.getInstance()
        btnReserve.isEnabled = false
    }

    private fun getAuctionText(): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SimpleWebActivity.start(this@NumberReservationActivity, "https://auction.example")
            }
        }
        val auctionText = getText(R.string.number_in_auction)
        val auctionTextSpannable = SpannableString(auctionText)
        // The link covers the part of number_in_auction that follows the number_in_auction_p1
        // text, for the length of number_in_auction_p2. With lengths 20 and 10, the span runs from
        // 20 to 30. The full string has to begin with the p1 text for the span to line up.
        val start = getText(R.string.number_in_auction_p1).length
        val end = start + getText(R.string.number_in_auction_p2).length
        auctionTextSpannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return auctionTextSpannable
    }

    private fun setupForBlockedUser() = vb.apply {
        tvBlockedUserInfo.visible()
        // The label and listener set here replace the reserve action, so the button now only
        // finishes the activity.
        btnReserve.text = getString(R.string.to_main)
        btnReserve.setOnSingleClickListener { finish() }
    }

    private fun setupPhoneNumberCategory(phoneModel: AvailableNumberInfo) = vb.apply {
        phoneStatus.visible()
        phoneStatus.setupView(phoneModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK with CheckNumberAvailabilityActivity.REQUEST_CODE replaces the number;
        // the screen is then rebuilt for it.
        if (resultCode == RESULT_OK && requestCode == CheckNumberAvailabilityActivity.REQUEST_CODE) {
            vm.phoneNumber = Parcels.unwrap<AvailableNumberInfo>(
                data?.getParcelableExtra(AvailableNumberInfo::class.java.canonicalName)
            )
            // Re-running setupViews sets the chosen-number text, the category view and all
            // listeners again for the new number.
            setupViews()
        }
    }
}
