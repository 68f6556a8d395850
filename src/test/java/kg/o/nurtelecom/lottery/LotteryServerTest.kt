package kg.o.nurtelecom.lottery

import kg.o.nurtelecom.lottery.lk.di.provider.LkLotteryModule
import kg.o.nurtelecom.lottery.lk.di.provider.`LkLotteryModule_ProvideLkLotteryApi$lk_productReleaseFactory` as LkLotteryApiFactory
import kg.o.nurtelecom.lottery.lk.repository.LkLotteryRepo
import kg.o.nurtelecom.network_api.moy_o.`MoyOWebservice_ProvideRetrofitLK$network_api_productReleaseFactory` as LkRetrofitFactory
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.SettingsState
import wallet.repository.value

/** The subscriber's lottery as LkLotteryRepo reads it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LotteryServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun infoCountsTheTicketsAndJoinsTheWinningOnes() {
        val repo = LkLotteryRepo(LkLotteryApiFactory.`provideLkLotteryApi$lk_productRelease`(LkLotteryModule(),
            LkRetrofitFactory.`provideRetrofitLK$network_api_productRelease`(rule.module, rule.client)),
            rule.core.getAppSchedulerProvider())

        val tickets = SettingsState.of(rule.server).tickets.getValue("lottery")
        val info = repo.fetchLotteryInfo().value(rule)
        assertEquals(tickets.size, info.ticketsTotal)
        assertTrue(info.show)
        assertEquals(tickets.count { it.containsKey("prize") }, info.winningTicket?.size)
    }
}
