/*
 * Implements OnboardingHintsRepo by passing each call to the DAO of the injected database, adding
 * only a boolean mapping for the existence check.
 */
package onboarding.storage.impl

import io.reactivex.Single

import javax.inject.Inject

import onboarding.model.OnboardingHint
import onboarding.storage.OnboardingHintsDatabase
import onboarding.storage.OnboardingHintsRepo

class OnboardingHintsRepoImpl @Inject constructor(private val db: OnboardingHintsDatabase) :
    OnboardingHintsRepo {

    override fun cacheOnBoardingHints(hints: List<OnboardingHint>): Single<Unit> {
        return db.hintsDao().insertAll(hints)
    }

    override fun isHintAvailable(hint: OnboardingHint): Single<Boolean> {
        // A count of 0 maps to false, and any positive count, such as 1 for a cached hint, maps to
        // true.
        return db.hintsDao().checkIfHintExists(hint).map {
            it > 0
        }
    }

    override fun deleteHintByType(hint: OnboardingHint): Single<Int> {
        return db.hintsDao().deleteHint(hint)
    }

    override fun deleteAllHints(): Single<Int> {
        return db.hintsDao().deleteAllHints()
    }

}
