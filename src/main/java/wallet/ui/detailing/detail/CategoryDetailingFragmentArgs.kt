/*
 * Carries the four arguments of the category detailing screen in a Bundle: toBundle writes each
 * field under a fixed key, and fromBundle reads the same keys back into a new instance. fromBundle
 * throws IllegalArgumentException if any key is missing or either string key holds null, so both
 * methods must use the same key names.
 */
package wallet.ui.detailing.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryDetailingFragmentArgs(
    val categoryId: String,
    val totalAmount: Int,
    val categoryName: String,
    val categoryAmount: Int
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putInt("totalAmount", this.totalAmount)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryAmount", this.categoryAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailingFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CategoryDetailingFragmentArgs::class.java.classLoader
            val __categoryId: String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                // A present key can still hold null, so the key check alone does not prove a
                // usable string.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __totalAmount : Int
            if (bundle.containsKey("totalAmount")) {
                // getInt returns 0 for an absent key, so only the containsKey check tells a
                // missing amount from a real zero.
                __totalAmount = bundle.getInt("totalAmount")
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue")
            }
            val __categoryName: String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __categoryAmount : Int
            if (bundle.containsKey("categoryAmount")) {
                __categoryAmount = bundle.getInt("categoryAmount")
            } else {
                throw IllegalArgumentException("Required argument \"categoryAmount\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when all four reads succeed, so each value is non-null here.
            return CategoryDetailingFragmentArgs(__categoryId , __totalAmount , __categoryName , __categoryAmount)
        }
    }
}
