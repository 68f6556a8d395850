/*
 * Gives every TabLayout.OnTabSelectedListener callback an empty default body, so implementers
 * override only the ones they need.
 */
package core.utils

import com.google.android.material.tabs.TabLayout

interface TabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
