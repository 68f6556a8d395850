/*
 * Two flows from the Calls category against the stub server. The first seeds two replenisher
 * numbers, connects the service from its detail screen, opens its numbers and deletes one through
 * the row's popup menu. The second opens the roaming top-up form from a row's connect button and
 * sends a request. Each flow checks the stub's state at the end.
 */
package kg.o.nurtelecom.ui.services.service.replenish

import android.view.View
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.services.service.detail.ReplenishControlsFragment
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.replenish.balance.ReplenishBalanceActivity
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** From the account tab's Services row: the balance replenishers (the service connected, its numbers listed and one deleted) and a top-up request in roaming. */
@RunWith(RobolectricTestRunner::class)
class ReplenishersTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theServiceIsConnectedAndANumberOfItsReplenishersDeleted() {
        // As App.initLibs does at a start: connecting is reported to analytics.
        Screens.activateAnalytics()
        // Stored without a plus or spaces; the screens show them as "+996 700 111 222".
        rule.services.replenishers(rule.subscriber.msisdn).addAll(listOf("996700111222", "996700333444"))
        val (_, list) = rule.openCategory("Calls", "Balance replenishers")
        rule.pause()
        Screens.tap(list.vb.recyclerView, "Balance replenishers")

        val service = rule.next(ServiceDetailActivity::class.java)
        // The connect text shows that the service is not yet connected.
        Screens.awaitText(service, service.getString(R.string.connect_service))
        rule.pause()
        Screens.press(service.vb.connect)
        rule.confirm()
        Screens.waitUntil { 22L in rule.services.connected(rule.subscriber.msisdn) }
        // Connected, the screen shows the numbers that top the balance up.
        Screens.waitUntil { rule.shown(service, ReplenishControlsFragment::class.java).vb.myNumbers.isShown }
        // Waits for the view model to hold both seeded numbers before the numbers screen is
        // opened.
        Screens.waitUntil { service.vm.replenishers.value?.size == 2 }
        rule.pause()
        Screens.press(rule.shown(service, ReplenishControlsFragment::class.java).vb.myNumbers)

        val numbers = rule.next(ReplenishersActivity::class.java)
        Screens.awaitText(numbers, "+996 700 333 444")
        // The row of the number to delete, found by its text among the laid-out rows; first throws
        // if no row shows it.
        val row = (0 until numbers.vb.rvReplenishers.childCount).map { numbers.vb.rvReplenishers.getChildAt(it) }
            .first { Screens.texts(it).contains("+996 700 111 222") }
        rule.pause()
        // A finger on the row's menu image: the nearest view around it that takes the tap.
        Screens.press(row.findViewById(R.id.iv_manage))
        // The menu that the press just opened; its delete item is clicked through the shadow's
        // listener instead of by a tap on the popup.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete))
        Screens.waitUntil { !Screens.shows(numbers, "+996 700 111 222") }
        // Only the other number is left in the stub, in its stored form.
        assertEquals(listOf("996700333444"), rule.services.replenishers(rule.subscriber.msisdn))
    }

    @Test
    fun aTopUpRequestInRoamingIsSentFromItsRow() {
        val (_, list) = rule.openCategory("Calls", "Top-up requests in roaming")
        rule.pause()
        val row = (0 until list.vb.recyclerView.childCount).map { list.vb.recyclerView.getChildAt(it) }
            .first { Screens.texts(it).contains("Top-up requests in roaming") }
        // On this service the row's connect button opens the top-up form, with no confirmation
        // asked.
        Screens.tap(row, list.getString(R.string.connect))

        val request = rule.next(ReplenishBalanceActivity::class.java)
        request.vb.mivNumber.setText("+996700111222")
        request.vb.fetAmount.setText("50")
        // The button is pressed only once it has turned on after both fields are filled.
        Screens.waitUntil { request.vb.btnReplenish.isEnabled }
        Screens.press(request.vb.btnReplenish)
        Screens.waitUntil { request.isFinishing }
        // The stub keeps the request as "number:amount", with the number's leading plus dropped.
        assertEquals(listOf("996700111222:50"), rule.services.replenishRequests[rule.subscriber.msisdn])
    }
}
