package kg.o.nurtelecom.ui.services.tariff

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushType
import kg.o.nurtelecom.push_messages.push_items.TariffDescriptionNotification
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.tariff.detail.DetailTariffFragment
import kg.o.nurtelecom.ui.services.tariff.detail.adapter.IconsRV
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupActivity
import androidx.navigation.fragment.NavHostFragment
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.Tariff
import storage.database.lk.model.TariffDetail

/** The tariffs from the account tab's Tariffs row, and a tariff's private user group from its push (a link opens it alike: DeeplinkHandlerTest). */
@RunWith(RobolectricTestRunner::class)
class TariffsTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aTariffIsChosenFromTheCatalogueAndChanged() {
        val tariffs = rule.openTariff("Max")

        val detail = rule.shown(tariffs, DetailTariffFragment::class.java)
        Screens.waitUntil { detail.vb.btnConnect.isShown }
        // "My group" is for the current group plan only.
        assertFalse(Screens.shows(tariffs, tariffs.getString(R.string.my_group)))
        val balance = rule.subscriber.balance
        Screens.press(detail.vb.btnConnect)
        rule.confirm()
        Screens.waitUntil { rule.subscriber.tariffId == 102 }
        assertEquals(balance - 150, rule.subscriber.balance, 0.001)
    }

    @Test
    fun aTariffOpenedFromItsPushKeepsOneDetailWhenTheScreenIsTurned() {
        val push = NurPushItem(type = PushType.TARIFF, result = "102")
        val intent = TariffDescriptionNotification(rule.app, push).intents.last()
        val controller = Robolectric.buildActivity(TariffHostActivity::class.java, intent).setup()
        rule.shown(controller.get(), DetailTariffFragment::class.java)

        val turned = controller.recreate().get()
        rule.shown(turned, DetailTariffFragment::class.java)
        val nav = (turned.supportFragmentManager.findFragmentById(R.id.navhost_container_tariff) as NavHostFragment).navController
        // Under the one detail lies the list, not a second detail.
        assertEquals(R.id.tariffListFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aTariffsIconsSentAgainReplaceItsRows() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val icons = IconsRV()
        val rows = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = icons }
        screen.setContentView(rows)
        // A turned detail of a tariff opened by its id alone gets the tariff again once the server sends it.
        val tariff = Tariff(id = 102, detail = listOf(TariffDetail(data = "5 GB", sms = "100 SMS")))
        repeat(2) {
            icons.addIcons(tariff)
            Screens.waitUntil { rows.childCount == 2 }
        }
    }

    @Test
    fun theGroupOfTheCurrentGroupPlanOpensFromItsPushAndANumberIsRemoved() {
        rule.subscriber.tariffId = 104
        rule.services.groupNumbers(rule.subscriber.msisdn).add("996700111222")
        val push = NurPushItem(type = PushType.TARIFF, result = "104")
        val tariff = Screens.start(TariffHostActivity::class.java, TariffDescriptionNotification(rule.app, push).intents.last())
        rule.shown(tariff, DetailTariffFragment::class.java)
        // The row shows once the group's numbers are counted.
        Screens.awaitText(tariff, tariff.getString(R.string.my_group))
        rule.pause()
        Screens.tap(tariff, tariff.getString(R.string.my_group))

        val group = rule.next(MyGroupActivity::class.java)
        Screens.awaitText(group, "700 111 222")
        // The list of added numbers leaves room for the group's own rows: the owner's number and the modem's.
        assertTrue(group.findViewById<android.view.View>(R.id.tnv_modem_number).height > 0)
        rule.pause()
        Screens.press(group.findViewById(R.id.btn_remove))
        rule.confirm()
        Screens.waitUntil { !Screens.shows(group, "700 111 222") }
        assertTrue(rule.services.groupNumbers(rule.subscriber.msisdn).isEmpty())
    }
}
