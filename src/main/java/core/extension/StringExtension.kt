/*
 * String helpers for masking numbers, parsing dates and doubles, stripping characters and choosing
 * theme-specific URLs. Theme choice reads SettingsPreference and falls back to the system night
 * mode, and getFullLink reads the host from AppPreferences.
 */
package core.extension

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import core.local_storage.SettingsPreference
import core.utils.CryptoUtil
import core.utils.ValidatorHelper
import storage.extension.toDate
import storage.prefs.AppPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val String.encryptAsPassword: String get() = CryptoUtil.encryptPassword(this)

val String.hideLast4Digits: String
    get() {
        var result = this
        // Masks the four characters before the last one, so "123456789" (length 9) gives end 4 and
        // "1234****9"; strings of five or fewer characters come back unchanged.
        val end = length - 5
        if (end > 0) result = result.replaceRange(end, end + 4, "****")
        return result
    }

val String.toSpannedFormat: Spanned
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }

/**
 * Each of these starts* checks reads this[0], so the string must be non-empty.
 */
val String.startsWithLatin: Boolean get() = this[0] in 'A'..'Z' || this[0] in 'a'..'z'

val String.startsWithCyrillic: Boolean get() = this[0] in '\u0400'..'\u04FF'

val String.startsWithNumber: Boolean get() = this[0] in '0'..'9'

fun String.asClassInstance() = Class.forName(this).newInstance()

fun String.asClass() = Class.forName(this)

fun String.trimAllWhitespace(): String {
    // Also drops URL-encoded spaces ("%20") before removing every whitespace character.
    return trim()
        .replace("%20", "")
        .replace("\\s".toRegex(), "")
}

/**
 * Convert string to double. If string contains first symbol as dot or comma it might cause crash.
 * Cases with dot or comma will be returns 0.0.
 */
fun String?.safeToDouble(): Double {
    // A leading dot or comma yields 0.0; otherwise spaces are removed and a comma becomes the
    // decimal point, so "1 234,5" parses as 1234.5.
    return if (isNullOrEmpty() || listOf('.', ',').contains(this?.firstOrNull())) {
        0.0
    } else {
        this!!.clearSpaces().replace(",", ".").toDouble()
    }
}

@Throws(ParseException::class)
fun String.convertToCalendar(pattern: String): Calendar {
    return SimpleDateFormat(pattern, Locale.getDefault())
        .parse(this)
        .let {
            Calendar.getInstance().apply {
                time = it
            }
        }
}

fun String.isAboveAge(minAge: Int = 21, pattern: String = "yyyy-MM-dd"): Boolean {
    return if (isEmpty()) {
        false
    } else {
        try {
            // Age counts whole 365-day blocks since the date; any parse failure gives false.
            val birdDate = this.toDate(pattern)
            val now = Date()
            // 365 days in milliseconds
            val diffInAge = (now.time - birdDate.time) / 31536000000L
            diffInAge >= minAge
        } catch (e: Exception) {
            false
        }
    }
}

fun String.toSecureMsisdn(): String {
    if (isEmpty()) {
        return ""
    } else if (!ValidatorHelper.isMsisdnValid(this) || Regex("[a-zA-Z]+").containsMatchIn(this)) {
        return this
    }

    // Valid numbers without letters have indices 7 to 9 replaced with "xxx"; invalid or lettered
    // input is returned as is.
    return this.replaceRange(7, 10, "xxx")
}

fun String.getFullLink(): String {
    val host: String? = String(Base64.decode(AppPreferences.instance.host, Base64.URL_SAFE), Charsets.UTF_8)
    return "https://$host$this"
}

fun String.isImageByHttpLink(): Boolean = startsWith("http")

fun String.clearSymbols(): String {
    return replace("[_\\-\\+\\s()\\/]+".toRegex(),"")
}

fun String.clearSpaces(): String {
    return replace("\\s+".toRegex(), "")
}

fun String.removeAllNonNumber(): String {
    return replace("[^0-9]".toRegex(), "")
}

fun String.clearUnderscore(): String {
    return replace("[_]+".toRegex(),"")
}

fun String.toNameFormat(): String {
    // Lowercases everything, uppercases only the first character, then trims, so "iVAN" becomes
    // "Ivan".
    return toLowerCase().capitalize().trim()
}

fun String.replaceStringPartByTheme(context: Context, lightTheme: String, darkTheme: String): String {
    // DARK always swaps lightTheme for darkTheme, LIGHT never does, and any other setting follows
    // the system night-mode flag.
    return when (SettingsPreference.instance.appTheme) {
        SettingsPreference.AppTheme.DARK -> {
            replace(lightTheme, darkTheme)
        }
        SettingsPreference.AppTheme.LIGHT -> this
        else-> {
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                this.replace(lightTheme, darkTheme)
            else
                this
        }
    }
}

fun String.getImgLinkByTheme(context: Context) : String {
    return replaceStringPartByTheme(context, "/light/", "/dark/")
}

fun String.changeThemeQueryParamInUrlByTheme(context: Context) : String {
    return replaceStringPartByTheme(context, "theme=light", "theme=dark")
}

val String.isValidImei: Boolean
    get() {
        return this.isNotEmpty() &&
            this.trim().isNotEmpty() &&
            !this.equals("unknown", true) &&
            !this.equals("undefined", true) &&
            !this.equals("0", true)
    }

fun String?.truncateAndEllipsize(length: Int): String {
    // Longer strings keep length-1 characters plus an ellipsis, so "abcdef" with 4 becomes "abc…";
    // null becomes an empty string.
    return if (this?.length ?: 0 > length) this?.substring(0, length - 1) + "…" else this ?: ""
}
