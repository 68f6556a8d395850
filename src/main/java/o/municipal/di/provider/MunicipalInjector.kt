/*
 * Members-injection entry points for the four municipal screens; MunicipalComponent inherits them,
 * and AndroidInjection picks the overload by each screen's type.
 */
package o.municipal.di.provider

import o.municipal.ui.add_municipal.AddMunicipalActivity
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import o.municipal.ui.municipal_details.fragments.MunicipalDetailFragment
import o.municipal.ui.municipal_details.fragments.SendGazInfoFragment

interface MunicipalInjector {
    fun inject(activiy: AddMunicipalActivity)
    fun inject(activity: MunicipalDetailsActivity)

    fun inject(fragment: MunicipalDetailFragment)
    fun inject(fragment: SendGazInfoFragment)
}
