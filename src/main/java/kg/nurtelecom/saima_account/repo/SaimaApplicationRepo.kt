/*
 * Handles service applications. It looks up regions and their child locations, sends an
 * application, and checks or clears the application on the server. The server's SaimaCrmResponse
 * can be kept in the local database, where getApplicationJiraNumberFromDb reads it back and
 * clearApplicationInDb deletes it. Every call is subscribed on the io scheduler and observed on
 * ui, and network results arrive as unwrapped Response objects.
 */
package kg.nurtelecom.saima_account.repo

import com.google.gson.Gson

import core.utils.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kg.nurtelecom.saima_account.api.SaimaApplicationApi
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.domain.ApplicationData
import kg.nurtelecom.saima_account.domain.ApplicationResponse
import kg.nurtelecom.saima_account.domain.JiraRequestType
import kg.nurtelecom.saima_account.domain.LocationData
import kg.nurtelecom.saima_account.domain.LocationType
import kg.nurtelecom.saima_account.domain.RequestSource
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse
import kg.o.nurtelecom.network_api.moy_o.model.Response

import storage.prefs.AppPreferences

class SaimaApplicationRepo @Inject constructor(
    private var api: SaimaApplicationApi,
    private val prefs: AppPreferences,
    private val db: SaimaDatabase,
    private val schedulerProvider: SchedulerProvider
) {

    fun fetchRegions(locationType: LocationType): Observable<Response<MutableList<LocationData>>> {
        return api.fetchRegions(locationType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Asks for locations of childType that sit under the parent identified by parentId and
     * parentType.
     */
    fun getChildLocations(
        parentId: Long,
        parentType: LocationType,
        childType: LocationType
    ): Observable<Response<MutableList<LocationData>>> {
        return api.getChildLocation(parentId, parentType, childType)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun sendApplication(applicationData: ApplicationData): Observable<Response<SaimaCrmResponse>> {
        // The application is turned into a JSON string with a new Gson instance and sent with the
        // source tag RequestSource.MYO.
        val applicationDataJson = Gson().toJson(applicationData)
        return api.sendApplication(applicationDataJson, requestSource = RequestSource.MYO)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun checkApplicationStatus(jiraRequestType: JiraRequestType, jiraNumber: String): Observable<Response<ApplicationResponse>> {
        return api.checkApplicationStatus(jiraRequestType, jiraNumber)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The return type is inferred from api.clearFinalApplication, unlike the other methods, which
     * declare theirs.
     */
    fun clearFinalApplication(jiraNumber: String) =
        api.clearFinalApplication(jiraNumber)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Stores the whole SaimaCrmResponse passed in, not just its number, through the application
     * DAO.
     */
    fun saveApplicationNumberInDb(application: SaimaCrmResponse): Completable {
        return db.saimaApplicationDao().insert(application)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun clearApplicationInDb() : Completable {
        return db.saimaApplicationDao().delete()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Reads back the stored SaimaCrmResponse; what happens when nothing is stored depends on the
     * DAO query.
     */
    fun getApplicationJiraNumberFromDb(): Single<SaimaCrmResponse> {
        return db.saimaApplicationDao().getApplication()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
