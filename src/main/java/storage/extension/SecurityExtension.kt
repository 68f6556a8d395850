package storage.extension

import android.util.Base64

fun decrypt(value: String): String {
    return String(Base64.decode(value, Base64.URL_SAFE))
}

fun String.encrypt(): String = String(
    Base64.encode(
        toByteArray(),
        Base64.URL_SAFE
    )
).replace("\n", "")
