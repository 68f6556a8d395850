/*
 * Supplies the two pages of a ViewPager2, categories at position 0 and nearby places at position
 * 1, with matching tab titles read from resources once at construction.
 */
package wallet.ui.place_of_payment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kg.o.nurtelecom.wallet.R
import wallet.ui.place_of_payment.category.PaymentPlaceCategoryFragment
import wallet.ui.place_of_payment.places.NearbyPaymentPlacesFragment

class PaymentPlacesPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Fragment factories are held once per adapter, so createFragment builds a new instance
     * for a position each time.
     */
    private val fragments = listOf<() -> Fragment>({ PaymentPlaceCategoryFragment() }, { NearbyPaymentPlacesFragment() })
    private val titles = listOf(activity.getString(R.string.categories), activity.getString(R.string.nearby))
    /**
     * Fixed count that must match the sizes of fragments and titles; any position outside 0..1
     * would throw on either list.
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment = fragments[position]()
    /**
     * Uses the same index as createFragment, so each tab title matches its page.
     */
    fun getTabTitle(position: Int): String = titles[position]
}
