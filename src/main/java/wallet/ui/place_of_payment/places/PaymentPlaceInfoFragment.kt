/*
 * Shows the details of one payment place in a bottom sheet on top of `MapActivity`, and lets the
 * user pay there, open the place's social links or go back. `newInstance` wraps a `Place` into the
 * arguments with Parceler and records the fragment to return to. `onCreate` unwraps that place
 * once, because the instance is retained. `onViewCreated` fills the sheet from the place, moves
 * the map camera to it and passes the place's id to the activity's `removeAllMarkers`. A global
 * layout listener keeps the sheet's peek height tied to `divider3` from `setupView` until
 * `onStop`.
 */
package wallet.ui.place_of_payment.places

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.extension.setOnSingleClickListener
import core.extension.visible
import extensions.color
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Contacts
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.WorkTime
import kg.o.nurtelecom.network_api.moy_o.model.getPhoneNumbersAsText
import kg.o.nurtelecom.wallet.R
import o.map.ui.MapActivity
import org.parceler.Parcels
import wallet.extension.openPaymentScanner
import wallet.ui.payment.openPaymentFlow
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentPlaceInfoBinding

@FragmentInjector
class PaymentPlaceInfoFragment : PlaceOfPaymentBaseFragment<FragmentPaymentPlaceInfoBinding>() {
    /**
     * Set only by `getDataFromIntent`; stays null if the arguments carry no place, and then the
     * sheet's texts keep their layout defaults.
     */
    private var place: Place? = null

    // Read from the current view: the retained instance gets a new view after a rotation.
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        get() = BottomSheetBehavior.from(vb.paymentPlacesInfoBottomSheet.cvBottomSheet)

    /**
     * Runs on every layout pass, so the collapsed sheet always shows its content down to the
     * bottom edge of `divider3`, even after texts change height.
     */
    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            bottomSheetBehavior.peekHeight = vb.paymentPlacesInfoBottomSheet.divider3.bottom
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With a retained instance, `onCreate` runs once per fragment rather than once per
        // rotation, so the place is read from the arguments only one time.
        retainInstance = true
        super.onCreate(savedInstanceState)
        getDataFromIntent()
    }

    override fun inflateViewBinging() = FragmentPaymentPlaceInfoBinding.inflate(layoutInflater)

    private fun getDataFromIntent() {
        // The key must match the one used in `newInstance`, which is the canonical class name of
        // `Place`.
        place = Parcels.unwrap(arguments?.getParcelable(Place::class.java.canonicalName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        (activity as MapActivity?)?.removeAllMarkers(mutableListOf(place!!.id))
    }

    private fun setupView() {
        // The sheet opens expanded. The camera then centres at zoom 20 on the place, using 0.0 for
        // a missing latitude or longitude, and is given the fragment height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        (activity as MapActivity?)?.moveCameraTo(
            LatLng(place?.location?.latitude ?: 0.0, place?.location?.longitude ?: 0.0),
            20f,
            getFragmentHeight()
        )

        // A null or empty `serviceId` opens the scanner instead of the flow. Otherwise the id is
        // parsed as a `Long` for the payment flow, so "42" gives service 42.
        vb.buttonDelete.setOnSingleClickListener {
            val serviceId = place?.serviceId
            if (serviceId.isNullOrEmpty()) {
                requireActivity().openPaymentScanner()
            } else {
                requireActivity().openPaymentFlow {
                    service(serviceId.toLong())
                }
            }
        }

        // Closing the sheet swaps in a fresh `PaymentPlaceBottomFragment` rather than the stored
        // `previousFragment`.
        vb.paymentPlacesInfoBottomSheet.ivClose.setOnSingleClickListener {
            (activity as MapActivity?)?.replaceFragment(PaymentPlaceBottomFragment())
        }

        place?.let { place ->
            vb.paymentPlacesInfoBottomSheet.apply {
                place.icon?.let(ivIcon::setImageURI)
                tvTitle.text = place.title
                tvSubtitle.text = place.subtitle
                tvAddress.text = place.address
                // With no contacts the phone text is cleared; with contacts the numbers are
                // formatted by `getPhoneNumbersAsText`.
                tvPhoneNumbers.text = if (place.contacts != null) {
                    place.contacts!!.getPhoneNumbersAsText()
                } else {
                    null
                }

                setupDiscount(place.discount)
                setupWeekends(place.weekends)
                setupWorkTime(place.workTime)
                setupContacts(place.contacts)

                // Only an explicit `true` counts as open; a null `isWorkingNow` shows the closed
                // text, colour and icon.
                if (place.isWorkingNow == true) setupWorkStatus(
                    getString(R.string.place_open),
                    requireContext().color(R.color.colorGreen),
                    R.drawable.ic_place_open
                ) else setupWorkStatus(
                    getString(R.string.place_closed),
                    requireContext().color(R.color.error_text),
                    R.drawable.ic_place_closed
                )
            }
        }

        vb.paymentPlacesInfoBottomSheet.divider3.apply {
            // Registered on every `setupView` call and removed in `onStop`, so each new view gets
            // its own registration.
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    private fun setupDiscount(discount: Int?) {
        // Null, zero or negative discounts leave `tvDiscount` as the layout defines it; only a
        // positive value fills and shows it.
        discount?.takeIf { it > 0 }?.let {
            vb.tvDiscount.apply {
                text = getString(R.string.payment_place_discount, it)
                visible()
            }
        }
    }

    /**
     * Weekend codes "1" to "6" map to Monday to Saturday, and any other string, such as "7" or
     * "0", maps to Sunday.
     */
    private fun setupWeekends(weekends: List<String>?) {
        val weekendsString = StringBuilder().apply {
            weekends?.forEach { weekend ->
                val dayOfWeek = when (weekend) {
                    "1" -> getString(R.string.monday)
                    "2" -> getString(R.string.tuesday)
                    "3" -> getString(R.string.wednesday)
                    "4" -> getString(R.string.thursday)
                    "5" -> getString(R.string.friday)
                    "6" -> getString(R.string.saturday)
                    else -> getString(R.string.sunday)
                }
                append("$dayOfWeek, ")
            }
        }.toString().let {
            // Removes only the comma after the last day. For example, "Monday, Sunday, " becomes
            // "Monday, Sunday " with the space kept.
            if (it.isNotEmpty()) it.removeRange(it.length - 2, it.length - 1) else it
        }

        // A null list and an empty list both give the "without weekends" text.
        vb.paymentPlacesInfoBottomSheet.tvWeekends.text = weekends?.let {
            if (it.isNotEmpty()) getString(R.string.weekends, weekendsString)
            else getString(R.string.without_weekends)
        } ?: getString(R.string.without_weekends)
    }

    private fun setupWorkStatus(text: String, @ColorInt color: Int, @DrawableRes icon: Int) {
        vb.paymentPlacesInfoBottomSheet.tvWorkStatus.apply {
            this.text = text
            setTextColor(color)
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    private fun setupWorkTime(workTime: WorkTime?) {
        workTime?.let {
            // A null `isFullDay` is treated as false, so start and end times are shown.
            vb.paymentPlacesInfoBottomSheet.tvWorkTime.text = if (it.isFullDay ?: false) {
                getString(R.string.round_the_clock)
            } else {
                getString(
                    R.string.work_time,
                    removeSeconds(it.workStart),
                    removeSeconds(it.workEnd)
                )
            }
        }
        // Whether a break is shown depends only on `breakStart`. A missing `breakEnd` becomes an
        // empty string through `removeSeconds`.
        vb.paymentPlacesInfoBottomSheet.tvBreaktime.text = if (!workTime?.breakStart.isNullOrEmpty()) {
            getString(
                R.string.break_time,
                removeSeconds(workTime?.breakStart),
                removeSeconds(workTime?.breakEnd)
            )
        } else {
            getString(R.string.without_breaks)
        }
    }

    private fun removeSeconds(time: String?): String {
        // hh:mm:ss -> hh:mm
        return when {
            time.isNullOrEmpty() -> ""
            // Only 8-character values are cut. "12:30:00" becomes "12:30", while "9:30:00" (7
            // characters) is returned unchanged.
            time.length == 8 -> {
                time.dropLast(3)
            }
            else -> time
        }
    }

    private fun setupContacts(contacts: Contacts?) {
        contacts?.instagram?.let {
            vb.paymentPlacesInfoBottomSheet.ivInstagram.setLink("https://instagram.com/", it)
        }

        contacts?.telegram?.let {
            vb.paymentPlacesInfoBottomSheet.ivTelegram.setLink("https://t.me/", it)
        }

        contacts?.website?.let {
            if (it.startsWith("http"))
                vb.paymentPlacesInfoBottomSheet.ivWeb.setLink("", it) else
                vb.paymentPlacesInfoBottomSheet.ivWeb.setLink("http://", it)
        }

        contacts?.facebook?.let {
            vb.paymentPlacesInfoBottomSheet.ivFacebook.setLink("https://facebook.com/", it)
        }

        contacts?.whatsapp?.let {
            // Plus signs and spaces are stripped for the URL, so "+1 23" becomes "123". A value
            // made only of those characters shows no WhatsApp icon.
            val number = it.replace("+", "").replace(" ", "")
            if (number.isNotEmpty())
                vb.paymentPlacesInfoBottomSheet.ivWhatsapp.setLink(
                    "https://api.whatsapp.com/send?phone=",
                    number
                )
        }
    }

    /**
     * An empty handle leaves the view's visibility as the layout defines it and attaches no click
     * listener. Otherwise the view is shown, and a click opens the prefix joined with the handle.
     */
    private fun View.setLink(url: String, link: String) {
        if (link.isEmpty()) return
        visible()
        setOnSingleClickListener {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("$url$link")
                startActivity(this)
            }
        }
    }

    override fun onBackPressed() {
        // Returns to the fragment given to the latest `newInstance` call. With none, the hosting
        // activity is closed.
        if (previousFragment != null) {
            (activity as MapActivity?)?.replaceFragment(previousFragment!!)
        } else {
            activity?.finish()
        }
    }

    override fun onStop() {
        // The listener is detached here, while the view still exists, so it stops resizing the
        // sheet once the fragment is stopped.
        vb.paymentPlacesInfoBottomSheet.divider3.apply { removeGlobalLayoutListener(this, onGlobalLayoutListener) }
        super.onStop()
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance, and each `newInstance`
         * call overwrites it.
         */
        private var previousFragment: Fragment? = null

        /**
         * Builds the fragment with the place wrapped by Parceler under the same key that
         * `getDataFromIntent` reads.
         */
        fun newInstance(place: Place, prevFragment: Fragment? = null): Fragment {
            previousFragment = prevFragment
            return PaymentPlaceInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Place::class.java.canonicalName, Parcels.wrap(place))
                }
            }
        }
    }
}
