/*
 * Bundle keys under which results are handed to the result callback.
 */
package com.jallevan.elcard.sdk.api

object Constants {
    const val BUNDLE_PARAM_MESSAGE = "message"
    const val BUNDLE_PARAM_AMOUNT = "amount"
    const val BUNDLE_PARAM_CANCELLED = "cancelled"
    const val BUNDLE_PARAM_CARD_DATA = "card_data"
}
