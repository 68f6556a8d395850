/*
 * Extension functions on AppCompatActivity and Fragment that build and show a CustomSnackbar
 * through its Builder. The timer variants use the success icon and wire up the cancel button,
 * timer expiry and dismissal callbacks. The logo variants set only an icon and a message. The
 * activity versions take the anchor view as an argument, while the fragment versions use
 * requireView().
 */
package snackbar

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import kg.o.nurtelecom.ui_view.R

/**
 * The duration defaults to 5000 and is passed to setDuration unchanged.
 */
fun AppCompatActivity.showTimerSnackbar(
    text: String,
    onBtnClick: (customSnackbar: CustomSnackbar) -> Unit,
    onEndTime: () -> Unit,
    duration: Int = 5000,
    view: View
) = CustomSnackbar.Builder()
    .setIcon(R.drawable.ic_success)
    .setDuration(duration)
    .setMessage(text)
    .setOnCancelButtonClick { customSnackbar: CustomSnackbar ->
        onBtnClick(
            customSnackbar
        )
    }
    .setOnTimerExpireCallback { onEndTime() }
    .setOnDismissCallback {
        // A dismissal calls onEndTime only when the activity is already destroyed, so the end
        // action still runs if the host goes away during the countdown.
        if (isDestroyed) {
            onEndTime()
        }
    }
    .setView(view)
    .showTimer(true)
    .build()
    .show()

/**
 * No duration, timer or callbacks are set here, so the Builder's defaults apply.
 */
fun AppCompatActivity.showLogoSnackbar(text: String, logo: Int, view: View) {
    CustomSnackbar.Builder()
        .setIcon(logo)
        .setMessage(text)
        .setView(view)
        .build()
        .show()
}

/**
 * requireView() throws IllegalStateException when the fragment has no view, so call this only
 * between onCreateView and onDestroyView.
 */
fun Fragment.showTimerSnackbar(
    text: String,
    onBtnClick: (customSnackbar: CustomSnackbar) -> Unit,
    onEndTime: () -> Unit,
    duration: Int = 5000
) = CustomSnackbar.Builder()
    .setIcon(R.drawable.ic_success)
    .setDuration(duration)
    .setMessage(text)
    .setOnCancelButtonClick { customSnackbar: CustomSnackbar ->
        onBtnClick(
            customSnackbar
        )
    }
    .setOnTimerExpireCallback { onEndTime() }
    .setOnDismissCallback {
        // Here dismissal triggers onEndTime when the fragment is being removed, is detached or is
        // not visible.
        if (isRemoving || isDetached || !isVisible) {
            onEndTime()
        }
    }
    .setView(requireView())
    .showTimer(true)
    .build()
    .show()

fun Fragment.showLogoSnackbar(text: String, logo: Int) {
    CustomSnackbar.Builder()
        .setIcon(logo)
        .setMessage(text)
        .setView(requireView())
        .build()
        .show()
}
