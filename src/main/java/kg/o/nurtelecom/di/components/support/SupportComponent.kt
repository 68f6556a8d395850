/*
 * Declares inject overloads for the main menu, the promotions feed and detail activities, and the
 * detalization screens: the detalization activity and its main, order and history fragments. Each
 * screen class needs its own overload, since the call is resolved by the static argument type.
 */
package kg.o.nurtelecom.di.components.support

import kg.o.nurtelecom.ui.detalization.DetalizationActivity
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationFragment
import kg.o.nurtelecom.ui.detalization.fragment.history.DetalizationHistoryFragment
import kg.o.nurtelecom.ui.detalization.fragment.order.OrderDetalizationFragment
import kg.o.nurtelecom.ui.main.menu.MenuFragment
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity

interface SupportComponent {

    fun inject(fragment: MenuFragment)

    fun inject(activity: PromotionsNewsActivity)

    fun inject(activity: PromotionsDetailActivity)

    fun inject(fragment: DetalizationFragment)

    fun inject(activity: DetalizationActivity)

    fun inject(fragment: OrderDetalizationFragment)

    fun inject(fragment: DetalizationHistoryFragment)
}
