/*
 * Decides whether to ask the user to rate the app, and shows the prompt. show() loads
 * RatingPreference, checks the remaining counter and the 24-hour gap, and records the new display.
 * It then uses the Play in-app review when Google Play services are available, and a custom
 * AlertDialog otherwise. A failed review request also falls back to that dialog. The counter and
 * last display date are kept in private SharedPreferences, so the limits hold across launches.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import extensions.openAppInPlayMarket
import extensions.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.ui_view.databinding.DialogRateAppBinding

class RateAppDialog(val activity: Activity) {

    /**
     * Set only by show(). resetCounter() runs from a dialog click, which can only happen after
     * show() has assigned it.
     */
    private lateinit var pref: RatingPreference

    private fun createAlertDialog() = AlertDialog
        .Builder(activity, kg.o.nurtelecom.ui_view.R.style.AppAlertDialog)
        .create()
        .also { dialog ->
            val binding = DialogRateAppBinding.inflate(LayoutInflater.from(activity))
            dialog.setView(binding.root)
            // Rating sets the counter to 0, so show() will not prompt again. "Later" leaves the
            // already decremented counter as it is.
            binding.tvRate.setOnSingleClickListener {
                resetCounter()
                dialog.dismiss()
                activity.openAppInPlayMarket()
            }
            binding.tvRateLater.setOnSingleClickListener {
                dialog.dismiss()
            }
        }

    private fun showGoogleRateDialog() {
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        // The request is asynchronous. On failure the custom dialog is shown instead, so the user
        // still gets a prompt.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                createAlertDialog().show()
            }
        }
    }

    private fun resetCounter() {
        pref.counter = 0
    }

    fun show() {
        pref = RatingPreference(activity.applicationContext)
        // The counter and date are updated before any dialog appears, so a prompt counts even if
        // the user dismisses it. With the default of 1, the first call drops the counter to 0, and
        // nothing here raises it again.
        if (pref.counter > 0 && !isTodayDisplayed()) {
            pref.counter = pref.counter - 1
            pref.lastRatedDate = Date()
            if (isGooglePlayServicesAvailable(activity)) {
                showGoogleRateDialog()
            } else {
                createAlertDialog().show()
            }
        }
    }

    private fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return status == ConnectionResult.SUCCESS
    }

    private fun isTodayDisplayed(): Boolean {
        return pref.lastRatedDate?.let {
            val hours = calculateHoursBetween(it, Date())
            // Hours are truncated, so a gap of 24 h 59 min converts to 24 and still counts as
            // displayed. A missing date returns false.
            hours <= 24
        } ?: false
    }

    private fun calculateHoursBetween(startDate: Date, endDate: Date): Long {
        val different = endDate.time - startDate.time
        return TimeUnit.HOURS.convert(different, TimeUnit.MILLISECONDS)
    }

    class RatingPreference(context: Context) {
        companion object {
            private const val PREFERENCE_NAME = "rating_pref"
            private const val COUNTER = "RATING_COUNTER"
            /**
             * Default returned when no counter is stored, which makes it the number of prompts
             * allowed.
             */
            private const val MAX_SHOWING_NUMBER = 1
            private const val LAST_RATED_DATE = "RATING_LAST_RATED_DATE"
        }

        /**
         * Dates are stored as strings to the second. Parsing uses the same pattern, so stored
         * values read back.
         */
        private val dateFormat = SimpleDateFormat("dd:MM:yyyy HH:mm:ss", Locale.getDefault())
        private val pref: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

        var counter: Int
            get() = pref.getInt(COUNTER, MAX_SHOWING_NUMBER)
            set(value) = pref.edit().putInt(COUNTER, value).apply()

        var lastRatedDate: Date?
            get() = pref.getString(LAST_RATED_DATE, null)?.let {
                dateFormat.parse(it)
            }
            set(value) {
                // A null date writes null, which SharedPreferences treats as removing the key.
                val date = value?.let { dateFormat.format(it) }
                pref.edit().putString(LAST_RATED_DATE, date).apply()
            }
    }

}
