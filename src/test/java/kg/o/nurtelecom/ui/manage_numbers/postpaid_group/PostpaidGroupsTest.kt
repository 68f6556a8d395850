/*
 * Sets up two corporate groups on the server. Group 7 is curated by the signed-in subscriber and
 * has one member, and group 8 belongs to another curator. The member also has restriction 11. The
 * test goes from the account tab through the groups list, the group and the member to the member's
 * restrictions. It switches the restriction off and then on, and checks the toast for each tap,
 * the member's connected services and balance, and that the curator's services and balance stay
 * unchanged.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import core.custom.TitledSwitcher
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.OperatorState
import stubserver.ServicesState

/** A curator's postpaid groups from the account tab: the group, its members, and a member's restriction switched off and on for that member. */
@RunWith(RobolectricTestRunner::class)
class PostpaidGroupsTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aCuratorOpensAGroupAndOneOfItsMembersRestrictions() {
        rule.services.corpGroups.add(ServicesState.CorpGroup(7, "Office", rule.subscriber.msisdn, 1000.0).apply {
            members.add(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD)
        })
        // Group 8 has another curator, so the list must not show it.
        rule.services.corpGroups.add(ServicesState.CorpGroup(8, "Someone else's", "996700999999", 10.0))
        rule.services.restrictions[OperatorState.TRY_MSISDN_WITHOUT_PASSWORD] = listOf(11L)
        val (_, account) = rule.openAccount()
        Screens.waitUntil { account.vb.postpaidGroups.isShown }
        Screens.press(account.vb.postpaidGroups)
        val groups = rule.next(PostpaidGroupsActivity::class.java)
        Screens.awaitText(groups, "Office")
        assertTrue(!Screens.shows(groups, "Someone else's"))
        Screens.tap(groups, "Office")

        val group = rule.next(GroupInfoActivity::class.java)
        Screens.awaitText(group, "765 432")
        Screens.tap(group, "765 432")

        val member = rule.next(NumberInfoActivity::class.java)
        rule.shown(member, NumberInfoFragment::class.java)
        Screens.awaitText(member, "765 432")
        // Waits a second before the next tap, because the app drops a tap that comes within a
        // second of the last one.
        rule.pause()
        Screens.tap(member, member.getString(R.string.label_restrictions))
        rule.shown(member, NumberRestrictionsFragment::class.java)
        Screens.awaitText(member, "Internet 1 GB")

        // Off and on again: the member's own service, paid from the member's balance (raised to cover it); the curator's stay as they were.
        val memberNumber = rule.server.state.subscriber(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD)
        // Sets the member's balance to 100. After the off and on taps it must read 50, so the two
        // switches together take 50 from the member and nothing from the curator.
        memberNumber.balance = 100.0
        val curatorBalance = rule.subscriber.balance
        // Looked up anew each time because the list may rebind its rows. It gives null if there is
        // no switcher or more than one, and the !! then fails the test.
        fun restriction() = member.findViewById<RecyclerView>(R.id.rv_restrictions).children.filterIsInstance<TitledSwitcher>().singleOrNull()
        // First pass: off, expecting the disconnect message. Second pass: on, expecting the
        // connect message.
        for ((on, message) in listOf(false to R.string.success_on_disconnect_service, true to R.string.success_on_connect_service)) {
            // Before the second tap the restrictions screen is left and opened again, so the
            // switch shows the state it loads from the server.
            if (on) {
                // Left and opened again.
                member.onBackPressed()
                rule.shown(member, NumberInfoFragment::class.java)
                rule.pause()
                Screens.tap(member, member.getString(R.string.label_restrictions))
                rule.shown(member, NumberRestrictionsFragment::class.java)
                Screens.awaitText(member, "Internet 1 GB")
            }
            assertTrue(restriction()!!.binding.switcher.isEnabled)
            // The toast record is cleared before each tap so that the count below counts only this
            // tap's messages.
            ShadowToast.reset()
            Screens.press(restriction()!!)
            Screens.waitUntil(member, "the restriction switched") {
                ShadowToast.showedToast(member.getString(message)) && restriction()?.getSwitchValue() == on
            }
            // One message a tap.
            assertEquals(1, ShadowToast.shownToastCount())
            // The member's connected services on the server match the switch: without 11 after
            // off, with it after on.
            assertEquals(on, 11L in rule.services.connected(memberNumber.msisdn))
        }
        assertEquals(50.0, memberNumber.balance, 0.0)
        // The curator's own restriction 11 stays connected throughout.
        assertTrue(11L in rule.services.connected(rule.subscriber.msisdn))
        assertEquals(curatorBalance, rule.subscriber.balance, 0.0)
    }
}
