/*
 * Declares one injection entry point per screen type, covering the activity and three fragments. A
 * component that implements it fills the injected members of each screen passed to it.
 */
package kg.o.nurtelecom.gov_services.di

import kg.o.nurtelecom.gov_services.ui.GovServicesActivity
import kg.o.nurtelecom.gov_services.ui.main.MainGovServicesFragment
import kg.o.nurtelecom.gov_services.ui.requisite_input.RequisiteInputFragment
import kg.o.nurtelecom.gov_services.ui.result.ResultFragment

/**
 * GovServicesInjector interface
 * */
interface GovServicesInjector {
    /**
     * Inject classes
     * */
    fun inject(ao: GovServicesActivity)

    fun inject(fo: MainGovServicesFragment)

    fun inject(fo: RequisiteInputFragment)

    fun inject(fo: ResultFragment)
}
