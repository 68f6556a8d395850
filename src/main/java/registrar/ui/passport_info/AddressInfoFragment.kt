/*
 * Collects an address as a cascade of region, area and city pickers plus street, house and flat
 * fields, then hands it to the shared RegistrarVM. Each picker selection asks the view model for
 * the next level's list, and the answers come back as events on viewModel.event, which refill the
 * matching spinner. The continue button stays disabled until all three ids are non-zero and street
 * and house are filled. A boolean argument switches the screen between the ordinary address and
 * the visa address, which changes the title, hides the mismatch checkbox and picks the next step.
 */
package registrar.ui.passport_info

import android.os.Bundle
import android.view.View
import core.extension.setOnSingleClickListener
import extensions.setIsVisible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentAddressInfoBinding
import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class AddressInfoFragment :
    RegistrarBaseFragment<FragmentAddressInfoBinding, RegistrarVM>(RegistrarVM::class.java) {

    /**
     * Read from the arguments before setupView runs, because setupView, decideNextFragmentEvent
     * and triggerEventName all branch on it.
     */
    private var isForVisaAddress = false
    /**
     * Zero means nothing is selected, and a null id from the model also becomes zero. toggleButton
     * requires all three ids to be non-zero.
     */
    private var regionId = 0
    private var areaId = 0
    private var cityId = 0

    override var analyticsScreenTag: String? = RegistrarAnalyticsScreenNames.IDENT_ADDRESS.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the flag must be parsed before setupView reads it. The observer must
        // also be registered before fetchRegions, so the region reply is caught.
        parseDataFromIntent()
        setupView()
        subscribeToLivedata()

        fetchRegions()
    }

    override fun inflateViewBinging(): FragmentAddressInfoBinding {
        return FragmentAddressInfoBinding.inflate(layoutInflater)
    }

    private fun parseDataFromIntent() {
        // The key is Boolean's canonical name, the same key getInstance writes. Missing arguments
        // fall back to false.
        isForVisaAddress = arguments?.getBoolean(Boolean::class.java.canonicalName) ?: false
    }

    fun setupView() {
        vb.apply {
            cbAddressNotMatch.setIsVisible(!isForVisaAddress)

            if (isForVisaAddress) {
                tvTitle.text = getString(R.string.visa_address_info_title)
            }

            fetStreet.setTextChangeListener { _, _, _, _ -> toggleButton() }
            fetStreet.requestFocus()
            fetHouse.setTextChangeListener { _, _, _, _ -> toggleButton() }
            fsRegion.setOnItemSelectedListener<Region> {
                // A new region clears the area and city ids. For example, region 5 gives
                // regionId=5, areaId=0 and cityId=0, so the button turns off until the lower
                // levels are chosen again.
                regionId = it.regionId?.toInt() ?: 0
                areaId = 0
                cityId = 0
                fetchAreas(it.regionId)
                toggleButton()
            }
            fsArea.setOnItemSelectedListener<Area> {
                // Changing the area clears only the city, then reloads the city list for that
                // area.
                areaId = it.area_id?.toInt() ?: 0
                cityId = 0
                fetchCities(it.area_id)
                toggleButton()
            }
            fsCity.setOnItemSelectedListener<City> { cityId = it.city_id?.toInt() ?: 0; toggleButton() }
            btn.setOnSingleClickListener {
                // The next-step event goes along with the address, so the view model knows what to
                // show after saving.
                viewModel.saveAddressInfo(
                    regionId,
                    areaId,
                    cityId,
                    fetStreet.inputText,
                    fetHouse.inputText,
                    fetFlat.inputText,
                    isForVisaAddress,
                    decideNextFragmentEvent()
                )
            }
        }
    }

    private fun subscribeToLivedata() {
        // Only the three list events are handled here. Any other event on the shared stream is
        // ignored by this screen.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.RegionReceived -> updateRegionSpinner(it.regions)
                is Event.AreasReceived -> updateAreaSpinner(it.areas)
                is Event.CitiesReceived -> updateCitySpinner(it.cities)
                else -> {}
            }
        }
    }

    /**
     * A null result means no follow-up step. Only the ordinary address screen with the mismatch
     * box unchecked leads on to the visa address screen.
     */
    private fun decideNextFragmentEvent(): Event? {
        return when {
            isForVisaAddress -> return null
            vb.cbAddressNotMatch.isChecked -> null
            else -> {
                Event.ShowVisaAddressInfoFragment
            }
        }
    }

    private fun fetchRegions() {
        vb.apply {
            fsRegion.showProgress()
            // Area and city are emptied first, so stale lists can't show while regions load.
            fsArea.resetAdapter()
            fsCity.resetAdapter()

            viewModel.fetchRegions()
        }
    }

    private fun updateRegionSpinner(region: List<Region>) = vb.fsRegion.apply {
        hideProgress()
        updateAdapter(region)

        // When a list has exactly two items, the item at index 1 is selected on its own. The same
        // rule is used for areas and cities.
        if (region.size == 2) setSelection(1)
    }

    private fun fetchAreas(regionId: String?) = vb.apply {
        fsArea.showProgress()
        // Only the city list is reset here, because the area spinner is refilled when
        // AreasReceived arrives.
        fsCity.resetAdapter()

        // A null region id is sent as "0".
        viewModel.fetchAreas(regionId ?: "0")
    }

    private fun updateAreaSpinner(area: List<Area>) = vb.fsArea.apply {
        hideProgress()
        updateAdapter(area)

        if (area.size == 2) setSelection(1)
    }

    private fun fetchCities(areaId: String?) = vb.apply {
        fsCity.showProgress()

        viewModel.fetchCities(areaId ?: "0")
    }

    private fun updateCitySpinner(city: List<City>) = vb.fsCity.apply {
        hideProgress()
        updateAdapter(city)

        if (city.size == 2) setSelection(1)
    }

    private fun toggleButton() = vb.apply {
        // Region 3, area 7 and city 0 leave the button disabled even with street and house filled.
        btn.isEnabled =
            (regionId != 0 && areaId != 0 && cityId != 0) && (!fetStreet.isInputEmpty() && !fetHouse.isInputEmpty())
    }

    override val triggerEventName: String? get() {
        // The event name follows the mode, so the visa and ordinary instances register under
        // different names.
        return if (isForVisaAddress) Event.ShowVisaAddressInfoFragment::class.java.canonicalName
        else Event.ShowAddressInfoFragment::class.java.canonicalName
    }

    companion object {
        /**
         * The flag is stored under the key parseDataFromIntent reads. It defaults to the ordinary
         * address screen.
         */
        fun getInstance(isVisaAddress: Boolean = false): AddressInfoFragment {
            val fragment = AddressInfoFragment()
            val bundle = Bundle().apply {
                putBoolean(Boolean::class.java.canonicalName, isVisaAddress)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
