/*
 * Shows the districts of one region as radio buttons. onViewCreated asks the shared viewModel to
 * fetch districts for the regionId from the navigation arguments. subscribeToLiveData then adds a
 * button for each district in every list that the districts LiveData emits.
 */
package patent.ui.fields_selector.district

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import view.bottom_sheets.Option

class DistrictSelectorFragment : AdditionalFieldsSelectorFragment() {

    private val args: DistrictSelectorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchDistricts(args.regionId)
    }

    override fun subscribeToLiveData() {
        viewModel.districts.observe(viewLifecycleOwner, { districts ->
            if (districts != null) {
                // Only districts whose parentId is 1, or that have a region set, are offered. A
                // null list adds no buttons.
                districts.filter { district -> district.parentId == 1L || district.region != null }
                        .map { district ->
                            Option(district, district.name)
                        }.also { options ->
                            options.forEachIndexed { index, option ->
                                addRadioButton(option, index == options.size - 1)
                            }
                        }
            }
        })
    }

}
