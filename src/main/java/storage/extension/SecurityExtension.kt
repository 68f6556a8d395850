/*
 * Converts strings to and from URL-safe Base64 text.
 */
package storage.extension

import android.util.Base64

fun String.decrypt(): String {
    return String(Base64.decode(this, Base64.URL_SAFE))
}

/**
 * The encoder inserts line breaks unless NO_WRAP is set, so they are stripped here.
 */
fun String.encrypt(): String = String(
    Base64.encode(
        toByteArray(),
        Base64.URL_SAFE
    )
).replace("\n", "")
