package kg.o.nurtelecom.ui.manage_numbers.postpaid_group

import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoVM
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.GroupsVM
import kg.o.nurtelecom.ui.services.ServicesServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.database.lk.model.PostpaidGroup
import storage.prefs.AppPreferences
import stubserver.ServicesState
import java.util.concurrent.Executors

/** Job 15: a curator's postpaid groups are listed, then one group's members and balance. */
@RunWith(RobolectricTestRunner::class)
class PostpaidGroupServerTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun groupsAreListedAndAGroupShowsItsMembersAndBalance() {
        val curator = rule.subscriber.msisdn
        rule.services.corpGroups.add(ServicesState.CorpGroup(7, "Office", curator, 1000.0).apply {
            members.addAll(listOf("996700111222", "996700333444"))
        })
        rule.services.corpGroups.add(ServicesState.CorpGroup(8, "Someone else's", "996700999999", 10.0))
        val dao = rule.core.getLkDatabase().postpaidGroupDao()
        // Room reads off the main thread.
        fun savedGroups() = Executors.newSingleThreadExecutor().submit<List<PostpaidGroup>> { dao.fetchGroupsAsList() }.get()

        val groups = GroupsVM(rule.postpaidGroupRepository(), rule.app.resources)
        groups.serverErrorHandler = rule.core.getServerErrorHandler()
        groups.updateSavedGroups()
        rule.await { savedGroups().isNotEmpty() }
        val office = savedGroups().single()
        assertEquals("Office", office.name)

        rule.services.corpGroups[0].balance = 1500.0
        val info = GroupInfoVM(rule.postpaidGroupRepository(), rule.app.resources)
        info.serverErrorHandler = rule.core.getServerErrorHandler()
        // The clients read the preferences kept since the first test's application; the view
        // model writes the chosen group to the last instance made, so they must be one.
        AppPreferences.instance = rule.core.getAppPreferences()
        info.bind(office)
        info.group!!.observeForever { }
        rule.await { info.group!!.value?.members?.isNotEmpty() == true && info.group!!.value?.balance == 1500.0 }
        assertEquals(1500.0, info.group!!.value!!.balance!!, 0.001)
        assertEquals(listOf(curator, "996700111222", "996700333444"), info.group!!.value!!.members.map { it.msisdn })
    }
}
