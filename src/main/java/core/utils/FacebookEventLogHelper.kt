/*
 * Maps app string-resource ids to Facebook App Events. sendFbEventLog matches the given id against
 * known event resources and logs a standard event with fixed parameters. When nothing matches, it
 * logs a custom event named by the resource's text. Every parameter value comes from two
 * constants, a currency code and a placeholder value.
 */
package core.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.util.Currency
import kg.o.nurtelecom.core.R

/**
 * eventName is a string resource id, not text. The branches are checked top to bottom, and the
 * first match wins.
 */
object FacebookEventLogHelper {public fun sendFbEventLog(context: Context, eventName: Int) {
    val logger = AppEventsLogger.newLogger(context)
    val params = Bundle()
    // Wishlist event with value 1.0, and all three content fields carry the same placeholder.
    if (eventName == R.string.fb_event_add_favorite) {
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, 1.0, params)
    } else if (eventName == R.string.fb_event_obtain_credit_line) {
        logger.logEvent(AppEventsConstants.EVENT_NAME_DONATE)
    } else if (eventName == R.string.fb_event_identification) {
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, 0.0, params)
    } else if (eventName == R.string.fb_event_registration) {
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    } else if (eventName == R.string.fb_event_add_car) {
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, paramValue)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, paramValue)
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, 1)
        logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, 1.0, params)
    } else if (eventName == R.string.fb_event_add_bank_card || eventName == R.string.fb_event_add_discount_card) {
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params)
    } else if (eventName == R.string.fb_event_payment) {
        // A purchase of amount 1 in the currency constant, with an empty params bundle.
        val bigDecimal = 1.toBigDecimal()
        logger.logPurchase(bigDecimal, Currency.getInstance(currency), params)
    } else {
        // Unmatched ids become custom events named by the resolved string, with no parameters.
        logger.logEvent(context.getString(eventName))
    }

}

    /**
     * This must be a valid ISO 4217 code, because Currency.getInstance in the payment branch
     * throws otherwise.
     */
    private const val currency: String = "KGS"
    private const val paramValue: String = "1"

}
