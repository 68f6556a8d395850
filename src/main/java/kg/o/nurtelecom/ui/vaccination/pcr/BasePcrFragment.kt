/*
 * Holds the setup shared by the PCR screens, which all use one layout and the shared vaccination
 * view model. View creation calls setupViews and then subscribeToLiveData, in that order, so
 * subclasses can attach adapters before they observe data. Every screen gets a click on the
 * history row that asks the view model to show the PCR history.
 */
package kg.o.nurtelecom.ui.vaccination.pcr

import android.os.Bundle
import android.view.View
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentPcrBinding
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment

@FragmentInjector
abstract class BasePcrFragment : BaseVaccinationFragment<FragmentPcrBinding, VaccinationVM>(
    VaccinationVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentPcrBinding.inflate(layoutInflater)

    override fun setupViews() = with(vb) {
        nrvPcrHistory.setOnClickListener {
            viewModel.triggerEvent(VaccinationEvent.ShowPcrHistoryFragment)
        }
    }

    /**
     * This is empty by default, so a subclass that shows no live data does not need to override
     * it.
     */
    override fun subscribeToLiveData() {}
}
