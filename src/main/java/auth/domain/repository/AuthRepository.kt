package auth.domain.repository

import core.extension.encryptAsPassword
import core.utils.DeviceInfoUtils
import core.utils.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi
import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi
import kg.o.nurtelecom.network_api.moy_o.model.AuthResponse
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.OtpResponse
import kg.o.nurtelecom.network_api.moy_o.model.OtpType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType
import storage.extension.asMd5
import storage.prefs.AppPreferences

/**
 * Repository that provides data access operations for authentication.
 * It abstracts the data source implementation details from domain and presentation layers.
 */
class AuthRepository @Inject constructor(
    private var authApi: AuthApi,
    private var profileApi: ProfileApi,
    private val appPreferences: AppPreferences,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Checks if an account exists for the specified phone number
     *
     * @param phone The phone number to check
     * @return Observable that emits an [AuthResponse] indicating account existence status.
     */
    fun checkAccountExistence(phone: String): Observable<AuthResponse> {
        // Each call here subscribes on a new thread and delivers on the ui scheduler.
        return authApi.checkAccountExistence(phone)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Authenticates a user with their password instead of OTP
     *
     * @param phone The phone number of the account
     * @param password The user's password
     * @return Observable that emits an [AuthResponse] with authentication result
     */
    fun loginByPassword(phone: String, password: String): Observable<AuthResponse> {
        return authApi.loginByPassword(phone, password)
            .map {
                // Runs once per emitted response, whatever its content; an error skips it and
                // leaves the stored hash unchanged.
                saveHashForPassword(phone)
                it
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Requests an OTP (One-Time Password) to be sent via SMS for authentication
     *
     * @param phone The phone number to send OTP to
     * @return Observable that emits an [AuthResponse] with request status
     */
    fun requestSmsOTP(phone: String, type: OtpType): Observable<AuthResponse> {
        // The enum constant name is the wire value, so renaming an OtpType constant changes what
        // the server receives.
        return authApi.requestSmsOtp(phone, type.name)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Requests an OTP to be sent for password reset purposes
     *
     * @param phone The phone number to send reset OTP to
     * @param resetType The method to use for password reset
     * @return Observable that emits an [AuthResponse] with request status
     */
    fun requestResetPasswordOTP(phone: String, resetType: OtpType): Observable<AuthResponse> {
        return authApi.requestResetPasswordOTP(phone, resetType.name)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Verifies an OTP entered by the user
     *
     * @param phone The phone number associated with the OTP
     * @param otp The one-time password to check
     * @param otpType The purpose of the verification
     * @return Observable that emits an [AuthResponse] indicating verification status
     */
    fun checkPasswordResetOTP(
        phone: String,
        otp: String,
        otpType: OtpType = OtpType.AUTH,
        manualChangedOtp: Boolean? = false
    ): Observable<AuthResponse> {
        // The header, and with it the stored hash, is built when this method is called, not on
        // subscribe, so the preference changes even if the request fails. manualChangedOtp must
        // not be null.
        return authApi
            .checkOTP(phone, otp, otpType.name, getAdditionalInfoHeader(phone, manualChangedOtp!!))
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    private fun getAdditionalInfoHeader(phone: String, manualChangedOtp: Boolean): String {
        return "{\"imei\":\"${DeviceInfoUtils.getImei()}\", " +
                "\"imsi\":\"${DeviceInfoUtils.getImsi()}\"," +
                "  \"platform\":\"android\"," +
                "  \"app_version\":\"3.55.5\"," +
                "  \"hash\":\"${createHashForOtp(phone, manualChangedOtp)}\"}"
    }

    private fun createHashForOtp(phone: String, manualChangedOtp: Boolean): String {
        // This is asMd5 of the phone plus a suffix for the path: none for OTP, 1 for a manually
        // changed OTP, 2 for password login. If asMd5 gives H, the values are H, H1 and H2.
        val hash = "${phone.asMd5}${if (manualChangedOtp) "1" else ""}"
        // Overwrites the earlier value, so the last call wins.
        appPreferences.authHashCode = hash
        return hash
    }

    private fun saveHashForPassword(phone: String) {
        appPreferences.authHashCode = "${phone.asMd5}2"
    }

    /**
     * Creates a password for an existing account
     *
     * @param phone The phone number of the account
     * @param password The new password (will be encrypted)
     * @return Observable that emits an [AuthResponse] with password creation status
     */
    fun createPassword(phone: String, password: String): Observable<AuthResponse> {
        // Sent in encryptAsPassword form, as checkOldPassword also does.
        return authApi.createPassword(phone, password.encryptAsPassword)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun updateBillingLanguage(): Observable<String> {
        // Failures become an empty string, so this stream never errors and a failure looks the
        // same as an empty reply.
        return profileApi.updateBillingLanguage()
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn { "" }
    }

    fun updateUserEmail(msisdn: String, email: String): Observable<Boolean> {
        return profileApi.updateEmail(msisdn, email)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun checkOldPassword(phone: String, currentPassword: String): Observable<AuthResponse> {
        return authApi.checkOldPassword(phone, currentPassword.encryptAsPassword)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchPasswordResetWay(phone: String): Observable<AuthResponse> {
        // Issues the same request as checkAccountExistence.
        return authApi.checkAccountExistence(phone)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun requestOTP(
        phone: String,
        otpType: SetOtpType,
        otpNotificationType: OtpNotificationType
    ): Observable<OtpResponse> {
        // Uses profileApi and passes the enums themselves, unlike requestSmsOTP.
        return profileApi.sendOTP(phone, otpType, otpNotificationType)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun checkOTP(
        phone: String,
        otp: String,
        otpType: SetOtpType
    ): Observable<Boolean> {
        // Unlike checkPasswordResetOTP, this sends no additional-info header and stores no hash.
        return profileApi.checkOTP(phone, otp, otpType)
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }
}
