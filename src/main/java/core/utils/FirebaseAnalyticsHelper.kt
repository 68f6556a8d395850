/*
 * Wraps a Firebase Analytics instance bound to the application context. `log` sends an event with
 * optional parameters, and `setCurrentScreen` reports a screen named by the caller or by the
 * activity's label.
 */
package core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHelper(context: Context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun log(event: FirebaseEvent, function: ((Bundle) -> Unit)? = null) {
        // A Bundle is created and filled only when a filler lambda is given; otherwise the event
        // is logged with null parameters.
        val bundle = function?.let { Bundle().also(it) }
        firebaseAnalytics.logEvent(
            event.eventName,
            bundle
        )
        // The local log shows the enum constant's name, while Firebase receives `eventName`.
        AppLog.i("FirebaseAnalytics", "Firebase log event: ${event.name}")
    }

    fun setCurrentScreen(activity: Activity, name: String? = null) {
        try {
            // With no name given, the activity's manifest label is used as both screen name and
            // class override. Any exception is swallowed, so the screen is then simply not
            // reported.
            val screenName = name ?: activity.packageManager.getActivityInfo(
                activity.componentName,
                PackageManager.GET_META_DATA
            )
                .loadLabel(activity.packageManager)
                .toString()
            firebaseAnalytics.setCurrentScreen(activity, screenName, screenName)
        } catch (e: Exception) {
        }
    }
}
