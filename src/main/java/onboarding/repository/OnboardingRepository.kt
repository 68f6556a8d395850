/*
 * Contract for refreshing the cached onboarding hints, checking whether a hint should show, and
 * marking a hint as shown.
 */
package onboarding.repository

import io.reactivex.Single

import onboarding.model.OnboardingHint

interface OnboardingRepository {
    fun updateOnboardingHints(): Single<Unit>
    fun checkIfHintShouldBeShown(hint: OnboardingHint): Single<Boolean>
    fun setHintShownByName(hint: OnboardingHint): Single<Int>
}
