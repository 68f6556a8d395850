/*
 * Shows the education tariff subcategories and sends each choice to the shared StudyTariffInfoVm.
 * The teacher, student and university rows are filled from the view model's availableTariffs list,
 * and tapping a row hands its UserType to decideDescFragment. The Mektep row leaves for the main
 * screen instead. When resumed, the hosting SpecialTariffActivity gets the education title.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.fendatro.chili2.view.cells.BaseCellView
import core.base_new.fragment.BaseFragment
import core.custom.NavigatorRowView
import core.extension.setOnSingleClickListener
import core.extension.visible
import core.model.TargetTabs
import core.utils.openMainFragment
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentChooseActionBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.SpecialTariffActivity
import kg.o.nurtelecom.ui.services.tariff.special_tariffs.category.StudyTariffInfoVm
import storage.database.lk.model.UserType

@FragmentInjector
class StudySubcategoryFragment : BaseFragment<FragmentChooseActionBinding, StudyTariffInfoVm>(
    StudyTariffInfoVm::class.java
) {

    override fun inflateViewBinging(): FragmentChooseActionBinding {
        return FragmentChooseActionBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun setupViews() {
        // The tariff info block shows only when both checks pass; a connected tariff without
        // Mektep availability hides it.
        vb.clTariffInfo.setIsVisible(viewModel.isTariffConnected() && viewModel.isMektepAvailable())
        setupItemByType(vb.nrvTeacher, UserType.TEACHER)
        setupItemByType(vb.nrvStudent, UserType.STUDENT)
        // Next, the last child of llContainer loses its divider left margin, but only if it is a
        // NavigatorRowView; last() throws on an empty container.
        setupItemByType(vb.nrvHighStudent, UserType.UNIVERSITY_STUDENT)

        (vb.llContainer.children.last() as? NavigatorRowView)?.removeDividerLeftMargin()

        vb.nrvMektep.setOnSingleClickListener {
            showMainWithMektepFragment()
        }
    }

    private fun setupItemByType(view: BaseCellView, type: UserType) {
        // The first tariff whose type matches fills the row, so duplicates after it are ignored.
        // With no match the row is not touched at all: no title, no click listener, and no
        // visible() call.
        viewModel.availableTariffs.firstOrNull { it.type == type }?.let { tariff ->
            view.setTitle(tariff.title)
            view.setOnSingleClickListener { viewModel.decideDescFragment(type) }
            view.visible()
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? SpecialTariffActivity)?.run {
            // One string serves as both title and subtitle.
            val title = getString(R.string.for_education)
            updateSubTitle(title)
            updateTitle(title)
        }
    }

    private fun showMainWithMektepFragment() {
        // The main screen opens on the MENU tab, and finish() then closes the hosting activity, so
        // pressing back does not return here.
        requireActivity().let { it.openMainFragment(TargetTabs.MENU); it.finish() }
    }
}
