/*
 * Encodes a byte array as Base64 text, using java.util.Base64 on API 26+ and android.util.Base64
 * below.
 */
package kg.nurtelecom.card_issuance.utils

import android.os.Build
import java.util.Base64

internal fun ByteArray.toBase64String(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        Base64.getEncoder().encodeToString(this)
    else
        android.util.Base64.encodeToString(this, android.util.Base64.DEFAULT)
