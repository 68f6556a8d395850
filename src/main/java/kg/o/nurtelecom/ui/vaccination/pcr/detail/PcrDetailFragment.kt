/*
 * Shows one PCR test record: its name, date, colored result and a QR image. newInstance wraps the
 * record with Parceler into the arguments bundle, and the lazy pcr property unwraps it on first
 * use inside setupView, so the fragment must be built through newInstance. The QR drawable comes
 * from the view model's LiveData, observed with the view lifecycle so updates stop when the view
 * is destroyed.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentPcrDetailBinding
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.network_api.moy_o.model.PcrTestResult
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment
import org.parceler.Parcels
import storage.extension.formatByRegex

@FragmentInjector
class PcrDetailFragment : BaseVaccinationFragment<FragmentPcrDetailBinding, VaccinationVM>(
    VaccinationVM::class.java
) {

    companion object {

        const val PCR = "PCR"
        private const val DATE_FORMAT = "dd.MM.yyyy"

        fun newInstance(pcr: Pcr): PcrDetailFragment {
            return PcrDetailFragment().apply {
                arguments = bundleOf(PCR to Parcels.wrap(pcr))
            }
        }
    }

    override fun getToolbarText() = getString(R.string.pcr_history)

    /**
     * Unwrapped once, on first access after the view exists; later reads reuse the same object.
     */
    private val pcr: Pcr by lazy {
        Parcels.unwrap<Pcr>(arguments?.getParcelable(PCR))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeLiveData()
    }

    override fun inflateViewBinging(): FragmentPcrDetailBinding =
        FragmentPcrDetailBinding.inflate(layoutInflater)

    private fun setupView() = with(vb) {
        tvTitle.text = pcr.name
        // A null date reaches setValue as null rather than as a formatted string.
        tdvDate.setValue(pcr.date?.formatByRegex(DATE_FORMAT))
        setupPcrResult(pcr.labResult)
    }

    private fun subscribeLiveData() {
        viewModel.generatedQrDrawable.observe(viewLifecycleOwner) {
            vb.ivQr.setImageDrawable(it)
        }
    }

    /**
     * Only NEGATIVE and POSITIVE change the row, green and red respectively; a null or any other
     * result leaves the row as the layout defines it.
     */
    private fun setupPcrResult(pcrResult: PcrTestResult?) = with(vb.tdvResult) {
        when (pcrResult) {
            PcrTestResult.NEGATIVE -> {
                setValueTextColor(R.color.green_1)
                setValue(R.string.pcr_negative_result)
            }
            PcrTestResult.POSITIVE -> {
                setValueTextColor(R.color.red_1)
                setValue(R.string.pcr_positive_result)
            }
            else -> {}
        }
    }
}
