/*
 * Shows one service center passed in through arguments. An info panel shows its address, and its
 * working hours and phone when present, and the map gets a single marker with the camera zoomed
 * onto it. newInstance wraps the center with Parceler under the class's canonical name. setupViews
 * unwraps and stores it, and onMapReady reads that stored copy. If the argument is absent, the
 * panel is left as laid out and the map gets no marker.
 */
package offices.ui.map

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import core.base_new.fragment.BaseFragment
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.offices.databinding.FragmentServiceCenterOnMapBinding
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import offices.di.DaggerServiceCenterComponent
import offices.extension.toLocation
import offices.ui.list.ServiceCentersVM
import org.parceler.Parcels

@FragmentInjector
class ServiceCenterOnMapFragment :
    BaseFragment<FragmentServiceCenterOnMapBinding, ServiceCentersVM>(ServiceCentersVM::class.java),
    MapFragmentListener {

    private var serviceCenter: ServiceCenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen offers no menu items.
        setHasOptionsMenu(false)
    }

    override fun performAndroidInjection() {
        DaggerServiceCenterComponent.builder().inject(this)
    }

    override fun setupViews() {
        // The key must match the one newInstance uses: the ServiceCenter canonical class name.
        Parcels.unwrap<ServiceCenter>(arguments?.getParcelable(ServiceCenter::class.java.canonicalName))
            ?.let { sc ->
                vb.run {
                    layoutInfo.visible()
                    tvAddress.text = sc.address
                    // Each optional line is made visible only when its value is non-null and
                    // non-empty.
                    if (!sc.workTime.isNullOrEmpty()) {
                        tvWorkSchedule.run {
                            visible()
                            text = getString(R.string.office_work_time, sc.workTime)
                        }
                    }

                    if (!sc.phone.isNullOrEmpty()) {
                        tvPhone.run {
                            visible()
                            text = getString(R.string.office_phone, sc.phone)
                        }
                    }
                }

                // Stored only when unwrapping succeeded, so onMapReady does nothing otherwise.
                serviceCenter = sc
            }
    }

    override fun onMapReady(mapHelper: MapHelper) {
        serviceCenter?.let {
            mapHelper.mapCameraFixed = false
            mapHelper.setLocationOnMap(it.toLocation())
            // lat and lng must be non-null here. The camera centers on them at zoom level 15.
            mapHelper.moveCameraTo(LatLng(it.lat!!, it.lng!!), 15f)
        }
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun inflateViewBinging(): FragmentServiceCenterOnMapBinding {
        return FragmentServiceCenterOnMapBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(serviceCenter: ServiceCenter): ServiceCenterOnMapFragment {
            return ServiceCenterOnMapFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ServiceCenter::class.java.canonicalName, Parcels.wrap(serviceCenter))
                arguments = bundle
            }
        }
    }
}
