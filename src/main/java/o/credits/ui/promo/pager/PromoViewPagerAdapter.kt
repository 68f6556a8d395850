/*
 * Supplies ViewPager2 with pages from a list of ready-made fragment instances. Callers fill the
 * list through addFragment and empty it through clearFragments.
 */
package o.credits.ui.promo.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PromoViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance itself rather than building a new one, so each position maps to
     * the fragment added at that index.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun clearFragments() {
        fragmentList.clear()
    }
}
