/*
 * Contract for caching onboarding hints and for checking or deleting them, with each operation
 * returned as an RxJava Single.
 */
package onboarding.storage

import io.reactivex.Single

import onboarding.model.OnboardingHint

interface OnboardingHintsRepo {

    fun cacheOnBoardingHints(hints: List<OnboardingHint>): Single<Unit>

    fun isHintAvailable(hint: OnboardingHint): Single<Boolean>

    fun deleteHintByType(hint: OnboardingHint): Single<Int>

    fun deleteAllHints(): Single<Int>

}
