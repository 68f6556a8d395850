package kg.o.nurtelecom.ui.vaccination

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VaccinePcrPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Ids follow the fragment instance, not its position. Swapping the fragment at an index
     * changes the id, so FragmentStateAdapter recreates that page instead of keeping the old one.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Must agree with getItemId so that replaced fragments are found to be gone and removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    /**
     * An index past the end appends instead of inserting there, so positions must be filled in
     * order. The class needs a public no-argument constructor for newInstance.
     */
    fun openFragmentInPositionIfDifferent(index: Int, fragmentClass: Class<*>) {
        if (index < fragments.size) {
            // fragment with the index already exist; doesn't do anything
            if (fragments[index]::class.java == fragmentClass) return

            // fragment with the index already exists, but different; change the fragment to the new one
            fragments[index] = fragmentClass.newInstance() as Fragment
        } else {
            // fragment with the index is empty; add new fragment to the end
            fragments.add(fragmentClass.newInstance() as Fragment)
        }

        notifyDataSetChanged()
    }
}
