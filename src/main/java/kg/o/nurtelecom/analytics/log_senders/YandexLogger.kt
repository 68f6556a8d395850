/*
 * Sends events and screen views to Yandex Metrica, turning each Bundle into a key-to-value map
 * before reporting.
 */
package kg.o.nurtelecom.analytics.log_senders

import android.os.Bundle

import com.yandex.metrica.YandexMetrica

import kotlin.text.substringBefore

class YandexLogger : EventLogger {

    override fun logEvent(event: String, function: (Bundle.() -> Unit)?) {
        val params = function?.run {
            val bundle = Bundle()
            this(bundle)
            bundle
        }
        YandexMetrica.reportEvent(event, params?.toMap())
    }

    override fun logScreen(name: String, className: String) {
        try {
            // Same grouping rule as FirebaseLogger: "bills_detail" gives content group "bills".
            // Exceptions thrown while building or reporting are swallowed.
            val menuName = name.substringBefore("_")
            val bundle = Bundle().apply {
                putString("screen_name", name)
                putString("screen_class", className)
                putString("content_group", menuName)
            }
            YandexMetrica.reportEvent("screen_view", bundle.toMap())
        } catch (e: Exception) {
        }
    }

    private fun Bundle.toMap(): Map<String, Any?> {
        return keySet().associateWith { get(it) }
    }
}
