/*
 * Carries the catalog fragment's one navigation argument, the index of the tab to open, to and
 * from a Bundle under the key selectedTab.
 */
package wallet.ui.service.category

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServiceCatalogFragmentArgs(val selectedTab: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceCatalogFragmentArgs {
            bundle.classLoader = ServiceCatalogFragmentArgs::class.java.classLoader
            // A missing key gives 0, the same as the constructor default, so the first tab opens.
            return ServiceCatalogFragmentArgs(if (bundle.containsKey("selectedTab")) bundle.getInt("selectedTab") else 0)
        }
    }
}
