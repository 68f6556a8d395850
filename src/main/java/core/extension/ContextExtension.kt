/*
 * Adds two extension functions on Context. One turns a string resource id into a Facebook App
 * Events call using fixed parameter values. The other clears WebView web storage and the app cache
 * directory.
 */
package core.extension

import android.content.Context
import android.os.Bundle
import android.webkit.WebStorage

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import kg.o.nurtelecom.core.R

/**
 * eventName is a string resource id, not event text. Each known id maps to a standard App Events
 * event with constant values, and any other id is logged under its own string.
 */
fun Context.sendFbEvent(eventName: Int) {
    val logger = AppEventsLogger.newLogger(this)
    val parameters = Bundle()
    when (eventName) {
        R.string.fb_event_add_favorite -> {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KGS")
            // 1.0 is passed as the valueToSum for the wishlist event.
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, 1.0, parameters)
        }
        R.string.fb_event_obtain_credit_line -> {
            // Logged by name only, so the empty bundle created above is not sent.
            logger.logEvent(AppEventsConstants.EVENT_NAME_DONATE)
        }
        R.string.fb_event_identification -> {
            parameters.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KGS")
            // The subscribe event is logged with a value of 0.0.
            logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, 0.0, parameters)
        }
        R.string.fb_event_registration -> {
            parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KGS")
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters)
        }
        R.string.fb_event_add_car -> {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "1")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "1")
            parameters.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, 1)
            logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, 1.0, parameters)
        }
        // Both card kinds go to the same payment-info event, so the logs do not tell them apart.
        R.string.fb_event_add_bank_card, R.string.fb_event_add_discount_card -> {
            parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, parameters)
        }
        R.string.fb_event_payment -> {
            // Logs a purchase of amount 1 in KGS, with an empty parameter bundle.
            logger.logPurchase(BigDecimal.valueOf(1), Currency.getInstance("KGS"), parameters)
        }
        else -> {
            // Fallback: the id is resolved with getString, and that text becomes the event name.
            // An id that is not a string resource throws here.
            logger.logEvent(getString(eventName))
        }
    }
}

/**
 * Web storage is deleted first, then the cache directory with its contents. Any exception is
 * printed and swallowed, so callers get no failure signal, and an exception from the first step
 * skips the second.
 */
fun Context.clearAppCache() {
    try {
        WebStorage.getInstance().deleteAllData()
        cacheDir.deleteRecursively()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
