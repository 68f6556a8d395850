package kg.o.nurtelecom.ui.manage_numbers.postpaid_group

import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoFragment
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.PostpaidGroupsActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.NumberRestrictionsFragment
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OperatorState
import stubserver.ServicesState

/** A curator's postpaid groups from the account tab: the group, its members, and a member opened with its restrictions. */
@RunWith(RobolectricTestRunner::class)
class PostpaidGroupsTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun aCuratorOpensAGroupAndOneOfItsMembersRestrictions() {
        rule.services.corpGroups.add(ServicesState.CorpGroup(7, "Office", rule.subscriber.msisdn, 1000.0).apply {
            members.add(OperatorState.TRY_MSISDN_WITHOUT_PASSWORD)
        })
        rule.services.corpGroups.add(ServicesState.CorpGroup(8, "Someone else's", "996700999999", 10.0))
        rule.services.restrictions[OperatorState.TRY_MSISDN_WITHOUT_PASSWORD] = listOf(11L)
        val (_, account) = rule.openAccount()
        Screens.waitUntil { account.vb.postpaidGroups.isShown }
        assertTrue(Screens.tap(account.vb.postpaidGroups))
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
        rule.pause()
        Screens.tap(member, member.getString(R.string.label_restrictions))
        rule.shown(member, NumberRestrictionsFragment::class.java)
        Screens.awaitText(member, "Internet 1 GB")
    }
}
