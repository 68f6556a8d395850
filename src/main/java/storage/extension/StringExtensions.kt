/*
 * String helpers for display: payment amounts as HTML spans, hex digests, phone numbers, masked
 * emails and card numbers, and date pattern conversion. parsePhoneNumber normalizes phone input to
 * digits that start with 996. toPhoneFormatWithCountryCode groups those digits for display, and
 * the zero-prefixed and code-free variants replace its "+996 " prefix.
 */
package storage.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.io.IOException
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.math.abs

/**
 * An empty string shows as 0. Mode 0 is legacy HTML parsing, so the small and underline tags
 * become spans.
 */
val String.toPaymentFormat: Spanned
    get() = HtmlCompat.fromHtml(
        if (this.isEmpty()) "0 <small><u>c</u></small>" else "$this <small><u>c</u></small>",
        0,
        null,
        null
    )

val String.asMd5: String
    get() {
        // Each byte becomes two lower-case hex digits, so MD5 yields 32 characters and SHA-256
        // yields 64.
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

val String.asSha256: String
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    get() {
        val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

/**
 * A PBKDF2 hash of the string under a new random salt, the salt's 16 bytes first, for a secret kept
 * on the device; unlike [asMd5] it is not what the server takes as the password.
 */
val String.asSaltedHash: String
    get() {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(this.toCharArray(), salt, 10000, 256)).encoded
        // The output is 96 hex digits, and the first 32 are the salt. A random salt makes each
        // call differ, so checking a value means rehashing it with the stored salt.
        return (salt + hash).joinToString("") {
            "%02x".format(it)
        }
    }

val Double.toThreeDigitsFormat: String
    get() {
        // This file's private round applies: 3.14159 gives "3,14", 42.37 gives "42,4", 100.0 falls
        // in the middle range as "100,0", and 1234.6 gives "1235".
        val result = if (abs(this) < 10.0) {
            round("0.00")
        } else if (abs(this) in 10.0..100.0) {
            round("#.0")
        } else {
            round("#")
        }
        return result.replace(".", ",")
    }

private fun Double.round(format: String = "#.##", roundingMode: RoundingMode? = null) =
    DecimalFormat(format).apply {
        if (roundingMode != null) this.roundingMode = roundingMode
    }.format(this).replace(".", ",")

fun String.toDate(pattern: String): Date {
    // Uses the default locale and throws ParseException when the text does not match the pattern.
    return SimpleDateFormat(pattern).parse(this)
}

val String.toPhoneFormatWithCountryCode: String
    get() {
        if (this.isEmpty()) return ""
        // Only strings of 12 or more characters with no Latin letters are grouped, so
        // "996555123456" becomes "+996 555 123 456". Any other string is returned unchanged.
        return if (this.length >= 12 && !this.contains("""[a-zA-Z]+""".toRegex())) {
            var ph = this.replace("(...)".toRegex(), "$0 ")
            ph = ph.trim()
            "+$ph"
        } else {
            this
        }
    }

val String.parsePhoneNumber: String
    get() {
        var rawText = this
        // Удаление дефисов, плюсов, пробелов и скобок
        rawText = rawText.replace("""[\-\+\s()]+""".toRegex(), "")
        // Добавление кода страны, если отсутствует
        if (!rawText.startsWith("996")) {
            // All leading zeros are dropped before 996 is prefixed, so "0555123456" becomes
            // "996555123456".
            rawText = if (rawText.startsWith("+")) {
                rawText.replace("+", "")
            } else if (rawText.startsWith("0")) {
                "996" + rawText.trimStart('0')
            } else {
                "996$rawText"
            }
        }
        return rawText
    }

val String.toPhoneFormatWithZero
    get() = this.toPhoneFormatWithCountryCode.replace("+996 ", "0")

fun String?.takeIfNotEmpty(): String? = if (this.isNullOrEmpty()) null else this

val String.toPhoneFormatWithoutCode
    get() = this.toPhoneFormatWithCountryCode.replace("+996 ", "")

/**
 * Keeps what follows the first 996, so "+996 555 123 456" gives "555123456".
 */
val String.toSimplePhoneNumber
    get() = this.parsePhoneNumber.substringAfter("996")

val String.toEmailFormatWithDots: String
    get() {
        // Inputs shorter than 6 characters make substring throw StringIndexOutOfBoundsException.
        val from0To2 = this.substring(0, 2)
        val fromEndMinus6ToEnd = this.substring(this.length - 6, this.length)
        return "$from0To2•••$fromEndMinus6ToEnd"
    }

fun String.changeFormat(fromFormat: String, toFormat: String = "dd.MM.yyyy"): String {
    return toDate(fromFormat).formatByRegex(toFormat)
}

/**
 * Puts a space after every full group of four characters, including the last group, so 16 digits
 * give four groups that are each followed by a space.
 */
val String.asCardNumber
    get() = replace("(.{4})".toRegex()) { result ->
        result.groupValues[0] + " "
    }

val String.asMaskedCardNumber
    get() = "•••• ".plus(takeLast(4))
