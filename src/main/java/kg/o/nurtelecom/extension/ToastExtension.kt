/*
 * Two low-balance prompts: a bottom sheet on a Fragment offering top-up or a terminal map, and a
 * LowBalanceToast fragment shown on a FragmentActivity with the message passed in its arguments.
 */
package kg.o.nurtelecom.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import core.ServiceIds
import extensions.showBottomSheet
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.custom.LowBalanceToast
import o.map.ui.MapActivity
import offices.ui.map.AllServiceCentersOnMapFragment
import storage.prefs.AppPreferences
import wallet.ui.payment.openPaymentFlow

// Extension on Fragment
fun Fragment.showLowBalanceNotification() {
    showBottomSheet {
        setIcon(R.drawable.ph_low_balance)
        setMessage(R.string.low_balance)
        setPrimaryButton(R.string.top_up_through_o_money) {
            // Top-up opens the payment flow with the stored phone and ServiceIds.O_SERVICE_ID.
            this.requireActivity().openPaymentFlow {
                details(AppPreferences.getInstance().phone)
                service(ServiceIds.O_SERVICE_ID)
            }

        }
        setSecondaryButton(R.string.view_terminal_map) {
            MapActivity.start(activity, getString(R.string.office_toolbar), AllServiceCentersOnMapFragment())
        }
    }
}

fun FragmentActivity.showLowBalanceToast(text: String) {
    val toast = LowBalanceToast()
    // Added as an observer before showing, so the toast receives the activity's lifecycle events.
    lifecycle.addObserver(toast)

    val args = Bundle()
    // The text is keyed by String's canonical name, so reading it back needs that same key.
    args.putString(String::class.java.canonicalName, text)
    toast.arguments = args

    toast.show(supportFragmentManager, toast.tag)
}
