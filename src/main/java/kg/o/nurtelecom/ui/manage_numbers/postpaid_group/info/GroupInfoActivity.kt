/*
 * Shows a postpaid group's members in a list, with the group's name and member count as the
 * toolbar title. The group comes in the launching intent, wrapped with Parceler under this
 * activity's canonical class name. It is handed to GroupInfoVM, and the screen then shows whatever
 * the VM's group LiveData emits. The search menu item opens SearchActivity with a second
 * GroupInfoAdapter; typing goes to searchInService, and matches come back through searchResults.
 * Tapping a member can open NumberInfoActivity, and the detalization callback opens
 * DetalizationActivity.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityGroupsInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.ui.detalization.DetalizationActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.adapter.GroupInfoAdapter
import o.search.SearchActivity
import o.search.SearchAdapter
import org.parceler.Parcels
import storage.database.lk.model.CuratorType
import storage.database.lk.model.MemberType
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.PostpaidGroupMember

@ActivityInjector
class GroupInfoActivity :
    BaseActivity<ActivityGroupsInfoBinding, GroupInfoVM>(GroupInfoVM::class.java),
        SearchAdapter.Listener, GroupInfoAdapter.Listener {

    private lateinit var adapter: GroupInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This order matters. vm.group stays null until bind runs, so if the observer were
        // attached first it would never be attached at all. The adapter must also exist before any
        // emission reaches the observer.
        parseDataFromIntent()
        initAdapter()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityGroupsInfoBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent
                .builder()
                .inject(this)
    }

    private fun parseDataFromIntent() {
        // If unwrapping yields null, bind is skipped and vm.group stays null.
        Parcels.unwrap<PostpaidGroup>(intent.getParcelableExtra(GroupInfoActivity::class.java.canonicalName))?.let {
            vm.bind(it)
        }
    }

    private fun subscribeToLiveData() {
        vm.group?.observe(this) {
            // The title is rebuilt on every emission; for example, a group named Sales with 5
            // members shows "Sales (5)".
            vb.tbLayout.initForActivity(this, "${it.name} (${it.memberCount})")
            adapter.setList(it)
        }

        vm.trigger.observe(this) {
            when (it) {
                is Event.Notification -> showMessage(it.message)
            }
        }
    }

    private fun initAdapter() {
        vb.rvGroupMembers.layoutManager = LinearLayoutManager(this)
        vb.rvGroupMembers.itemAnimator = DefaultItemAnimator()
        adapter = GroupInfoAdapter(this, this).also { it.initListener(this) }
        vb.rvGroupMembers.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mn_ic_search, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_search) {
            SearchActivity.Builder()
                .adapter(GroupInfoAdapter(this, this))
                .onItemClick(::onItemClick)
                .onQueryTextChange { it?.let { query -> vm.searchInService(query) } }
                .subject(vm.searchResults)
                .start(this)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(item: Any) {
        (item as PostpaidGroupMember).takeIf {
            it.memberType != MemberType.VIP && it.curatorType == CuratorType.DEFAULT
        }?.let {
            NumberInfoActivity.start(this,it, vm.getGroupId())
        }
    }

    override fun onDetalizationClick(group: PostpaidGroup) {
        DetalizationActivity.start(this)
    }

    companion object {
        fun start(context: Context, group: PostpaidGroup){
            val intent = Intent(context, GroupInfoActivity::class.java)
            // parseDataFromIntent reads this same key, so start is how this screen gets its group.
            intent.putExtra(GroupInfoActivity::class.java.canonicalName, Parcels.wrap(group))
            context.startActivity(intent)
        }
    }

}
