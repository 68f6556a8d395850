/*
 * Result codes passed as errorCode to the callback; ERROR_OK means success.
 */
package com.jallevan.elcard.sdk.api

object ElcardCodes {
    const val ERROR_OK = 0L
    const val ERROR_CANCELLED = 100L
    const val ERROR_RUNTIME_SDK = -20L
}
