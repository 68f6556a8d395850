/*
 * Screen where the user picks a free number and books it. Opening the view asks the view model to
 * load the numbers; the list comes back through the trigger LiveData and goes to the adapter,
 * whose selection callback stores the pick and sets up the status text and the booking button.
 * Pressing the button either returns the pick to a calling reservation form or asks the view model
 * to reserve it. A completed reservation opens the reserved-number details and closes this
 * activity, and notifications from the view model are shown as messages.
 */
package kg.o.nurtelecom.ui.booking_number.booking_phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import core.base_new.fragment.BaseFragment
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentBookingAvailableNumberBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.NumberReservationEvent
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.ui.booking_number.BookingNumberVM
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity
import kg.o.nurtelecom.ui.main.account.foreign_subs.ReservedNumberInfoFragment
import o.map.ui.MapActivity
import org.parceler.Parcels
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class BookingAvailableNumberFragment : BaseFragment<FragmentBookingAvailableNumberBinding, BookingNumberVM>(
	BookingNumberVM::class.java),
	AvailableNumberAdapter.Listener {

	private val adapter = AvailableNumberAdapter(this)
	/**
	 * Null until the first pick; while it is null the booking button does nothing.
	 */
	private var selectedPhone: AvailableNumberInfo? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.loadAvailablePhoneNumbers()
	}

	override fun inflateViewBinging(): FragmentBookingAvailableNumberBinding {
		return FragmentBookingAvailableNumberBinding.inflate(layoutInflater)
	}

	override fun performAndroidInjection() {
		DaggerAppComponent
			.builder()
			.inject(this)
	}

	override fun setupViews() {
		vb.rvPrefixNumber.adapter = adapter
		vb.btnBooking.setOnSingleClickListener {
			selectedPhone?.let {
				// Opened from the reservation form to change its number, the pick goes back to it.
				if (appActivity.callingActivity?.className == NumberReservationActivity::class.java.name) {
					// The number is wrapped with Parceler under its class's canonical name as the
					// extra key, so the caller reads it back with that same key.
					appActivity.setResult(Activity.RESULT_OK, Intent().putExtra(AvailableNumberInfo::class.java.canonicalName, Parcels.wrap(it)))
					appActivity.finish()
				} else {
					// Its outcome arrives later as NumberReservingComplete or as a notification
					// through the trigger observer.
					viewModel.reserveNumber(it)
				}
			}
		}
	}

	override fun subscribeToLiveData() {
		viewModel.trigger.observe(viewLifecycleOwner) { event ->
			when (event) {
				is NumberReservationEvent.NumberReservingComplete -> {
					openReservedNumberInfoFragment(event.reservedNumberInfo)
				}
				is NumberReservationEvent.AvailablePhoneNumberListFetched -> {
					adapter.setData(event.list)
				}
				is Event.Notification -> {
					appActivity.showMessage(event.message)
				}
			}
		}
	}

	private fun openReservedNumberInfoFragment(info: LkAvailableNumbers) {
		val bundle = Bundle()
		// The details fragment receives the reservation under the key PHONE and runs inside
		// MapActivity titled with the office services string, while this activity finishes.
		bundle.putParcelable("PHONE", Parcels.wrap(info))
		val newJobFragment = ReservedNumberInfoFragment()
		newJobFragment.arguments = bundle
		MapActivity.start(appActivity, appActivity.getString(R.string.office_services_toolbar), newJobFragment)
		appActivity.finish()
	}

	override fun onSelectedNumber(phoneModel: AvailableNumberInfo) {
		viewModel.setPhoneState(phoneModel)
		// Any message left from a previous pick is hidden first and shown again only by the
		// blocked or auction branches.
		vb.tvStatusMessage.gone()
		selectedPhone = phoneModel
		vb.phoneStatus.setupView(phoneModel)
		// A blocked user takes precedence over auction; that branch relabels the button but leaves
		// its enabled state as it was.
		if (viewModel.isUserBlockedForReservation()) {
			setupForUserBlocked()
		} else if (phoneModel.onAuction) {
			setupForAuction()
		} else {
			vb.btnBooking.isEnabled = true
		}
	}

	private fun setupForUserBlocked() {
		vb.tvStatusMessage.visible()
		vb.tvStatusMessage.text = getString(R.string.blocked_info)
		vb.btnBooking.text = getString(R.string.next)
	}

	private fun setupForAuction() {
		vb.tvStatusMessage.visible()
		vb.tvStatusMessage.text = getAuctionText()
		// Without LinkMovementMethod the clickable span would not react to taps.
		vb.tvStatusMessage.movementMethod = LinkMovementMethod.getInstance()
		vb.btnBooking.isEnabled = false
	}

	private fun getAuctionText(): SpannableString {
		val clickableSpan = object : ClickableSpan() {
			override fun onClick(textView: View) {
				SimpleWebActivity.start(context, "https://number-auction.example")
			}
		}

		val fullText = SpannableString(getText(R.string.number_in_auction))

		// The link covers the part-two text, which relies on the full string starting with part
		// one followed directly by part two; e.g. part lengths 12 and 8 give a span from 12 to 20.
		val start = getText(R.string.number_in_auction_p1).length
		val end = start + getText(R.string.number_in_auction_p2).length

		fullText.setSpan(
			clickableSpan, start, end,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return fullText
	}
}
