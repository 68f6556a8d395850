/*
 * Joins the onboarding API with the local hint store. A refresh fetches the server's hints and
 * replaces the cache, a check reads only the local store, and marking a hint shown reports it to
 * the server before deleting it locally. Each call subscribes on the provider's io scheduler and
 * delivers on its ui scheduler. Each call reads the phone and the request model from
 * AppPreferences when the method is called.
 */
package onboarding.repository.impl

import core.utils.SchedulerProvider

import io.reactivex.Single

import javax.inject.Inject

import onboarding.model.HintDisplayModel
import onboarding.model.OnboardingHint
import onboarding.network.OnboardingApi
import onboarding.repository.OnboardingRepository
import onboarding.storage.OnboardingHintsRepo

import storage.prefs.AppPreferences

class OnboardingRepositoryImpl @Inject constructor(
    private val onboardingApi: OnboardingApi,
    private val onboardingRepo: OnboardingHintsRepo,
    private val preferences: AppPreferences,
    private val schedulerProvider: SchedulerProvider
) : OnboardingRepository {
    companion object {
        /**
         * Sent both as the deviceType path segment and as the lkDeviceType JSON field.
         */
        const val LK_DEVICE_TYPE = "ANDROID"
    }

    override fun updateOnboardingHints(): Single<Unit> {
        return onboardingApi.getOnboardingHintsByMsisdn(
            msisdn = preferences.phone,
            version = "3.55.5",
            deviceType = LK_DEVICE_TYPE,
            requestModel = preferences.requestModelParam
        ).flatMap { hints ->
            // Replace the cached hints with the freshly loaded list. Runs only after a successful
            // fetch, so a failed request leaves the old cache in place.
            onboardingRepo.deleteAllHints().flatMap { onboardingRepo.cacheOnBoardingHints(hints.list) }
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun checkIfHintShouldBeShown(hint: OnboardingHint): Single<Boolean> {
        return onboardingRepo.isHintAvailable(hint)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The Int emitted is whatever deleteHintByType returns, and the request body uses hint.name as
     * the code.
     */
    override fun setHintShownByName(hint: OnboardingHint): Single<Int> {
        return onboardingApi.setOnboardingHintViewed(
            requestModel = preferences.requestModelParam,
            hintDisplayModel = HintDisplayModel(
                msisdn = preferences.phone,
                code = hint.name,
                version = "3.55.5",
                lkDeviceType = LK_DEVICE_TYPE
            ).toJson()
        ).flatMap {
            // Runs only after the POST succeeds, so a failed report leaves the hint in the local
            // store.
            onboardingRepo.deleteHintByType(hint)
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
