/*
 * Builds the navigation directions used to leave the additional requisite input screen. Callers go
 * only through the companion factory methods, because the constructor is private. Actions that
 * take no argument return ActionOnlyNavDirections with just an action id. Each of the other
 * actions returns a private data class that pairs its action id with a Bundle holding one argument
 * under a fixed key. Being data classes, two directions with the same argument value compare
 * equal.
 */
package patent.ui.requisite_input

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.patent.R

class AdditionalRequisiteInputFragmentDirections private constructor() {
    private data class ToActivityTypeSelectorFragment(
        val districtCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toActivityTypeSelectorFragment

        /**
         * Inside apply, plain this is the new Bundle, so the qualified this is needed to read the
         * data class's own field.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            // The key is the literal argument name, so renaming it changes what is stored in the
            // Bundle for the destination.
            putString("districtCode", this@ToActivityTypeSelectorFragment.districtCode)
        }
    }

    private data class ToDistrictSelectorFragment(
        val regionId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDistrictSelectorFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("regionId", this@ToDistrictSelectorFragment.regionId)
        }
    }

    /**
     * This class and the district one below both store their value under the same key, parentId,
     * but under different action ids.
     */
    private data class ToActivityTypeSubSelectorFragment(
        val parentId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toActivityTypeSubSelectorFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("parentId", this@ToActivityTypeSubSelectorFragment.parentId)
        }
    }

    private data class ToDistrictSubSelectorFragment(
        val parentId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDistrictSubSelectorFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("parentId", this@ToDistrictSubSelectorFragment.parentId)
        }
    }

    companion object {
        /**
         * Carries no Bundle arguments, so the target receives nothing beyond the action id.
         */
        fun toPatentCreationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toPatentCreationFragment)

        fun toActivityTypeSelectorFragment(districtCode: String): NavDirections =
            ToActivityTypeSelectorFragment(districtCode)

        fun toDistrictSelectorFragment(regionId: Long): NavDirections =
            ToDistrictSelectorFragment(regionId)

        fun toActivityTypeSubSelectorFragment(parentId: Long): NavDirections =
            ToActivityTypeSubSelectorFragment(parentId)

        fun toDistrictSubSelectorFragment(parentId: Long): NavDirections =
            ToDistrictSubSelectorFragment(parentId)

        fun toRegionSelectorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toRegionSelectorFragment)
    }
}
