/*
 * Lists the members-injection entry points for the vaccination and PCR screens, one activity and
 * eight fragments. Each is filled by a Dagger component that exposes this interface when the
 * screen calls its overload.
 */
package kg.o.nurtelecom.di.components.vaccine

import kg.o.nurtelecom.ui.vaccination.VaccinationActivity
import kg.o.nurtelecom.ui.vaccination.VaccinePcrFragment
import kg.o.nurtelecom.ui.vaccination.passport_info.ForeignPassportInfoFragment
import kg.o.nurtelecom.ui.vaccination.pcr.BasePcrFragment
import kg.o.nurtelecom.ui.vaccination.pcr.detail.PcrDetailFragment
import kg.o.nurtelecom.ui.vaccination.pcr.history.PcrHistoryFragment
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfFragment
import kg.o.nurtelecom.ui.vaccination.statuses.BaseVaccinationStatusFragment
import kg.o.nurtelecom.ui.vaccination.vaccine.VaccinationFragment

interface VaccinationComponent {

    // Activity
    fun inject(activity: VaccinationActivity)

    // Fragments
    fun inject(fragment: BasePcrFragment)
    fun inject(fragment: VaccinationFragment)
    fun inject(fragment: PcrDetailFragment)
    fun inject(fragment: BaseVaccinationStatusFragment)
    fun inject(fragment: PcrHistoryFragment)
    fun inject(fragment: VaccinePdfFragment)
    fun inject(fragment: VaccinePcrFragment)
    fun inject(fragment: ForeignPassportInfoFragment)
}
