/*
 * Shows regions as radio-button options: once the view exists it asks the view model to fetch
 * regions, and each list the regions LiveData emits is mapped to options labelled by region name
 * and added.
 */
package patent.ui.fields_selector.region

import android.os.Bundle
import android.view.View
import patent.network.model.Region
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import view.bottom_sheets.Option

class RegionSelectorFragment : AdditionalFieldsSelectorFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchRegions()
    }

    override fun subscribeToLiveData() {
        with(viewModel) {
            regions.observe(
                viewLifecycleOwner, {
                    it?.map { item: Region -> Option(item, item.name) }?.apply {
                        // The second argument is true only for the final option; a null emission
                        // adds nothing.
                        forEachIndexed { index, item ->
                            addRadioButton(item, index == size - 1)
                        }
                    }
                }
            )
        }
    }
}
