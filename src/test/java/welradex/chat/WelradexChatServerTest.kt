package welradex.chat

import core.base.BaseVM_MembersInjector
import kg.nurtelecom.chat_engine.model.ChatButton
import o.chat.chat_engine.model.AdditionalContent
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ChatState
import welradex.chat.data.SelectedNumber
import welradex.chat.data.WelradexEvent
import welradex.chat.di.WelradexNetworkModule
import welradex.chat.network.WelradexRequestInterceptor
import welradex.chat.prefs.WelradexPreferences
import welradex.chat.repository.ChatRepository
import welradex.chat.repository.ChooseNumberRepository
import welradex.chat.repository.SelectPricePlanRepository
import welradex.chat.ui.chat.WelradexChatVM_Factory
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanVM_Factory

/**
 * The become-a-subscriber chat, its number search and price plan choice as DaggerWelradexComponent
 * joins them (WelradexNetworkModule's client and converter) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WelradexChatServerTest {

    @get:Rule
    val rule = ServicesServerRule()
    private val app get() = rule.app
    private val core get() = rule.core
    private val module = WelradexNetworkModule()
    private val retrofit by lazy {
        module.provideWelradexRetrofit(module.provideWelradexOkHttpClient(WelradexRequestInterceptor(core.getAppPreferences())), app)
    }

    @Before
    fun setDeviceToken() {
        core.getAppPreferences().fcmToken = "device-token"
    }

    private fun chat() = WelradexChatVM_Factory.newInstance(
        ChatRepository(module.provideWelradexApi(retrofit), WelradexPreferences(app), core.getAppPreferences(), core.getAppSchedulerProvider()),
        core.getAppSchedulerProvider(), core.getSettingsPreferences(), WelradexPreferences(app)
    ).also { BaseVM_MembersInjector.injectServerErrorHandler(it, core.getServerErrorHandler()) }

    private fun buttonIds(buttons: List<ChatButton>?) = buttons.orEmpty().map { it.buttonId }

    @Test
    fun newApplicationAsksForANumberAndTakesTheChosenOne() {
        val chat = chat()
        chat.decideRequest(isEsimSupported = false)
        rule.await { "CHOOSE_NUMBER" in buttonIds(chat.buttons.value) }
        assertTrue(chat.isApplicationRunning())

        val found = ChooseNumberRepository(module.provideChooseNumberApi(retrofit), core.getAppSchedulerProvider())
        val numbers = found.searchNumbers("777").test().also { o -> rule.await { o.valueCount() > 0 } }.values().single()
        assertEquals(listOf("996700777777"), numbers.map { it.phone })

        chat.answerToQuestion("CHOOSE_NUMBER", listOf(AdditionalContent(SelectedNumber(numbers.single().phone), "SELECTED_NUMBER")))
        rule.await { "SELECT_PRICE_PLAN" in buttonIds(chat.buttons.value) }
        val application = ChatState.of(rule.server).applications.values.single()
        assertTrue("CHOOSE_NUMBER" in application.answers)
        assertTrue(ChatState.of(rule.server).numbers.none { it["msisdn"] == "996700777777" })
    }

    @Test
    fun chosenPricePlanIsTheChatsAnswerAndItsFormOpensByItself() {
        val chat = chat()
        chat.decideRequest(isEsimSupported = false)
        rule.await { "CHOOSE_NUMBER" in buttonIds(chat.buttons.value) }
        chat.answerToQuestion("CHOOSE_NUMBER", listOf(AdditionalContent(SelectedNumber("996700123456"), "SELECTED_NUMBER")))
        rule.await { "SELECT_PRICE_PLAN" in buttonIds(chat.buttons.value) }

        val plans = WelradexSelectPricePlanVM_Factory.newInstance(
            SelectPricePlanRepository(module.provideSelectPricePlanApi(retrofit), core.getAppSchedulerProvider()))
        BaseVM_MembersInjector.injectServerErrorHandler(plans, core.getServerErrorHandler())
        rule.await { plans.tariffsLive.value != null }
        plans.setSelectedPricePlan(plans.tariffsLive.value!!.last().ppId)
        rule.await { plans.event.value is WelradexEvent.PricePlanSelected }
        val selected = (plans.event.value as WelradexEvent.PricePlanSelected).selectedPricePlan
        assertEquals("Max", selected.name)

        chat.answerToQuestion("SELECT_PRICE_PLAN", listOf(AdditionalContent(selected, "SELECTED_PRICE_PLAN")))
        rule.await { chat.inputForms.value?.isNotEmpty() == true }
        assertEquals("PERSONAL_DATA", chat.inputForms.value!!.single().formId)
        assertEquals(4, chat.inputForms.value!!.single().formItems!!.size)
    }
}
