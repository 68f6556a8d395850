/*
 * Public entry point that starts card binding and routes its outcome to the caller. bindCard first
 * registers the caller's callback with ResultDispatcher. It then either reports an
 * ERROR_RUNTIME_SDK failure at once, or stores the config on ResultDispatcher and starts
 * BindCardActivity. That activity reads the stored config and later reports through the same
 * dispatcher. dispatchError separately turns a caught throwable into a localized message for
 * display.
 */
package com.jallevan.elcard.sdk.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevan.elcard.sdk.R
import com.jallevan.elcard.sdk.api.ElcardCodes.ERROR_RUNTIME_SDK
import com.jallevan.elcard.sdk.ui.BindCardActivity
import app.callback.ResultDispatcher
import app.error.ElcardException
import app.error.ElcardMessageException

@Suppress("MemberVisibilityCanPrivate")
object ElcardAPI {
    @JvmStatic
    fun bindCard(context: Context?, callback: ElcardResultCallback, config: ElcardConfig = ElcardConfig()) {
        // The callback is registered before the null check, so the empty-context error below also
        // reaches it.
        setResultListener(callback)

        if (context == null) {
            ResultDispatcher.instance.notifyListeners(
                    ERROR_RUNTIME_SDK,
                    Bundle(),
                    ElcardMessageException("Empty context")
            )
            return
        }
        // This must be set before the activity starts, because BindCardActivity reads
        // ResultDispatcher.config in attachBaseContext to pick its locale.
        ResultDispatcher.config = config

        val intent = Intent(context, BindCardActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun dispatchError(context: Context?, error: Throwable): String? {
        // A null context gives null, since no string can be resolved. ElcardMessageException maps
        // to the internal-error text. Every other throwable, including other ElcardException
        // subtypes, maps to the undefined-error text.
        return when (context) {
            null -> null
            else -> when (error) {
                is ElcardException -> when (error) {
                    is ElcardMessageException -> context.getString(R.string.ec_error_internal)
                    else -> context.getString(R.string.ec_error_undefined)
                }

                else -> context.getString(R.string.ec_error_undefined)
            }
        }
    }

    @JvmStatic
    fun setResultListener(callback: ElcardResultCallback) {
        // The lambda adapts the interface to the dispatcher's three-argument listener and passes
        // each value through unchanged.
        ResultDispatcher.listeners.add { errorCode: Long, data: Bundle, errorReason: Throwable? ->
            callback.onResult(errorCode, data, errorReason)
        }
    }
}
