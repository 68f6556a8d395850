/*
 * Lists the cached service centers of one type, sorted by distance in the view model, and opens a
 * clicked one on the map. newInstance stores the type's integer value under the Type class name,
 * and onViewCreated reads it back. setupViews loads offices for the OFFICE value and terminals for
 * anything else. Choosing offices also sets the title shown when an item is opened on the map.
 */
package offices.ui.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.BaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.offices.databinding.FragmentOfficesByTypeBinding
import o.map.ui.MapActivity
import offices.di.DaggerServiceCenterComponent
import offices.ui.list.adapter.ServiceCenterListAdapter
import offices.ui.map.ServiceCenterOnMapFragment

@FragmentInjector
class ServiceCenterListByTypeFragment: BaseFragment<FragmentOfficesByTypeBinding, ServiceCentersVM>(ServiceCentersVM::class.java),
    ServiceCenterListAdapter.Listener {

    /**
     * Set only for the offices list; while it is null, the map screen gets the generic office
     * toolbar title.
     */
    private var serviceCenterDetailTitle: String? = null

    companion object {
        fun newInstance(type: ServiceCenter.Type): ServiceCenterListByTypeFragment {
            return ServiceCenterListByTypeFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ServiceCenter.Type::class.java.canonicalName, type.value)
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the type is null only when there are no
        // arguments at all; either case counts as terminals unless it equals OFFICE's value.
        setupViews(arguments?.getInt(ServiceCenter.Type::class.java.canonicalName))
    }

    override fun performAndroidInjection() {
        DaggerServiceCenterComponent.builder().inject(this)
    }

    private fun setupViews(type: Int?){
        vb.rvOffices.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        vb.rvOffices.itemAnimator = DefaultItemAnimator();
        val adapter = ServiceCenterListAdapter(this)
        val officesList: List<ServiceCenter>? = if (type != ServiceCenter.Type.OFFICE.value) {
            viewModel.fetchCachedTerminals()
        } else {
            serviceCenterDetailTitle = getString(R.string.office_services_toolbar)
            viewModel.fetchCachedOffices()
        }
        adapter.run {
            // Cleared before filling, and a null list becomes empty instead of failing.
            clearItems()
            addItems(officesList.orEmpty())
        }
        vb.rvOffices.adapter = adapter
    }


    override fun onServiceCenterClick(serviceCenter: ServiceCenter) {
        val detailFragmentTittle = serviceCenterDetailTitle ?: getString(R.string.office_toolbar)
        MapActivity.start(activity,detailFragmentTittle, ServiceCenterOnMapFragment.newInstance(serviceCenter) )
    }

    override fun inflateViewBinging(): FragmentOfficesByTypeBinding =
        FragmentOfficesByTypeBinding.inflate(layoutInflater)



}
