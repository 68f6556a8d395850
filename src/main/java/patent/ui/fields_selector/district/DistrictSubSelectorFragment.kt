/*
 * Lists the child districts of the parentId from the navigation arguments as radio buttons, built
 * in setupViews from the viewModel's lookup. If the lookup returns null, no buttons are added, and
 * only the last option passes true to addRadioButton.
 */
package patent.ui.fields_selector.district

import androidx.navigation.fragment.navArgs
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import view.bottom_sheets.Option

class DistrictSubSelectorFragment : AdditionalFieldsSelectorFragment() {

    private val args: DistrictSubSelectorFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()

        viewModel.getDistrictsByParentId(args.parentId)?.also { districts ->
            districts.map { district ->
                Option(district, district.name)
            }.forEachIndexed { index, option ->
                addRadioButton(option, index == districts.size - 1)
            }
        }
    }

}
