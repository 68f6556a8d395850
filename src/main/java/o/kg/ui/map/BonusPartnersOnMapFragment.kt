/*
 * Shows bonus partner addresses as pins on a map. newInstance stores a JSON string in the
 * arguments, and onCreate hands it to the view model for background parsing. onMapReady then
 * observes the parsed addresses and pin bitmap and places one marker per partner. Back press
 * finishes the hosting activity rather than popping the fragment.
 */
package o.kg.ui.map

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import core.base_new.fragment.BaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import o.kg.databinding.FragmentBonusPartnersOnMapBinding
import o.kg.di.DaggerBonusComponent
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper

@FragmentInjector
class BonusPartnersOnMapFragment :
    BaseFragment<FragmentBonusPartnersOnMapBinding, BonusPartnersOnMapVM>(BonusPartnersOnMapVM::class.java),
    MapFragmentListener {

    companion object {
        fun newInstance(jsonPartnersInfo: String) : BonusPartnersOnMapFragment {
            val fragment = BonusPartnersOnMapFragment()
            val args = Bundle()
            // The key is the canonical name of String, "java.lang.String"; parseDataFromArgs reads
            // with the same key, so both must change together.
            args.putString(String::class.java.canonicalName, jsonPartnersInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing starts before the map exists; LiveData keeps the latest value, so onMapReady
        // still receives it if parsing finishes first.
        viewModel.parsePartnersInfoFromJson(parseDataFromArgs())
    }

    override fun inflateViewBinging(): FragmentBonusPartnersOnMapBinding {
        return FragmentBonusPartnersOnMapBinding.inflate(layoutInflater)
    }

    private fun parseDataFromArgs() : String? = arguments?.getString(String::class.java.canonicalName)

    override fun onMapReady(mapHelper: MapHelper) {
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.partnersInfo.observe(this, {
            it.first?.forEach { partnerInfo ->
                with(mapHelper) {
                    // Reset before each partner; every valid location moves the camera, so the
                    // last valid partner in the list ends up centred at zoom 15.
                    mapCameraFixed = false
                    setLocationOnMap(partnerInfo, it.second)
                    if (partnerInfo.isValidLocation)
                        // The !! reads rely on isValidLocation having been true for this partner.
                        moveCameraTo(LatLng(partnerInfo.latitude!!, partnerInfo.longitude!!), 15f)
                }
            }
        })
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun performAndroidInjection() {
        DaggerBonusComponent.builder().inject(this)
    }
}
