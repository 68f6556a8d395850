/*
 * Shows the user's vaccination list, credentials, QR image and avatar from VaccinationVM, and lets
 * the user pick a certificate language. A language choice comes back through the Listener methods
 * and is passed on as a VaccinationEvent. The QR shortcut switch is set from two sources, the
 * isQrShortCutEnabledLive stream and ToggleQrSwitch events. Only user taps reach the API, because
 * isQrSwitchSetInCode blocks calls while the code itself sets the switch. setupViews runs before
 * subscribeToLiveData, so the adapter and switch listener are in place before the first value is
 * observed.
 */
package kg.o.nurtelecom.ui.vaccination.vaccine

import android.os.Bundle
import android.text.Spanned
import android.view.View
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import extensions.showBottomSheet
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentVaccinationBinding
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.network_api.moy_o.model.Vaccination
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment
import kg.o.nurtelecom.ui.vaccination.vaccine.adapter.VaccinationAdapter

@FragmentInjector
class VaccinationFragment : BaseVaccinationFragment<FragmentVaccinationBinding, VaccinationVM>(VaccinationVM::class.java), ChooseLanguageBottomSheet.Listener {

    private val adapter = VaccinationAdapter()
    /**
     * True only inside setQrSwitchChecked and false at every other time.
     */
    private var isQrSwitchSetInCode = false
    private var isBonusShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentVaccinationBinding.inflate(layoutInflater)

    override fun setupViews() = with(vb) {
        rvVaccines.adapter = adapter
        tvCredentials.text = viewModel.getUserCredentials()
        btnGetCertificate.setOnSingleClickListener {
            showLanguageBottomSheet()
        }
        // Only user changes send the state to the API; changes made through setQrSwitchChecked are skipped.
        switchQr.setOnCheckedChangeListener { _, isChecked ->
            if (!isQrSwitchSetInCode) viewModel.updateQrShortCutSwitchStateThroughApi(isChecked)
        }
    }

    /**
     * Example: the LiveData emits true while the switch is off. The flag is set, the
     * checked-change listener fires and sees the flag, so no API call is made, and then the flag
     * is cleared. A later user tap to false does call the API.
     */
    private fun setQrSwitchChecked(isChecked: Boolean) {
        isQrSwitchSetInCode = true
        vb.switchQr.isChecked = isChecked
        isQrSwitchSetInCode = false
    }

    private fun showLanguageBottomSheet() {
        ChooseLanguageBottomSheet
            .newInstance(this)
            .show(childFragmentManager, null)
    }


    override fun subscribeToLiveData() = with(viewModel) {
        vaccinations.observe(viewLifecycleOwner) { onGetVaccinations(it) }
        event.observe(viewLifecycleOwner) { onGetEvent(it) }
        isQrShortCutEnabledLive().observe(viewLifecycleOwner) { setQrSwitchChecked(it) }
        generatedQrDrawable.observe(viewLifecycleOwner) { vb.ivVaccineQr.setImageDrawable(it) }
        passportPhoto.nonNull().observe(viewLifecycleOwner) { vb.ivUserAvatar.setImageBitmap(it) }

    }

    /**
     * The bonus sheet opens at most once per fragment instance, when getBonusText() is
     * non-null.
     */
    private fun onGetVaccinations(vaccinations: List<Vaccination>) {
        adapter.setData(vaccinations)
        // The list is refreshed on every emission, and only the bonus check stops after the first
        // time it succeeds.
        if (isBonusShown) return
        viewModel.getBonusText()?.let { bonusText ->
            isBonusShown = true
            showBonusBottomSheet(bonusText)
        }
    }

    private fun showBonusBottomSheet(bonusText: Spanned) {
        showBottomSheet {
            setIcon(R.drawable.ic_image_gift)
            setMessage(bonusText)
            setPrimaryButton(R.string.thanks) {}
        }
    }

    private fun onGetEvent(event: Event?) {
        // Only ToggleQrSwitch is handled here, so null and all other event types do nothing in
        // this fragment.
        when (event) {
            is VaccinationEvent.ToggleQrSwitch -> setQrSwitchChecked(event.isChecked)
        }
    }

    override fun onKyrgyzOrRussianChosen() {
        // The Russian/Kyrgyz path creates a new ShowPdfFragment event each time, while the English
        // path reuses a single event object.
        viewModel.triggerEvent(VaccinationEvent.ShowPdfFragment())
    }

    override fun onEnglishChosen() {
        viewModel.triggerEvent(VaccinationEvent.ShowForeignPassportInfoFragment)
    }
}
