/*
 * Collects stateless checks for phone numbers, MSISDNs, e-mail, personal and passport numbers,
 * JSON-like text, base64 images and timestamps, each matching the input against a regular
 * expression. The phone, e-mail, personal and passport checks return false on null input.
 * errorText and isEmailValid also produce a localized warning from Resources. PHONE_REGEX makes
 * the prefix optional, while MSISDN_REGEX and the any-operator pattern require one.
 */
package core.utils

import android.content.res.Resources

import androidx.core.util.PatternsCompat
import androidx.databinding.ObservableField

import java.util.regex.Pattern

import kg.o.nurtelecom.core.R

import storage.extension.asMd5

object ValidatorHelper {

    const val MSISDN_REGEX = "(996|\\+996)(\\d{9})"
    /**
     * Example: "0701123456" matches as 0 + 701 + 123456. "551123456" fails because only 70x and
     * 50x codes are accepted here.
     */
    const val PHONE_REGEX = "(0|996|\\+996)?(70[\\d]|50[\\d])(\\d{6})"

    fun isPhoneValid(phone: String?, resources: Resources): Boolean =
        !phone.isNullOrEmpty() && phone.matches(Regex(PHONE_REGEX))

    fun errorText(phone: String?, resources: Resources): String? = when {
        phone.isNullOrEmpty() -> resources.getString(R.string.warning_invalid_phone_number)
        !phone.matches(Regex(PHONE_REGEX)) -> resources.getString(R.string.warning_invalid_phone_number)
        else -> null
    }

    /**
     * Unlike PHONE_REGEX, this requires a prefix, so a bare "700123456" fails here.
     */
    fun isPhoneValidAnyMNO(phone: String?): Boolean {
        val PHONE_REGEX_ANY_MNO = "(0|996|\\+996)(70[\\d]|50[\\d]|77[\\d]|55[\\d]|755|99[\\d]|22[\\d])(\\d{6})"
        return !phone.isNullOrEmpty() && phone.matches(Regex(PHONE_REGEX_ANY_MNO))
    }

    /**
     * Pattern.matches requires the whole string to match, as Kotlin's String.matches does.
     */
    fun isPhoneValid(phone: String?): Boolean = phone != null && Pattern.matches(PHONE_REGEX, phone)

    fun isMsisdnValid(msisdn: String?): Boolean = msisdn != null && Pattern.matches(MSISDN_REGEX, msisdn)

    /**
     * errorField is written only on a failed match, and it gets null when resources is absent. A
     * null email returns false without touching errorField.
     */
    fun isEmailValid(
        email: String?,
        errorField: ObservableField<String>? = null,
        resources: Resources? = null
    ): Boolean {
        if (email != null) {
            return when (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                true -> true
                false -> {
                    errorField?.set(resources?.getString(R.string.invalid_email))
                    false
                }
            }
        }
        return false
    }

    /**
     * Requires 14 digits: a leading 1, 2 or 0, then two digits from 01 to 31, two from 01 to 12, a
     * four-digit value from 1920 to 2099, and five more. isPersonalNumberValid differs only in
     * rejecting a leading 0.
     */
    fun isPersonalOrOrgNumberValid(personalNumber: String?): Boolean {
        if (personalNumber == null) return false
        return personalNumber.matches(Regex("^(1|2|0)((0[1-9]{1})|([1-2]{1}[0-9]{1})|(3[0-1]{1}))((0[1-9]{1})|(1[0-2]{1}))((19[2-9]{1}[0-9]{1})|(20[0-9]{2}))[0-9]{5}\$"))
    }

    fun isPersonalNumberValid(personalNumber: String?): Boolean {
        if (personalNumber == null) return false
        return personalNumber.matches(Regex("^(1|2)((0[1-9]{1})|([1-2]{1}[0-9]{1})|(3[0-1]{1}))((0[1-9]{1})|(1[0-2]{1}))((19[2-9]{1}[0-9]{1})|(20[0-9]{2}))[0-9]{5}\$"))
    }

    fun isKgPassportNumberValid(passportNumber: String?): Boolean {
        if (passportNumber == null) return false
        // Example: "AN1234567" passes, while a lowercase prefix or eight digits fails.
        return passportNumber.matches(Regex("^(AN|ID)[0-9]{7}$"))
    }

    /**
     * Only flat text passes: it must start with { and end with } with no braces inside, so
     * {"a":{"b":1}} is rejected.
     */
    fun isJsonString(data: CharSequence): Boolean = data.matches(Regex("\\{(?:[^{}])*\\}"))

    /**
     * Accepts either a data:image/...;base64 URI or raw base64 whose length is a multiple of four,
     * with optional = or == padding. Any space or empty input gives false.
     */
    fun isBase64Image(data: String?): Boolean = data.let {
        !data.isNullOrEmpty() && !data.contains(" ")
                && (data.matches(Regex("(data:image\\/[^;]+;base64[^\"]+)")) || data.matches(
            Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?\$")
        ))
    }

    // Autotest numbers are compared by their MD5 hashes
    fun isAutotestNumber(number: String): Boolean = listOf(
        "caf963a307a45cd1152e4c50c281cd7a",
        "6b55434f5e7f3771692698454bb00e3f"
    ).contains(number.asMd5)

    /**
     * Only digit counts and separators are checked (4-2-2, T, then 2:2:2), with no fraction or
     * zone, so a month of 13 also passes.
     */
    fun isDate(label: String?): Boolean =
        Pattern.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}", label)
}
