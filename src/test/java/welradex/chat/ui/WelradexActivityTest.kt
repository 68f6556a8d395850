/*
 * Walks the become-a-subscriber chat step by step against a chat server whose state the tests seed
 * and read through ChatState. Each test after the first seeds an application with the device's
 * token at a later step, so the chat opens at that step's question instead of the first one. Shown
 * texts and the answers recorded on the server confirm each step's outcome. Server state is always
 * touched inside synchronized(rule.server.state), so test reads and writes do not interleave with
 * the server's own. Results from pickers and web pages are handed back to the chat by hand through
 * the screen's shadow.
 */
package welradex.chat.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.view.input.BaseInputView
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.prefs.AppPreferences
import stubserver.ChatState
import o.chat.chat_engine.ChatWebActivity
import welradex.chat.ui.choose_number.WelradexChooseNumberActivity
import welradex.chat.ui.choose_price_plan.SelectablePricePlanVH
import welradex.chat.ui.choose_price_plan.WelradexSelectPricePlanFragment
import welradex.chat.ui.input_form.WelradexInputFormFragment
import welradex.chat.ui.price_plan_configurator.PricePlanConfiguratorFragment

/**
 * The become-a-subscriber chat as the sign-in screen's "become a subscriber" card starts it, with
 * its number and price plan pickers and its form, against the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class WelradexActivityTest {

    @get:Rule val rule = ServicesServerRule()
    /**
     * This is a getter, so every read is built again from the rule's current server.
     */
    private val chat get() = ChatState.of(rule.server)

    @Before
    fun pushToken() {
        // The chat finds the application by the device's push token, once the app has one.
        rule.core.getAppPreferences().fcmToken = "device-token"
        // The token goes into both the core module's preferences and a new AppPreferences over the
        // app context. Whichever one the chat reads then finds "device-token", the value the
        // seeded applications carry.
        AppPreferences(rule.app).fcmToken = "device-token"
    }

    private fun open() = Screens.start(WelradexActivity::class.java)

    /** A tap, after the second that the app's single-click guard waits between taps. */
    private fun tap(text: String) {
        rule.pause()
        assertTrue(Screens.clickText(text))
        Screens.waitUntil { true }
    }

    /**
     * Returns the first view under view that Screens.find matches as an instance of type, cast to
     * it, or null if none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = Screens.find(view) { type.isInstance(it) }?.let(type::cast)

    /** Taps the choice at the position of a design-library selector card. */
    private fun choose(card: View, position: Int) {
        // The card's choices are the first RecyclerView inside it.
        val choices = find(card, RecyclerView::class.java)!!
        // A view holder exists only for a position that has been laid out, so the test waits for
        // the one it wants.
        Screens.waitUntil { choices.findViewHolderForAdapterPosition(position) != null }
        Screens.press(choices.findViewHolderForAdapterPosition(position)!!.itemView)
        Screens.waitUntil { true }
    }

    /**
     * single() fails if the server holds no application or more than one.
     */
    private fun application() = synchronized(rule.server.state) { chat.applications.values.single() }

    @Test
    fun theChatAsksItsQuestionWithItsAnswersAndCancelEndsTheApplication() {
        val screen = open()
        Screens.awaitText(screen, "First pick your new number.", "Choose a number", "Cancel")
        tap("Cancel")
        Screens.waitUntil { screen.isFinishing }
        // Cancelling must also remove the application on the server, not just close the screen.
        Screens.waitUntil { synchronized(rule.server.state) { chat.applications.isEmpty() } }
    }

    @Test
    fun theNumberPickedInTheSearchIsTheChatsAnswer() {
        val screen = open()
        Screens.awaitText(screen, "Choose a number")
        tap("Choose a number")
        val asked = Screens.nextStarted()!!
        assertEquals(WelradexChooseNumberActivity::class.java.name, asked.component!!.className)
        // The picker is built from the intent the chat started, so its result can be matched back
        // to that request.
        val picker = Robolectric.buildActivity(WelradexChooseNumberActivity::class.java, asked).setup().get()
        find(picker.window.decorView, BaseInputView::class.java)!!.setText("777")
        val numbers = find(picker.window.decorView, RecyclerView::class.java)!!
        // Waits until the search has narrowed the list to one laid-out row containing 777, so that
        // getChildAt(0) is that number.
        Screens.waitUntil { numbers.isShown && numbers.adapter!!.itemCount == 1 && numbers.childCount == 1 && Screens.texts(numbers).any { it.contains("777") } }
        rule.pause()
        Screens.press(numbers.getChildAt(0))
        assertTrue(picker.isFinishing)
        // Robolectric does not pass results between activities built separately. The picker's
        // result code and intent are therefore delivered to the chat by hand, against the intent
        // it started.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Screens.awaitText(screen, "Now choose a price plan.", "Choose a price plan")
        assertTrue("CHOOSE_NUMBER" in application().answers)
    }

    @Test
    fun thePricePlanChosenOnItsCardIsTheChatsAnswerAndTheFormFollows() {
        synchronized(rule.server.state) {
            // Application 90, at step 1 with the device's token, makes the chat open on the price
            // plan question.
            chat.applications["90"] = ChatState.Application().apply { id = "90"; key = "key-90"; token = "device-token"; step = 1 }
        }
        val screen = open()
        Screens.awaitText(screen, "Choose a price plan")
        tap("Choose a price plan")
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is WelradexSelectPricePlanFragment && it.isResumed } }
        Screens.awaitText(screen, "Start", "10 GB")
        val plans = find(screen.supportFragmentManager.fragments.first { it is WelradexSelectPricePlanFragment }.requireView(),
            RecyclerView::class.java)!!
        // Row 1 gets a view holder only after it has been scrolled into the layout.
        plans.scrollToPosition(1)
        Screens.waitUntil { plans.findViewHolderForAdapterPosition(1) != null }
        rule.pause()
        Screens.press((plans.findViewHolderForAdapterPosition(1) as SelectablePricePlanVH).vb.btnChoose)
        Screens.awaitText(screen, "Tell us about yourself.")
        // The answer may reach the server after the next prompt shows, so the test waits for it
        // instead of asserting it at once.
        Screens.waitUntil { "SELECT_PRICE_PLAN" in application().answers }
        Screens.awaitText(screen, "Personal data", "Region", "Date of birth")
    }

    @Test
    fun theTunablePlanIsConfiguredBeforeItIsTheChatsAnswer() {
        synchronized(rule.server.state) {
            // A TUNABLE plan with id 30 is added to the server's plans, and the test picks it at
            // adapter position 2.
            chat.pricePlans.add(mutableMapOf("ppId" to 30L, "ppName" to "Joy", "pricePlanType" to "TUNABLE",
                "pricePlanParamModels" to listOf(mapOf("paramType" to 1L, "paramValue" to "Your choice"))))
            chat.applications["90"] = ChatState.Application().apply { id = "90"; key = "key-90"; token = "device-token"; step = 1 }
        }
        val screen = open()
        Screens.awaitText(screen, "Choose a price plan")
        tap("Choose a price plan")
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is WelradexSelectPricePlanFragment && it.isResumed } }
        val plans = find(screen.supportFragmentManager.fragments.first { it is WelradexSelectPricePlanFragment }.requireView(),
            RecyclerView::class.java)!!
        // Scrolling inside the condition repeats the scroll on each poll until row 2 is bound.
        Screens.waitUntil { plans.scrollToPosition(2); plans.findViewHolderForAdapterPosition(2) != null }
        rule.pause()
        Screens.press((plans.findViewHolderForAdapterPosition(2) as SelectablePricePlanVH).vb.btnChoose)

        // The second duration (14 days), then its mandatory internet package (20 GB).
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is PricePlanConfiguratorFragment && it.isResumed } }
        val configurator = screen.supportFragmentManager.fragments.first { it is PricePlanConfiguratorFragment }.requireView()
        // Looks up views inside the configurator; their ids come from the tariffs module's R.
        val config = { id: Int -> configurator.findViewById<View>(id) }
        Screens.waitUntil { Screens.texts(config(kg.o.nurtelecom.tariffs.R.id.cscv_config)).contains("14 days") }
        // Position 1 is the second duration on the configuration card.
        choose(config(kg.o.nurtelecom.tariffs.R.id.cscv_config), 1)
        val groups = config(kg.o.nurtelecom.tariffs.R.id.rv_services) as RecyclerView
        Screens.waitUntil { Screens.texts(groups).contains("20 GB") }
        // Makes the second choice on the selector card of the first service group.
        choose(groups.findViewHolderForAdapterPosition(0)!!.itemView, 1)
        // The test waits for the continue button to be enabled so that the press lands only once
        // the configurator accepts the choices.
        Screens.waitUntil { config(kg.o.nurtelecom.tariffs.R.id.btn_continue).isEnabled }
        rule.pause()
        Screens.press(config(kg.o.nurtelecom.tariffs.R.id.btn_continue))

        Screens.awaitText(screen, "Tell us about yourself.")
        // The server must record exactly one selected plan, as a map with the plan id and its
        // configuration.
        val chosen = synchronized(rule.server.state) { chat.selectedPricePlans.values.single() as Map<*, *> }
        assertEquals(30L, chosen["pricePlanId"])
        // Only a substring of the configuration's text is matched, so field order and the other
        // fields do not matter.
        assertTrue(chosen["configuration"].toString().contains("\"id\":202"))
    }

    @Test
    fun theFilledFormIsTheChatsAnswer() {
        synchronized(rule.server.state) {
            // Step 2 makes the chat open on the personal data form.
            chat.applications["90"] = ChatState.Application().apply { id = "90"; key = "key-90"; token = "device-token"; step = 2 }
        }
        val screen = open()
        Screens.awaitText(screen, "Personal data", "Region")
        val form = screen.supportFragmentManager.fragments.first { it is WelradexInputFormFragment }.requireView()
        // Form fields are found by their tag, here NAME.
        form.findViewWithTag<BaseInputView>("NAME").setText("Aibek Testov")
        // The region's choices come from the server; until then the field opens nothing.
        Screens.waitUntil { Screens.clickText("Region") && ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The form enables its done button by itself once the fields are filled, so the test waits
        // for that.
        Screens.waitUntil { form.findViewById<View>(kg.nurtelecom.chat_engine.R.id.btn_done).isEnabled }
        Screens.press(form.findViewById<View>(kg.nurtelecom.chat_engine.R.id.btn_done))
        Screens.awaitText(screen, "Where shall we bring the SIM card?")
        assertTrue("PERSONAL_DATA" in application().answers)
    }

    @Test
    fun theDeliveryPagesAnswerIsTheChatsAnswer() {
        synchronized(rule.server.state) {
            // Step 3 makes the chat open its delivery web step.
            chat.applications["90"] = ChatState.Application().apply { id = "90"; key = "key-90"; token = "device-token"; step = 3 }
        }
        val screen = open()
        // The chat opens its web step by itself; the page hands the address back as the activity's result.
        var request: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns, so any started intent that is not
        // for ChatWebActivity is dropped while polling.
        Screens.waitUntil { request = shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ChatWebActivity::class.java.name }; request != null }
        val page = Robolectric.buildActivity(ChatWebActivity::class.java, request!!).setup().get()
        // The page URL is passed under String's canonical name as the key, and it must end with
        // the delivery path for application 90.
        assertTrue(page.intent.getStringExtra(String::class.java.canonicalName)!!.endsWith("/chat/delivery?application_id=90"))
        page.setStringResultAndClose("Kievskaya 1, Bishkek")
        // The page's result is handed back to the chat by hand, against the request that started
        // it.
        shadowOf(screen).receiveResult(request!!, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // The address shows up as the chat's answer, followed by the signing step.
        Screens.awaitText(screen, "Kievskaya 1, Bishkek", "Please sign the application.", "Sign the application")
    }
}
