/*
 * Sealed set of Event subtypes for the vaccination screens, so a `when` over them can cover every
 * case.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.network_api.moy_o.model.Pcr

/**
 * Singleton objects signal without data; class subtypes carry values such as a Pcr or a refresh
 * flag.
 */
sealed class VaccinationEvent: Event() {
    object ShowPcrHistoryFragment: VaccinationEvent()
    object ShowVaccinePcrFragment: VaccinationEvent()
    object ShowAgreementFragment: VaccinationEvent()
    object ShowForeignPassportInfoFragment: VaccinationEvent()
    object PdfRenderingSuccessful: VaccinationEvent()
    /**
     * Series and number default to null, so the event can be built without either.
     */
    class ShowPdfFragment(val series: String? = null, val number: String? = null): VaccinationEvent()
    class ToggleQrSwitch(val isChecked: Boolean): VaccinationEvent()
    class ShowPcrDetailFragment(val pcr: Pcr): VaccinationEvent()
    class UpdateSwipeRefreshLayout(val isRefreshing: Boolean): VaccinationEvent()
}
