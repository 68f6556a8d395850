/*
 * Wraps Firebase Analytics. Events get a Bundle built from the caller's lambda, and screen views
 * are sent as screen_view events. The app instance id is requested once, at construction.
 */
package kg.o.nurtelecom.analytics.log_senders

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.text.substringBefore

class FirebaseLogger(context: Context) : EventLogger {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    /**
     * Null until the asynchronous lookup started in init succeeds; it stays null if that task
     * fails, since nothing retries it.
     */
    var instanceId: String? = null
        private set

    init {
        updateInstanceId()
    }

    private fun updateInstanceId() {
        firebaseAnalytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                instanceId = task.result
            }
        }
    }

    override fun logEvent(event: String, function: (Bundle.() -> Unit)?) {
        // With no lambda, params is null and the event is logged without parameters.
        val params = function?.run {
            val bundle = Bundle()
            this(bundle)
            bundle
        }
        firebaseAnalytics.logEvent(event, params)
    }

    override fun logScreen(name: String, className: String) {
        try {
            // Content group is the text before the first underscore, so "bills_detail" gives
            // "bills"; a name with no underscore is used whole.
            val menuName = name.substringBefore("_")
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                putString(FirebaseAnalytics.Param.CONTENT_GROUP, menuName)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (e: Exception) {
        }
    }

    fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    fun clear() {
        setUserId(null)
    }
}
