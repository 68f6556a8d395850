/*
 * Drives the sign-in and password screens. It validates input locally, calls SignInRepo through
 * RxJava chains kept in the shared disposable, and reports each outcome on the inherited event
 * stream as a SaimaAuth state or an Event.Notification. A successful login logs an analytics
 * event, clears the local database and only then saves the returned profile, emitting SuccessAuth
 * once the save completes. Password checking and changing both read the stored profile first to
 * get its id, so they rely on a profile saved by an earlier login.
 */
package kg.nurtelecom.saima_account.ui.sign_in.base

import android.content.res.Resources
import core.base.BaseVM
import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import javax.inject.Inject
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaAnalyticsEvents
import kg.nurtelecom.saima_account.domain.SaimaAuth
import kg.nurtelecom.saima_account.domain.SaimaEventType
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.repo.SignInRepo
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.moy_o.model.Response
import storage.prefs.AppPreferences

class SignInVM @Inject constructor(
    private val repo: SignInRepo,
    private val errorHandler: ServerErrorHandler,
    private val resources: Resources,
    private val appPreferences: AppPreferences,
    internal val analytics: AnalyticsSender
) : BaseVM<Event>() {

    /**
     * Read from preferences on every access, so it follows changes to the wallet locale without
     * caching.
     */
    val lang: String
        get() = appPreferences.getWalletLocale()

    fun validateAndAuth(login: String, password: String) {
        // Accepts 4 to 20 characters inclusive; for example, a length of 3 or 21 emits
        // ErrorPassword without any network call.
        if (!(password.length in  4..20)) {
            event.value = SaimaAuth.ErrorPassword
        } else {
            authenticate(login, password)
        }
    }

    private fun authenticate(login: String, password: String) {
        showLoading()
        disposable.add(
            repo.authenticate(login, password)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Response<SaimaProfile>>(errorHandler, {
                    // A non-success response shows the server's notification and then flags the
                    // password as wrong; a failed request goes to CallbackWrapper's errorHandler
                    // instead.
                    if (it.status == Response.Status.SUCCESS) {
                        analytics.logEvent(
                            SaimaAnalyticsEvents(SaimaEventType.SAIMA_LOGIN)
                        )
                            clearAndSaveUserInDb(it.result)
                    } else {
                        showNotification(it)
                        this.event.postValue(SaimaAuth.ErrorPassword)
                    }
                }) {})
        )
    }

    private fun showNotification(response: Response<*>) {
        // Falls back to the generic unexpected_error text when the response carries no
        // notification text.
        this.event.value = Event.Notification(
            message = response.notification ?: resources.getString(R.string.unexpected_error)
        )
    }

    /**
     * Shared error callback for the database and profile chains, giving the user a generic message
     * rather than any server text.
     */
    private fun showUnexpectedError() {
        this.event.postValue(Event.Notification(message = resources.getString(R.string.unexpected_error)))
    }

    private fun clearAndSaveUserInDb(response: SaimaProfile?) {
        // A successful login with a null result stops here, so the screen never receives
        // SuccessAuth.
        if (response == null) return
        // Saving starts only in the clear callback, so the new profile is written after the
        // database has been emptied.
        disposable.add(repo.clearDatabase().subscribe({ onDatabaseCleared(response) }, { showUnexpectedError() }))
    }

    private fun onDatabaseCleared(user: SaimaProfile) {
        disposable.add(repo.saveProfileIntoDb(user)
            .doOnTerminate { hideLoading() }
            .subscribe({ event.postValue(
                SaimaAuth.SuccessAuth(user)
            ) }, { showUnexpectedError() }))
    }

    fun validateLogin(text: String) {
        // The login must be exactly six digits: "123456" goes to the server, while "12345" or
        // "12a456" emits ErrorLogin locally.
        if (text.matches("^[0-9]{6}$".toRegex())) {
            checkLoginExistence(text)
        } else {
            event.value = SaimaAuth.ErrorLogin
        }
    }

    private fun checkLoginExistence(login: String) {
        showLoading()
        disposable.add(
            repo.checkLoginExistence(login)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Response<String>>(errorHandler, {
                    event.value = if (it.status == Response.Status.SUCCESS) {
                        // The checked login travels in the event so the next step can reuse it.
                        SaimaAuth.LoginExist(login)
                    } else {
                        SaimaAuth.ErrorLogin
                    }
                }) {})
        )
    }

    /**
     * Loading is shown on subscription and hidden either by this error path or when the password
     * check chain terminates.
     */
    fun checkPassword(oldPassword: String) {
        disposable.add(
            repo.getUserProfile()
                .doOnSubscribe { showLoading() }
                .subscribe({ onGetUserForCheckPassword(it, oldPassword) }, { hideLoading(); showUnexpectedError() })
        )
    }

    private fun onGetUserForCheckPassword(user: SaimaProfile?, oldPassword: String) {
        // Without a stored profile there is no id to check against, so nothing is emitted.
        if (user == null) return
        disposable.add(
            repo.checkPassword(oldPassword, user.id)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    event.value = if (it.status == Response.Status.SUCCESS) {
                        // The verified old password is carried in the event so it can later be
                        // passed to changePassword.
                        SaimaAuth.PasswordCheckSuccess(oldPassword)
                    } else {
                        showNotification(it)
                        SaimaAuth.ErrorPassword
                    }
                }, { showUnexpectedError() })
        )
    }

    fun changePassword(newPassword: String, oldPassword: String) {
        disposable.add(
            repo.getUserProfile()
                .subscribe({ onGetUserForChangePassword(it, newPassword, oldPassword) }, { showUnexpectedError() })
        )
    }

    private fun onGetUserForChangePassword(user: SaimaProfile?, newPassword: String, oldPassword: String) {
        showLoading()
        if (user == null) return
        disposable.add(
            repo.changePassword(user.id, newPassword, oldPassword)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    // Success emits PasswordChanged; otherwise the server notification is shown
                    // before ErrorPassword is set.
                    event.value = if (it.status == Response.Status.SUCCESS) {
                        SaimaAuth.PasswordChanged
                    } else {
                        showNotification(it)
                        SaimaAuth.ErrorPassword
                    }
                }, { showUnexpectedError() })
        )
    }
}
