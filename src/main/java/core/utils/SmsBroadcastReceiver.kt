/*
 * Receives SMS Retriever broadcasts and passes the first run of codeLength consecutive digits in
 * the message to the registered listener. onReceive acts only on the retrieved-SMS action with a
 * success status. A message without such a run still reaches the listener, as an empty string.
 */
package core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

class SmsBroadcastReceiver(private val codeLength: Int = 6) :
    BroadcastReceiver() {

    interface Listener {
        fun onSmsReceived(code: String)
    }

    var listener: Listener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                listener?.onSmsReceived(extractCodeFromMessage(message))
            }
        }
    }

    private fun extractCodeFromMessage(message: String): String {
        // The pattern is rebuilt from codeLength on every call and is not anchored. With
        // codeLength 6, "code 12345678" yields "123456", the first six digits of the longer run.
        val pattern = Pattern.compile("\\d{$codeLength}")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) matcher.group(0) else ""
    }

}
