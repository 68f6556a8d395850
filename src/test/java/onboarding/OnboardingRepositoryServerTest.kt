package onboarding

import io.reactivex.Single
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory` as LkRetrofitFactory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import onboarding.di.OnboardingModule
import onboarding.model.HintTypes
import onboarding.model.OnboardingHint
import onboarding.repository.impl.OnboardingRepositoryImpl
import onboarding.storage.impl.OnboardingHintsRepoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SettingsState

/** The onboarding hints as the main screen reads them: loaded from the stand-in server, each shown once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aHintIsShownUntilReportedAndAHintTheServerDropsIsForgotten() {
        val onboarding = OnboardingModule()
        val repo = OnboardingRepositoryImpl(
            onboarding.provideOnboardingApi(LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(rule.module, rule.client)),
            OnboardingHintsRepoImpl(onboarding.provideOnboardingDatabase(rule.app)),
            rule.core.getAppPreferences(), rule.core.getAppSchedulerProvider())
        val qr = OnboardingHint(HintTypes.LK_PERSONAL_QR.value)
        val catalog = OnboardingHint(HintTypes.WA_CATALOG.value)
        val msisdn = rule.subscriber.msisdn

        repo.updateOnboardingHints().await()
        assertTrue(repo.checkIfHintShouldBeShown(qr).await())
        repo.setHintShownByName(qr).await()
        assertFalse(repo.checkIfHintShouldBeShown(qr).await())
        val state = SettingsState.of(rule.server)
        assertEquals(setOf(qr.name), synchronized(rule.server.state) { state.shownHints[msisdn]?.toSet() })

        synchronized(rule.server.state) { state.shownHints.getValue(msisdn).add(catalog.name) }
        assertTrue(repo.checkIfHintShouldBeShown(catalog).await())
        repo.updateOnboardingHints().await()
        assertFalse(repo.checkIfHintShouldBeShown(catalog).await())
        assertFalse(repo.checkIfHintShouldBeShown(qr).await())
    }

    private fun <T : Any> Single<T>.await(): T {
        val observer = test()
        rule.await { observer.valueCount() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values().single()
    }
}
