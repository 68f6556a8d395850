/*
 * Groups the account access calls against SaimaApi: login existence checks, authentication, and
 * password checking and changing. It also stores, reads and clears the profile in SaimaDatabase.
 * Every method subscribes on io and observes on ui. A sign-in flow can call authenticate, pass the
 * returned SaimaProfile to saveProfileIntoDb, and later read it back with getUserProfile.
 */
package kg.nurtelecom.saima_account.repo

import core.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kg.nurtelecom.saima_account.api.SaimaApi
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.o.nurtelecom.network_api.moy_o.model.Response
import javax.inject.Inject

class SignInRepo @Inject constructor(
    private val db: SaimaDatabase,
    private val api: SaimaApi,
    private val schedulerProvider: SchedulerProvider
) {
    fun checkLoginExistence(text: String): Observable<Response<String>> =
            api.checkLoginExistence(text)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun authenticate(login: String, password: String): Observable<Response<SaimaProfile>> =
            api.authenticate(login, password)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    /**
     * Returns a Completable, so callers learn only whether the insert succeeded or failed, not
     * what was stored.
     */
    fun saveProfileIntoDb(stubProfile: SaimaProfile): Completable =
            db.saimaDao()
                .insert(stubProfile)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

    /**
     * Delegates to the dao's clear() and reports completion through a Completable on the ui
     * scheduler.
     */
    fun clearDatabase(): Completable =
            db.saimaDao().clear()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun checkPassword(oldPassword: String, profileId: Long): Observable<Response<Boolean>> {
        return api.checkPassword(oldPassword, profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getUserProfile(): Single<SaimaProfile> = db.saimaDao().getUser()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Both this method and the api call take profileId, newPassword and oldPassword in that order.
     * checkPassword, by contrast, takes the password before the id.
     */
    fun changePassword(profileId: Long, newPassword: String, oldPassword: String):
            Observable<Response<Boolean>> =
            api.changePassword(profileId, newPassword, oldPassword)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
