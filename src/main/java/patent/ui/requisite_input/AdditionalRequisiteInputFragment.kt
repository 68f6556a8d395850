/*
 * Collects extra details for a patent. Three selector rows sit at adapter positions 0, 1 and 2 for
 * region, district and activity type. The shared view model's LiveData fills these rows. Tapping a
 * row opens a selector screen, and the fragment then resets that row until the selector's result
 * comes back through LiveData. Once a final activity type is chosen, the name and address fields
 * appear. The button is enabled only while both fields hold text, and it saves the inputs, then
 * moves on to patent creation. Leaving the screen clears all three selections in the view model.
 */
package patent.ui.requisite_input

import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import extensions.gone
import androidx.core.view.isVisible
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.databinding.FragmentAdditionalRequisiteInputBinding
import patent.di.component.DaggerPatentComponent
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Region
import patent.ui.PatentsVM
import patent.ui.requisite_input.adapter.FieldsSelectorAdapter

@FragmentInjector
class AdditionalRequisiteInputFragment :
    NavigatedBaseFragment<FragmentAdditionalRequisiteInputBinding, PatentsVM>(PatentsVM::class.java),
    FieldsSelectorAdapter.Listener {

    override var analyticsScreenTag = "odengi_patent_businessInfo"

    private val adapter: FieldsSelectorAdapter by lazy { FieldsSelectorAdapter(this) }

    override fun setupViews() {
        with(vb) {
            rvSelectors.layoutManager = LinearLayoutManager(requireContext())
            rvSelectors.adapter = adapter
            // Saves the typed name and address, then the selected activity types, in the view
            // model before navigating, so the next screen can read them.
            btn.setOnSingleClickListener {
                viewModel.setAdditionalRequisite(
                    etName.inputText,
                    etAddress.inputText
                )
                viewModel.setFormattedActivityTypeName(adapter.getSelectedActivityTypes())
                navigateTo(AdditionalRequisiteInputFragmentDirections.toPatentCreationFragment())
            }
        }
    }

    override fun subscribeToLiveData() {
        // A null value puts an empty placeholder back at that position, so the row reads as
        // unselected.
        viewModel.region.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.updateItem(Pair(0, it))
                // Changing the region or district hides the extra fields again, which disables the
                // button, because toggleButton requires the fields to be visible.
                hideAdditionalFields()
            } else {
                adapter.updateItem(Pair(0, Region()))
            }
        }
        viewModel.district.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.updateItem(Pair(1, it))
                // A district that is not final gets a new empty row with the same parentId, so the
                // user can pick a deeper level.
                if (it.isFinalElement != true) adapter.insertNewItem(
                    Pair(1, District(parentId = it.parentId))
                )
                hideAdditionalFields()
            } else {
                adapter.updateItem(Pair(1, District()))
            }
        }
        viewModel.activityType.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.updateItem(Pair(2, it))
                // Only a final activity type opens the extra fields; otherwise another empty
                // activity row is added for the next level.
                if (it.isFinalElement == true) setupAdditionalFields()
                else adapter.insertNewItem(Pair(2, ActivityType(parentId = it.parentId)))
            } else {
                adapter.updateItem(Pair(2, ActivityType()))
            }
        }
    }

    private fun hideAdditionalFields() {
        vb.llAdditionalFields.gone()
        toggleButton()
    }

    private fun setupAdditionalFields() {
        with(vb) {
            llAdditionalFields.visible()
            etName.doAfterTextChanged { toggleButton() }
            etAddress.doAfterTextChanged { toggleButton() }
            etCount.doAfterTextChanged { toggleButton() }
        }
        toggleButton()
    }

    /**
     * The button needs both a visible field block and a non-empty name and address; for example, a
     * visible block with an empty address leaves it disabled.
     */
    private fun toggleButton() {
        vb.btn.isEnabled =
            vb.llAdditionalFields.isVisible && !vb.etName.isInputEmpty() && !vb.etAddress.isInputEmpty()
    }

    override fun inflateViewBinging() = FragmentAdditionalRequisiteInputBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder().inject(this)
    }

    /**
     * The row is reset right after navigating; the new choice returns later through the region
     * LiveData.
     */
    override fun onChangeRegion() {
        navigateTo(AdditionalRequisiteInputFragmentDirections.toRegionSelectorFragment())
        adapter.resetItems(0)
    }

    /**
     * Picks a target in order. An id, when the current district has no region, opens the
     * sub-selector for that id. With no id, a stored districtId opens its sub-selector. Otherwise
     * a stored regionId opens the top-level district list. If none of these holds, nothing opens,
     * but the row is still reset.
     */
    override fun onChangeDistrict(position: Int, id: Long?) {
        if (id != null && viewModel.district.value?.region == null)
            navigateTo(AdditionalRequisiteInputFragmentDirections.toDistrictSubSelectorFragment(id))
        else if (viewModel.districtId != null && id == null)
            navigateTo(
                AdditionalRequisiteInputFragmentDirections.toDistrictSubSelectorFragment(
                    viewModel.districtId!!
                )
            )
        else if (viewModel.regionId != null)
            navigateTo(
                AdditionalRequisiteInputFragmentDirections.toDistrictSelectorFragment(
                    viewModel.regionId!!
                )
            )
        adapter.resetItems(position)
    }

    /**
     * An id of 0 counts as no id, so it skips both sub-selector branches and opens the top-level
     * activity list keyed by the district code. A null id with a stored activityTypeId reopens
     * that type's sub-selector. If no district code is set either, no screen opens, but the row is
     * still reset.
     */
    override fun onChangeActivityType(position: Int, id: Long?) {
        if (id != null && id != 0L)
            navigateTo(
                AdditionalRequisiteInputFragmentDirections.toActivityTypeSubSelectorFragment(
                    id
                )
            )
        else if (viewModel.activityTypeId != null
            && (id == null || id != 0L)
        )
            navigateTo(
                AdditionalRequisiteInputFragmentDirections.toActivityTypeSubSelectorFragment(
                    viewModel.activityTypeId!!
                )
            )
        else if (viewModel.district.value?.code != null)
            navigateTo(
                AdditionalRequisiteInputFragmentDirections.toActivityTypeSelectorFragment(
                    viewModel.district.value!!.code!!
                )
            )
        adapter.resetItems(position)
    }

    /**
     * The view model is shared with the selector screens, so the selections are cleared here
     * rather than in onDestroyView. This keeps them intact while a selector screen is open.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetRegion()
        viewModel.resetDistrict()
        viewModel.resetActivityType()
    }
}
