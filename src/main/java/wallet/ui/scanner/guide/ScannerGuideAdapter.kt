/*
 * Supplies one ScannerGuideFragment per guide triple to the ViewPager. The page count follows the
 * array size, so the array is set before the pager uses the adapter.
 */
package wallet.ui.scanner.guide

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ScannerGuideAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    //<Icon, Label, Description>
    var array: Array<Triple<Int, Int, Int>> = arrayOf()

    override fun getItem(position: Int) = ScannerGuideFragment.newInstance(array[position])

    override fun getCount() = array.size
}
