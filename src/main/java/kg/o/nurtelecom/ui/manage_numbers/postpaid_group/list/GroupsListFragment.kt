/*
 * Shows the saved postpaid groups as a vertical list and opens a group's details when one is
 * tapped. On creation it asks GroupsVM to refresh the groups and starts observing its paged list.
 * Once the view exists, it builds the RecyclerView and GroupsAdapter, and each emitted list is
 * handed to that adapter. The fragment itself serves as the adapter's click listener.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.BaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentGroupsListBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.GroupInfoActivity
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.adapter.GroupsAdapter
import storage.database.lk.model.PostpaidGroup

@FragmentInjector
class GroupsListFragment : BaseFragment<FragmentGroupsListBinding, GroupsVM>(GroupsVM::class.java), GroupsAdapter.Listener {

    private lateinit var adapter: GroupsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateSavedGroups()
        subscribeToLiveData()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentGroupsListBinding {
        return FragmentGroupsListBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        // The fragment is the lifecycle owner here, so values arrive only once it is started,
        // which is after onViewCreated has set adapter.
        viewModel.groups.observe(this, Observer { groups ->
            adapter.setList(groups)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    private fun initAdapter() {
        vb.rvGroups.layoutManager = LinearLayoutManager(context)
        vb.rvGroups.itemAnimator = DefaultItemAnimator()
        adapter = GroupsAdapter(this)
        vb.rvGroups.adapter = adapter
    }

    /**
     * GroupsAdapter passes in the tapped group, and its info screen opens with it.
     */
    override fun onGroupClick(group: PostpaidGroup) {
        GroupInfoActivity.start(requireContext(), group)
    }
}
