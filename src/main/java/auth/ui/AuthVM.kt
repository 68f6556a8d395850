/*
 * Drives the phone-number sign-in flow for the UI: checking whether an account exists, logging in
 * by password or SMS code, requesting and verifying one-time codes, creating a password and
 * setting an email. Each outcome is reported by setting `event.value` to an Event. Every network
 * call goes through AuthRepository and is added to the inherited `disposable`. Each call shows
 * loading first, hides it on terminate, and passes failures to handleError, which maps exception
 * types to events. Most calls send `phoneNumber`, so it must be set first. Responses refresh the
 * shared `otpTimeouts` list read by the cooldown helpers at the end.
 */
package auth.ui

import android.content.res.Resources

import auth.domain.model.AuthAnalyticsEvent
import auth.domain.model.AuthEvents
import auth.domain.model.AuthParameter
import auth.domain.model.Event
import auth.domain.repository.AuthRepository
import auth.storage.AuthPreferences

import com.google.firebase.crashlytics.FirebaseCrashlytics

import core.base.BaseVM
import core.exception.ApiException
import core.exception.CantSendSmsError
import core.exception.CommonPasswordError
import core.exception.IncorrectPasswordError
import core.exception.InvalidParametersException
import core.exception.LoginBlockedError
import core.exception.OtpBlockedError
import core.exception.PasswordEncryptionError
import core.exception.PasswordNotStrongError
import core.exception.PasswordResetBlockedError
import core.exception.ServerException
import core.exception.SubsciberNotFoundException
import core.exception.UserNotFoundError
import core.exception.WrongOtpOrCountExceededError
import core.local_storage.MessengerPreference
import core.local_storage.SettingsPreference
import core.utils.ValidatorHelper

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.network_api.moy_o.model.AuthResponse
import kg.o.nurtelecom.network_api.moy_o.model.AuthState
import kg.o.nurtelecom.network_api.moy_o.model.OtpTimeout
import kg.o.nurtelecom.network_api.moy_o.model.OtpType

import storage.database.lk.model.LKUserType
import storage.database.lk.model.RequestBanModel
import storage.extension.asMd5
import storage.extension.asSaltedHash
import storage.extension.asSha256
import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences

import testing.OpenForTesting

import wallet.model.MobileOperator

@OpenForTesting
class AuthVM @Inject constructor(
    private val prefs: AppPreferences,
    private val authPreference: AuthPreferences,
    private val messengerPrefs: MessengerPreference,
    private val settingsPrefs: SettingsPreference,
    private val authRepository: AuthRepository,
    private val resources: Resources,
    private val analyticsSender: AnalyticsSender
) : BaseVM<Event>() {
    var enteredPhoneNumber: String? = null

    var isErrorShown = false

    /**
     * The four consent flags start as true, and isConditionsConfirmed passes only while every one
     * of them stays true.
     */
    var isUseTermConfirmed = true
    var isAgeConditionConfirmed = true
    var isDataProcessingConfirmed = true
    var isBonusConfirmed = true

    /**
     * The setter writes the number to preferences before storing it here. saveUserData and
     * resetCachedData write prefs.phone directly without touching this field, so the two can
     * differ; getNonNullPhone and createPassword fall back to the stored value when this one is
     * empty.
     */
    var phoneNumber: String = ""
        set(value) {
            prefs.phone = value
            field = value
        }

    var email: String = ""

    /**
     * Replaced only by updatePasswordResetOptions, and only when a response carries a non-null
     * list, so a response without timeouts keeps the previous list.
     */
    var otpTimeouts: List<OtpTimeout> = listOf()

    init {
        // Cleared on creation; saveUserData sets it back to true once a login succeeds or the
        // server asks for a new password.
        authPreference.authOnProgress = false
    }

    /**
     * Built on every read, so a locale change shows up on the next access without recreating this
     * object.
     */
    val contractPdfLink get() = "https://account.example/uploads/contract_${prefs.getLocale()}.pdf"

    val oMoneyLink get() = "https://wallet.example/upload/offer_${prefs.getLocale(true)}.pdf"

    /**
     * Appends the current theme as a query value, taken from applicationTheme at read time.
     */
    val dataProcessingLink
        get() = "https://wallet.example/data_processing_consent/" +
                "${prefs.getLocale(true)}/" +
                "?theme=$applicationTheme"

    val bonusLink
        get() = "https://wallet.example/bonus_offer/" +
                "${prefs.getLocale(true)}/" +
                "?theme=$applicationTheme"

    /**
     * "white" for the light theme and "dark" for anything else.
     */
    private val applicationTheme
        get() = if (settingsPrefs.isThemeLight) "white" else "dark"

    /**
     * Exact, case-sensitive match against three codes, so a value such as "ru-RU" is not
     * supported.
     */
    fun isLocaleSupported(deviceLocale: String) = listOf("ru", "ky", "en").contains(deviceLocale)

    fun isAppLanguageSet() = prefs.language.isNotEmpty()

    /**
     * Overwrites any earlier language; after this, isAppLanguageSet reports true for any non-empty
     * value.
     */
    fun setAppLanguage(deviceLocale: String) {
        prefs.language = deviceLocale
        prefs.serviceCatalogVersion = 0
    }

    val appLanguage get() = prefs.language

    /**
     * The length check runs first and short-circuits, so an 11-character input is rejected without
     * calling the validator. The validator receives the parsed form of the number, not the raw
     * text.
     */
    fun isEnteredPhoneValid(phone: String): Boolean = phone.length >= PHONE_NUMBER_LENGTH &&
            ValidatorHelper.isPhoneValidAnyMNO(phone.parsePhoneNumber)

    fun isConditionsConfirmed(): Boolean =
        isUseTermConfirmed && isAgeConditionConfirmed && isDataProcessingConfirmed && isBonusConfirmed

    /**
     * Chooses the next screen from the account state. WAIT_OTP or OTP_ERROR leads to the SMS
     * confirmation screen with the AUTH resend timeout. Any other state, including a null
     * response, leads to the password screen. The email is updated only when the response has one.
     */
    fun checkAccountExistence() {
        showLoading()
        disposable.add(authRepository
            .checkAccountExistence(phoneNumber)
            .doOnTerminate { hideLoading() }
            .subscribe(
                {
                    updatePasswordResetOptions(it?.otpTimeouts)
                    it?.email?.let { email = it }
                    event.value = when (it?.state) {
                        AuthState.WAIT_OTP, AuthState.OTP_ERROR -> {
                            Event.ShowSmsOtpConfirmScreen(it.getResetWayTimeout(OtpType.AUTH))
                        }
                        else -> {
                            Event.ShowLoginByPasswordScreen()
                        }
                    }
                },
                ::handleError
            ))
    }

    /**
     * Sends the MD5 of the password. Only a NEED_PASSWORD_FALSE state counts as success; any other
     * state yields IncorrectInput. On success, a salted hash of the password, not the plain text,
     * is kept in preferences.
     */
    fun loginByPassword(password: String) {
        showLoading()

        disposable.add(
            authRepository.loginByPassword(phoneNumber, password.asMd5)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        event.value = if (it?.state == AuthState.NEED_PASSWORD_FALSE) {
                            prefs.password = password.asSaltedHash
                            saveUserData(it)

                            with(analyticsSender) {
                                // The analytics user id is the SHA-256 of the phone number rather
                                // than the number itself.
                                setUserId(phoneNumber.asSha256)
                                logEvent(
                                    AuthAnalyticsEvent(
                                        AuthEvents.SUCCESS_LOGIN
                                    ) {
                                        this.putString(
                                            AuthParameter.LOGIN_TYPE.parameterName,
                                            AuthParameter.LOGIN_BY_PASSWORD.parameterName
                                        )
                                    }
                                )
                            }

                            Event.SuccessfulAuthentication()
                        } else {
                            Event.IncorrectInput()
                        }

                    },
                    ::handleError
                )
        )
    }

    /**
     * Marks authentication as in progress even when the response is null, in which case nothing
     * else is written. A missing msisdn is stored as an empty string and a missing unique number
     * as "0". The ban model still receives the raw, possibly null, unique number.
     */
    private fun saveUserData(authResponse: AuthResponse?) {
        authPreference.authOnProgress = true

        authResponse?.run {
            //save msisdn to preference
            prefs.phone = msisdn ?: ""

            prefs.userUniqueNumber = userUniqueNumber ?: "0"

            //save userUniqueNumber; save Serialize LK Request Ban Model
            prefs.requestModelParam = RequestBanModel(
                userUniqueNumber,
                userType = LKUserType.PREPAID
            ).serialize()

            //save messenger user id
            messengerPrefs.userId = messengerUserId ?: ""
        }
    }

    /**
     * Clears the four values saveUserData writes, but leaves authOnProgress and the stored
     * password hash as they are. The unique number becomes an empty string here, not the "0"
     * default used on save.
     */
    fun resetCachedData() {
        prefs.phone = ""
        prefs.userUniqueNumber = ""
        prefs.requestModelParam = ""
        messengerPrefs.userId = ""
    }

    fun requestOTP(type: OtpType) {
        showLoading()

        disposable.add(
            authRepository
                .requestSmsOTP(phoneNumber, type)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        updatePasswordResetOptions(it?.otpTimeouts)
                        // The resend timeout falls back to 0 when the response or its entry for
                        // this type is missing.
                        event.value = Event.SmsOTPSent(it?.getResetWayTimeout(type) ?: 0L)
                    },
                    ::handleError
                )
        )
    }

    fun requestPasswordResetOTP(resetType: OtpType) {
        showLoading()

        disposable.add(
            authRepository
                .requestResetPasswordOTP(phoneNumber, resetType)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        updatePasswordResetOptions(it?.otpTimeouts)
                        val resendWayTimeout = it?.getResetWayTimeout(resetType) ?: 0L

                        // WAIT_OTP and WAIT_EMAIL both report a sent code together with the email
                        // from the response. WAIT_OPIO opens the offices map. Any other state sets
                        // the event to null.
                        event.value = when (it?.state) {
                            AuthState.WAIT_OTP,
                            AuthState.WAIT_EMAIL -> {
                                Event.PasswordResetOTPSent(it.email, resendWayTimeout)
                            }
                            AuthState.WAIT_OPIO -> {
                                Event.ShowOfficesMapScreen()
                            }
                            else -> null
                        }
                    },
                    ::handleError
                )
        )
    }

    /**
     * Текущие настройки блокировки отправки кодов и времени до разблокировки.
     */
    private fun updatePasswordResetOptions(options: List<OtpTimeout>?) {
        options?.run {
            // `also` returns each element itself, so the new list holds the same OtpTimeout
            // objects after updateExpirationDates has been called on each.
            otpTimeouts = map {
                it.also { it.updateExpirationDates() }
            }
        }
    }

    /**
     * The same repository call serves every OTP type. NEED_PASSWORD_FALSE completes login.
     * NEED_PASSWORD_TRUE saves user data and emits the caller's `nextStep`, for example a
     * password-creation screen. INVALID_OTP yields IncorrectInput. Any other state, including a
     * null response, reports a resent code with the timeout for `otpType`.
     */
    fun checkOTP(
        otp: String,
        otpType: OtpType,
        nextStep: Event,
        manualChangedOtp: Boolean? = false
    ) {
        showLoading()
        disposable.add(
            authRepository
                .checkPasswordResetOTP(phoneNumber, otp, otpType, manualChangedOtp!!)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        updatePasswordResetOptions(it?.otpTimeouts)
                        event.value = when (it?.state) {
                            AuthState.NEED_PASSWORD_FALSE -> {
                                saveUserData(it)
                                with(analyticsSender) {
                                    setUserId(phoneNumber.asSha256)
                                    logEvent(
                                        AuthAnalyticsEvent(
                                            AuthEvents.SUCCESS_LOGIN
                                        ) {
                                            this.putString(
                                                AuthParameter.LOGIN_TYPE.parameterName,
                                                AuthParameter.LOGIN_BY_SMS.parameterName
                                            )
                                        }
                                    )
                                }
                                Event.SuccessfulAuthentication()
                            }
                            AuthState.NEED_PASSWORD_TRUE -> {
                                saveUserData(it)
                                nextStep
                            }
                            AuthState.INVALID_OTP -> Event.IncorrectInput()
                            else -> {
                                Event.PasswordResetOTPSent(
                                    it?.email,
                                    it?.getResetWayTimeout(otpType) ?: 0L
                                )
                            }
                        }
                    },
                    ::handleError
                )
        )
    }

    /**
     * Sends the plain password and stores its salted hash only after the server accepts it.
     */
    fun createPassword(password: String) {
        val phone = phoneNumber.ifEmpty {
            prefs.phone
        }
        showLoading()
        disposable.add(
            authRepository
                .createPassword(phone, password)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        prefs.password = password.asSaltedHash
                        event.value = Event.PasswordUpdated()
                    },
                    ::handleError
                )
        )
    }

    fun getNonNullPhone() = phoneNumber.ifEmpty { prefs.phone }

    /**
     * Uses `phoneNumber` with no fallback to preferences. Success is reported as a completed
     * authentication, and the `email` field is not updated.
     */
    fun updateUserEmail(email: String) {
        showLoading()
        disposable.add(
            authRepository
                .updateUserEmail(phoneNumber, email)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        event.value = Event.SuccessfulAuthentication()
                    },
                    ::handleError
                )
        )
    }

    /**
     * Updates the billing language for subscribers of the home operator.
     */
    fun updateBillingLanguage() {
        // Reads the phone from preferences rather than `phoneNumber`. It shows no loading
        // indicator, and success needs no UI event.
        if (MobileOperator.isOSubscriber(prefs.phone))
            disposable.add(
                authRepository.updateBillingLanguage()
                    .subscribe({ }, ::handleError)
            )
    }

    /**
     * The `when` takes the first matching branch, so the specific errors above ApiException and
     * ServerException take precedence if any of them are subclasses of those two. Hiding loading
     * here as well means a failure always removes the indicator before the event is set.
     */
    private fun handleError(error: Throwable?) {
        hideLoading()

        event.value = when (error) {
            is SubsciberNotFoundException -> Event.Notification(resources.getString(R.string.error_subscriber_not_found))
            is CantSendSmsError -> Event.Notification(error.description)
            is OtpBlockedError -> Event.SmsOTPBlocked(
                resources.getString(R.string.error_otp_blocked),
                error.blockTime
            )
            is UserNotFoundError -> Event.Notification(resources.getString(R.string.error_user_not_found))
            is IncorrectPasswordError -> Event.InvalidPassword()
            is LoginBlockedError -> Event.LoginByPasswordBlocked()
            is PasswordResetBlockedError -> Event.Notification(resources.getString(R.string.auth_error_reset_password_blocked))
            is InvalidParametersException -> Event.IncorrectInput()
            is WrongOtpOrCountExceededError -> Event.OtpInputBlockedEvent(resources.getString(R.string.warning_login_block))
            is PasswordNotStrongError -> Event.InvalidPassword(resources.getString(R.string.auth_warning_password_not_strong))
            is CommonPasswordError -> Event.InvalidPassword(resources.getString(R.string.auth_error_common_password))
            is PasswordEncryptionError -> Event.Notification(resources.getString(R.string.auth_error_password_encryption))
            is ApiException -> Event.Notification(resources.getString(R.string.error_can_not_sent_sms))
            is ServerException -> {
                // The exact description "NotValidEmail" becomes an email error. Any other
                // description is shown as is, and a null description falls back to the generic
                // unexpected-error text.
                when (error.description) {
                    "NotValidEmail" -> Event.IncorrectEmail()
                    else -> Event.Notification(error.description ?: resources.getString(R.string.unexpected_error))
                }
            }
            is SSLHandshakeException -> Event.Notification(resources.getString(R.string.auth_error_ssl_handshake))
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException -> Event.Notification(resources.getString(R.string.error_network_error))
            else -> {
                // Only unrecognised errors are recorded in Crashlytics; a null error still
                // produces the generic notification.
                error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                Event.Notification(resources.getString(R.string.unexpected_error))
            }
        }
    }


    /**
     * Only stores the flag in settings; nothing in this class reads it back.
     */
    fun setDevicePinUsage(isDevicePinUsed: Boolean) {
        settingsPrefs.isDevicePinUsed = isDevicePinUsed;
    }

    companion object {
        /**
         * Minimum input length accepted by isEnteredPhoneValid before the validator runs.
         */
        const val PHONE_NUMBER_LENGTH = 12
    }

    /**
     * Looks only at the first entry of the given type. A missing entry counts as 0 and so as not
     * blocked; a cooldown of 30 returns true.
     */
    fun isBlockedType(otpType: OtpType) =
        (otpTimeouts.firstOrNull { it.otpType == otpType }?.cooldownTimeout ?: 0L) > 0L

    /**
     * Mutates the shared entry in place. With a cooldown of 0 and a resend timeout of 60, the
     * cooldown becomes 60, and isBlockedType then reports true for that type.
     */
    fun corectCooldownTimeoutByType(otpType: OtpType) {
        otpTimeouts.firstOrNull { it.otpType == otpType }?.let {
            if (it.cooldownTimeout <= 0)
                it.cooldownTimeout = it.resendTimeout
        }
    }

    /**
     * Matches on the enum constant name prefix, and entries with a null type are left out.
     */
    fun getPasswordResetWays() = otpTimeouts.filter { it.otpType?.name?.startsWith("RESET_PASS_") == true }
}
