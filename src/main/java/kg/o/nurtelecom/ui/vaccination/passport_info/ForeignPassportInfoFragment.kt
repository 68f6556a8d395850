/*
 * Collects a foreign passport number and hands it to the shared vaccination view model. The send
 * button is enabled only while the typed text matches two letters followed by seven digits. A
 * number the view model already holds is put back into the field. Each time the fragment is shown
 * again after being hidden, the toolbar is set up again with its icon hidden.
 */
package kg.o.nurtelecom.ui.vaccination.passport_info

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import core.custom.CustomToolbar
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentForeignPassportInfoBinding
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment

@FragmentInjector
class ForeignPassportInfoFragment :
    BaseVaccinationFragment<FragmentForeignPassportInfoBinding, VaccinationVM>(VaccinationVM::class.java) {

    private val toolbarText = ""

    override fun getToolbarText() = toolbarText

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun inflateViewBinging() = FragmentForeignPassportInfoBinding.inflate(layoutInflater)

    override fun setupViews() {
        with(vb) {
            // Typed letters are forced to upper case, so stored input is upper case even though
            // the check below accepts either case.
            fetPassportNum.addFilter(InputFilter.AllCaps())

            // The button state is recomputed on every text change, so it follows both typing and
            // text set in code.
            fetPassportNum.setTextChangeListener { text, _, _, _ ->
                btnSend.isEnabled = isInputCorrect(text)
            }

            // The single-click listener keeps a fast double tap from sending the number twice.
            btnSend.setOnSingleClickListener {
                viewModel.onCorrectForeignNumberWritten(fetPassportNum.getInputText())
            }

            // This comes after the listeners are attached, so any prefilled number also goes
            // through the same enable check.
            viewModel.getForeignPassportNumber()?.let { vb.fetPassportNum.setText(it) }
        }
    }

    /**
     * For example, "AB1234567" passes, while "A12345678" and "AB123456" fail. The length test
     * rejects anything that is not nine characters before the regex runs.
     */
    private fun isInputCorrect(text: CharSequence?) = text != null &&
        text.length == 9 &&
        "[A-Za-z]{2}[0-9]{7}".toRegex().matches(text)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // The toolbar is looked up in the host activity's layout, so it is null if the
            // fragment is detached.
            setupToolbar(activity?.findViewById(R.id.cv_toolbar))
        }
    }

    override fun setupToolbar(toolbar: CustomToolbar?) {
        super.setupToolbar(toolbar)
        toolbar?.setIconVisibility(false)
    }
}
