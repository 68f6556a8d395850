/*
 * View model for the password settings screens. It creates, checks and removes a password,
 * confirms the account email, and runs the OTP send, check and reset flows. Each action shows
 * loading, adds an Rx chain to the shared disposable, hides loading when the chain ends, and
 * reports the outcome by setting event or calling triggerEvent. Most failures go through
 * handleError, which turns exception types into events that carry string resources. Profile and
 * email data come from the cached current user as LiveData, and isOtpBlocked is public state that
 * resets to false after each successful OTP request.
 */
package kg.o.nurtelecom.ui.settings.manage_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import auth.domain.repository.AuthRepository
import core.base.BaseVM
import core.exception.CommonPasswordError
import core.exception.IncorrectPasswordError
import core.exception.InvalidParametersException
import core.exception.OtpBlockedError
import core.exception.PasswordAlreadyResetError
import core.exception.PasswordEncryptionError
import core.exception.PasswordNotStrongError
import core.exception.PasswordResetBlockedError
import core.exception.PermissionDenied
import core.exception.ServerException
import core.exception.UserNotFoundError
import core.exception.WrongOtpOrCountExceededError
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.Event.IncorrectInput
import kg.o.nurtelecom.model.Event.NotificationByResId
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.ManagePasswordEvent.EmailUpdated
import kg.o.nurtelecom.model.ManagePasswordEvent.FetchedResetWay
import kg.o.nurtelecom.model.ManagePasswordEvent.IncorrectEmail
import kg.o.nurtelecom.model.ManagePasswordEvent.IncorrectOtp
import kg.o.nurtelecom.model.ManagePasswordEvent.OtpConfirmed
import kg.o.nurtelecom.model.ManagePasswordEvent.OtpInputBlockedEvent
import kg.o.nurtelecom.model.ManagePasswordEvent.OtpSent
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordChecked
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordCreated
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordRemoved
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordResetBlocked
import kg.o.nurtelecom.model.ManagePasswordEvent.PasswordResetOTPSent
import kg.o.nurtelecom.model.ManagePasswordEvent.ShowCreateEmailScreen
import kg.o.nurtelecom.model.ManagePasswordEvent.ShowOfficesMapScreen
import kg.o.nurtelecom.model.ManagePasswordEvent.SmsOTPBlocked
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.INVALID_OTP
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.NEED_PASSWORD_TRUE
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.OTP_ERROR
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.WAIT_EMAIL
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.WAIT_OPIO
import kg.o.nurtelecom.network_api.moy_o.model.AuthState.WAIT_OTP
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.OtpType
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType
import kg.o.nurtelecom.repository.AccountRepository
import retrofit2.HttpException
import storage.database.lk.model.ProfileInfo
import storage.extension.asSaltedHash
import storage.extension.toEmailFormatWithDots
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences

class ManagePasswordVM @Inject constructor(
        private val prefs: AppPreferences,
        private val authRepository: AuthRepository,
        private val accountRepository: AccountRepository,
        private val analyticsSender: AnalyticsSender
) : BaseVM<Event>() {

    /**
     * Transformations.map fills its value only while something observes it, and a missing user or
     * info gives null; updateUserEmail and checkUserEmail read whatever value is held at call
     * time.
     */
    private val profileInfoLive: LiveData<ProfileInfo?> =
            Transformations.map(accountRepository.fetchCurrentUserAsLiveData()) { it?.info }
    val emailLive: LiveData<String?> = Transformations.map(profileInfoLive) { it?.email }
    var isOtpBlocked: Boolean = false
    /**
     * Read again from prefs on every access, so a phone change in preferences shows up on the next
     * read.
     */
    val formattedPhoneNumber: String
        get() = prefs.phone.toPhoneFormatWithCountryCode

    fun formatAsHiddenEmail(email: String) = email.toEmailFormatWithDots

    fun isOSubscriber() = accountRepository.isOSubscriber

    /**
     * The server call runs first, and the salted hash is cached only after it succeeds.
     * doOnTerminate comes before flatMap, so loading hides when the server call ends, before the
     * cache update finishes. Analytics and PasswordCreated fire only when both steps succeed.
     */
    fun createPassword(password: String) {
        showLoading()
        disposable.add(
                authRepository.createPassword(prefs.phone, password)
                        .doOnTerminate { hideLoading() }
                        .flatMap { accountRepository.updateCachedPassword(password.asSaltedHash) }
                        .subscribe({
                                analyticsSender.logEvent(LkAnalyticsEvents(LkEvents.ADD_PASSWORD))
                                event.value = PasswordCreated()
                        }, ::handleError)
        )
    }

    /**
     * After the server removes the password, the cached password is overwritten with an empty
     * string. The event and analytics fire only if both steps succeed.
     */
    fun removeNurSubscriberPassword(currentPassword: String) {
        showLoading()
        disposable.add(
                accountRepository.removeNurSubscriberPassword(currentPassword)
                        .doOnTerminate { hideLoading() }
                        .flatMap { accountRepository.updateCachedPassword("") }
                        .subscribe({
                            analyticsSender.logEvent(LkAnalyticsEvents(LkEvents.REMOVE_PASSWORD))
                            triggerEvent(PasswordRemoved)
                        }, ::handleError)
        )
    }

    fun updateUserEmail(email: String) {
        val profileInfo = profileInfoLive.value ?: ProfileInfo()

        if (email == profileInfo.email) {
            event.value = EmailUpdated()
        } else {
            updateUserProfileInfo(profileInfo.copy(email = email))
        }
    }

    /**
     * Here doOnTerminate follows flatMap, so loading stays visible until both the server update
     * and the database write end. Errors skip handleError: an IllegalArgumentException becomes an
     * invalid-email input error, and anything else becomes a generic notification.
     */
    private fun updateUserProfileInfo(updatedProfile: ProfileInfo) {
        showLoading()
        disposable.add(
                accountRepository.updateProfileInfo(updatedProfile.toUpdateModel())
                        .flatMap { accountRepository.updateUserInfoInDb(updatedProfile) }
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            event.value = EmailUpdated()
                        }, {
                            event.value = when (it) {
                                is IllegalArgumentException -> Event.IncorrectInput(R.string.invalid_email)
                                else -> NotificationByResId(R.string.unexpected_error)
                            }
                        })
        )
    }

    /**
     * The check is routed by subscriber type, and both paths end in PasswordChecked or
     * handleError.
     */
    fun checkUserPassword(enteredPassword: String) {
        if (isOSubscriber())
            checkOSubscriberPassword(enteredPassword)
        else
            checkPasswordForeignSubs(enteredPassword)
    }

    /**
     * The user is refreshed from the server first, and the old password is checked only if that
     * fetch succeeds. A failure in either step goes to handleError.
     */
    fun checkOSubscriberPassword(enteredPassword: String) {
        showLoading()
        disposable.add(
                accountRepository.fetchUserFromServer()
                        .flatMap { authRepository.checkOldPassword(prefs.phone, enteredPassword) }
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            triggerEvent(PasswordChecked)
                        }, ::handleError)
        )
    }

    /**
     * Checks the password directly with no user refresh first.
     */
    private fun checkPasswordForeignSubs(enteredPassword: String) {
        showLoading()
        disposable.add(
                authRepository.checkOldPassword(prefs.phone, enteredPassword)
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            triggerEvent(PasswordChecked)
                        }, ::handleError)
        )
    }

    /**
     * This is an exact string match. While emailLive holds null, any entered email yields
     * IncorrectEmail.
     */
    fun checkUserEmail(email: String) {
        if (emailLive.value == email) triggerEvent(ShowCreateEmailScreen)
        else triggerEvent(IncorrectEmail)
    }

    /**
     * On success the block flag clears and the screen gets the timeout. A null response or a null
     * timeout falls back to 0.
     */
    fun requestOtp(setOtpType: SetOtpType,
                   otpNotificationType: OtpNotificationType) {
        showLoading()
        disposable.add(
                authRepository.requestOTP(prefs.phone, setOtpType, otpNotificationType)
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            isOtpBlocked = false
                            event.value = OtpSent(it?.timeoutInMillis ?: 0L)
                        }, ::handleError)
        )
    }

    /**
     * InvalidParametersException is caught here so it becomes IncorrectOtp instead of the generic
     * IncorrectInput that handleError would produce.
     */
    fun checkOtp(code: String, setOtpType: SetOtpType) {
        showLoading()
        disposable.add(
                authRepository.checkOTP(prefs.phone, code, setOtpType)
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            event.value = OtpConfirmed
                        }, {
                            if (it is InvalidParametersException) event.value =
                                    IncorrectOtp
                            else handleError(it)
                        })
        )
    }

    fun fetchPasswordResetWays() {
        showLoading()
        disposable.add(
                authRepository.fetchPasswordResetWay(prefs.phone)
                        .doOnTerminate { hideLoading() }
                        .subscribe({
                            // Only entries whose OTP type enum name starts with "RESET_PASS_" are
                            // kept. A null response or a null timeout list gives an empty list, so
                            // FetchedResetWay always carries a non-null list.
                            val ways = it?.otpTimeouts
                                    ?.filter { otp -> otp.otpType.name.startsWith("RESET_PASS_") }
                                    ?: emptyList()
                            event.value = FetchedResetWay(ways)
                        }, ::handleError)
        )
    }

    /**
     * The timeout is looked up for the chosen resetType and falls back to 0 when the response is
     * null.
     */
    fun requestPasswordResetOTP(resetType: OtpType) {
        showLoading()
        disposable.add(authRepository.requestResetPasswordOTP(prefs.phone, resetType)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    isOtpBlocked = false
                    val timeoutInMillis = it?.getResetWayTimeout(resetType) ?: 0L
                    // The email wait, OTP wait and OTP error states all lead to the code entry
                    // screen. The OPIO wait state leads to the offices map. A null or any other
                    // state sets event to null.
                    event.value = when (it?.state) {
                        WAIT_EMAIL,
                        WAIT_OTP,
                        OTP_ERROR -> PasswordResetOTPSent(timeoutInMillis)
                        WAIT_OPIO -> ShowOfficesMapScreen()
                        else -> null
                    }
                }, ::handleError)
        )
    }

    /**
     * nextStep is supplied by the caller and is emitted only when the server answers
     * NEED_PASSWORD_TRUE. INVALID_OTP gives a plain input error. Any other state, including a null
     * response, re-emits PasswordResetOTPSent with the timeout for otpType, or 0.
     */
    fun checkPasswordResetOTP(code: String, otpType: OtpType, nextStep: Event) {
        showLoading()
        disposable.add(authRepository.checkPasswordResetOTP(prefs.phone, code, otpType, false)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    event.value = when (it?.state) {
                        NEED_PASSWORD_TRUE -> nextStep
                        INVALID_OTP -> IncorrectInput()
                        else -> PasswordResetOTPSent(it?.getResetWayTimeout(otpType) ?: 0L)
                    }
                }, ::handleError)
        )
    }

    /**
     * hideLoading is also called here because some errors arrive before doOnTerminate has run in
     * every chain. Each branch maps one exception type to an event. Types are tested top to
     * bottom, so the first matching branch wins.
     */
    private fun handleError(error: Throwable) {
        hideLoading()
        event.value = when (error) {
            is OtpBlockedError -> SmsOTPBlocked(R.string.error_otp_blocked, error.blockTime)
            is PasswordNotStrongError -> IncorrectInput(R.string.not_strong_password)
            is CommonPasswordError -> IncorrectInput(R.string.auth_error_common_password)
            is PasswordEncryptionError -> NotificationByResId(R.string.auth_error_password_encryption)
            is UserNotFoundError -> NotificationByResId(R.string.error_user_not_found)
            is IncorrectPasswordError -> IncorrectInput(R.string.error_incorrect_current_password)
            is PasswordAlreadyResetError -> NotificationByResId(R.string.error_password_already_removed)
            is PermissionDenied -> NotificationByResId(R.string.error_operation_only_for_nur_subs)
            is PasswordResetBlockedError -> PasswordResetBlocked(R.string.error_exceeded_attempts)
            is InvalidParametersException -> IncorrectInput()
            is WrongOtpOrCountExceededError -> OtpInputBlockedEvent(R.string.warning_login_block)
            is ServerException -> when {
                // A null or empty server description gets the generic message. The known
                // "removeUserPasswordFail" code gets a specific resource. Any other description is
                // shown as raw text, and the null check above makes the !! below hold.
                error.description.isNullOrEmpty() -> NotificationByResId(R.string.unexpected_error)
                error.description == "removeUserPasswordFail" -> NotificationByResId(R.string.error_remove_password_server_exception)
                else -> Event.Notification(error.description!!)
            }
            is CompositeException -> {
                // Only an IncorrectPasswordError two cause levels down counts as a wrong current
                // password. Any other composite becomes the generic error.
                if (error.cause?.cause is IncorrectPasswordError) IncorrectInput(R.string.error_incorrect_current_password)
                else NotificationByResId(R.string.unexpected_error)
            }
            is HttpException -> if (error.code() == 401) null else NotificationByResId(R.string.unexpected_error)
            else -> NotificationByResId(R.string.unexpected_error)
        }
    }

    /**
     * Logs ADD_PASSWORD without touching the server or the cache.
     */
    fun sendPasswordAddedAnalytics(){
        analyticsSender.logEvent(LkAnalyticsEvents(LkEvents.ADD_PASSWORD))
    }

    /**
     * Logs CHANGE_PASSWORD without touching the server or the cache.
     */
    fun sendPasswordChangedAnalytics(){
        analyticsSender.logEvent(LkAnalyticsEvents(LkEvents.CHANGE_PASSWORD))
    }
}
