/*
 * Builds the bonus component for one screen and injects that screen. The companion's inject
 * matches the screen against six known types and gets the app's core component from its
 * Application. It hands that to the builder, creates a component seeded with the screen and calls
 * the matching inject overload on it. Screens of any other type fall through the when and are left
 * uninjected.
 */
package o.kg.di

import android.app.Activity
import core.App
import o.kg.ui.BonusFlowActivity
import o.kg.ui.info.BonusInfoFragment
import o.kg.ui.main.BonusFragment
import o.kg.ui.map.BonusPartnersOnMapFragment
import o.kg.ui.partner_info.PartnerDetailFragment
import o.kg.ui.partners.PartnersListFragment

internal interface AndroidInjection {

	companion object {
		fun inject(screen: Any, component: BonusComponent.Builder) {
			// Fragment branches reach the Application through context cast to Activity, so the
			// fragment must be attached; a null or non-Activity context makes the cast throw.
			when (screen) {
				is BonusFlowActivity -> {
					(screen.application as App).coreComponent
						.run {
							// plus must come before create, since the built component needs
							// CoreComponent.
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}

				is PartnerDetailFragment -> {
					((screen.context as Activity).application as App).coreComponent
						.run {
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}

				is BonusInfoFragment -> {
					((screen.context as Activity).application as App).coreComponent
						.run {
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}

				is BonusPartnersOnMapFragment -> {
					((screen.context as Activity).application as App).coreComponent
						.run {
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}

				is PartnersListFragment -> {
					((screen.context as Activity).application as App).coreComponent
						.run {
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}
				is BonusFragment -> {
					((screen.context as Activity).application as App).coreComponent
						.run {
							component.plus(this)
							(component.create(screen) as BonusComponent).inject(screen)
						}
					return
				}
			}
		}
	}

	fun inject(activity: BonusFlowActivity)

	fun inject(fragment: PartnerDetailFragment)

	fun inject(fragment: BonusInfoFragment)

	fun inject(fragment: BonusPartnersOnMapFragment)

	fun inject(fragment: PartnersListFragment)

	fun inject(fragment: BonusFragment)
}
