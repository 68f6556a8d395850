/*
 * Shows a list of fines grouped in a recycler view. onCreate builds the adapter, starts observing
 * the view model's fine list and only then asks it to fetch, so the observer exists before data
 * arrives. Subclasses can extend the subscription or the fetch through the open hooks.
 */
package fines.ui.car_details

import android.os.Bundle

import androidx.lifecycle.LiveData

import com.fendatro.chili2.view.container.grouping_rv.GroupingRVAdapter
import com.fendatro.chili2.view.container.grouping_rv.ShadowGroupItems

import core.base_new.activity.BaseActivity

import fines.di.DaggerFinesComponent
import fines.ui.adapter.FinesAdapter
import fines.ui.view_holder.EmptyFineVH

import kg.o.nurtelecom.fines.databinding.ActivityFineListBinding
import kg.o.nurtelecom.network_api.moy_o.model.EmptyGroup
import kg.o.nurtelecom.network_api.moy_o.model.Fine

abstract class BaseFineListActivity<VM : BaseFineVM<*>>(viewModelClass: Class<VM>) :
    BaseActivity<ActivityFineListBinding, VM>(viewModelClass), FinesAdapter.Listener {

    lateinit var adapter: GroupingRVAdapter


    private fun getFinesLiveData(): LiveData<List<Fine>> = vm.allFinesLive

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is lateinit, so it must be set here before the observer below can submit to
        // it.
        initAdapter()
        subscribeToLiveData()
        fetchAllFines()

    }

    private fun initAdapter(){
        adapter = GroupingRVAdapter({ FinesAdapter(this) }, {EmptyFineVH.create(it)})
        vb.rvFines.adapter = adapter
    }

    override fun inflateViewBinging(): ActivityFineListBinding {
        return ActivityFineListBinding.inflate(layoutInflater)
    }

    protected open fun fetchAllFines(){
        vm.fetchAllFines()
    }

    protected open fun subscribeToLiveData(){
        getFinesLiveData().observe(this){
            // A null or empty list shows a single empty-state group instead of a blank list.
            // Otherwise all fines go into one shadow group.
            if(it.isNullOrEmpty()){
                adapter.submitList(listOf(EmptyGroup()))
            }else {
                adapter.submitList(listOf(ShadowGroupItems(it)))
            }
        }
    }

    override fun performAndroidInjection(){
        DaggerFinesComponent.builder().inject(this)
    }


}
