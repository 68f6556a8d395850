/*
 * Caches dynamic feature flags in the database and reports whether a feature is enabled, either
 * synchronously, as an Observable or as LiveData. cacheDynamicFeatures stamps a refresh time and
 * sets an in-memory session flag, and isUpdateRequired combines that flag with the age of the
 * stored timestamp.
 */
package storage.repo

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.FeatureType

class AppDynamicFeatureRepo @Inject constructor(
    private val db: AppDatabase
) {

    /**
     * Held in memory only, so each new repo instance reports an update as required until
     * cacheDynamicFeatures runs.
     */
    private var _isCachedInCurrentSession = false

    fun cacheDynamicFeatures(features: List<AppDynamicFeature>) {
        val time = System.currentTimeMillis()
        features.forEach { it.updatedTimestamp = time }
        // Every entry receives the timestamp, but only entries with a non-null type are stored.
        db.appDynamicFeatureDao().insertAll(features.filter { it.type != null })
        _isCachedInCurrentSession = true
    }

    fun isUpdateRequired(): Boolean {
        // Example: a timestamp 23h59m old gives toHours 23, so no update is needed; at 24h or more
        // this returns true.
        return !_isCachedInCurrentSession || TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastUpdatedTimestamp) >= 24L
    }

    private val lastUpdatedTimestamp: Long
        get() = db.appDynamicFeatureDao().getLastUpdatedTimestamp(FeatureType.BONUS_FOR_IDENTIFICATION.name) ?: 0L

    fun isFeatureAvailable(featureType: FeatureType): Boolean {
        return db.appDynamicFeatureDao().getFeatureByType(featureType.name)?.isEnabled ?: false
    }

    fun isFeatureAvailableAsync(featureType: FeatureType): Observable<Boolean> {
        // An empty result emits false instead of emitting nothing.
        return db.appDynamicFeatureDao().getFeatureByTypeAsync(featureType.name).flatMap { if (it.isNotEmpty()) Observable.just(it[0].isEnabled) else Observable.just(false) }
    }

    fun getFeatureLive(featureType: FeatureType): LiveData<AppDynamicFeature> {
        return db.appDynamicFeatureDao().getFeatureByTypeAsLive(featureType.name)
    }
}
