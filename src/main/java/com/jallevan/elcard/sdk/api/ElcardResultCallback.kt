/*
 * Receives the code, the result Bundle and an optional cause from bindCard.
 */
package com.jallevan.elcard.sdk.api

import android.os.Bundle

interface ElcardResultCallback {
    fun onResult(errorCode: Long, data: Bundle, errorReason: Throwable?);
}
