/*
 * Declares member-injection entry points for the patent activity and six fragments.
 * PatentComponent extends this interface, so the generated component fills each screen's injected
 * fields, with the overload chosen by the argument's static type.
 */
package patent.di

import patent.ui.PatentActivity
import patent.ui.details.PatentDetailsFragment
import patent.ui.duration.BasePatentDurationFragment
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import patent.ui.main.MainPatentFragment
import patent.ui.requisite_input.AdditionalRequisiteInputFragment
import patent.ui.requisite_input.MainRequisiteInputFragment

interface PatentInjector {
    fun inject(activity: PatentActivity)
    fun inject(fragment: PatentDetailsFragment)
    fun inject(fragment: BasePatentDurationFragment)
    fun inject(fragment: AdditionalFieldsSelectorFragment)
    fun inject(fragment: MainPatentFragment)
    fun inject(fragment: AdditionalRequisiteInputFragment)
    fun inject(fragment: MainRequisiteInputFragment)
}
