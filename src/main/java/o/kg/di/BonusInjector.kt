/*
 * Lists the screens the bonus component can inject; BonusComponent extends it, so each overload
 * becomes a member-injection method that AndroidInjection calls after matching the screen's type.
 */
package o.kg.di

import o.kg.ui.BonusFlowActivity
import o.kg.ui.info.BonusInfoFragment
import o.kg.ui.main.BonusFragment
import o.kg.ui.map.BonusPartnersOnMapFragment
import o.kg.ui.partner_info.PartnerDetailFragment
import o.kg.ui.partners.PartnersListFragment

internal interface BonusInjector {

	fun inject(activity: BonusFlowActivity)

	fun inject(fragment: PartnerDetailFragment)

	fun inject(fragment: BonusInfoFragment)

	fun inject(fragment: BonusPartnersOnMapFragment)

	fun inject(fragment: PartnersListFragment)

	fun inject(fragment: BonusFragment)
}
