/*
 * Holds the navigation directions for MyGroupFragment. A companion factory returns a private
 * NavDirections that carries insertionCost and pugPlanName and names the to_addGroupNumberFragment
 * action.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

public class MyGroupFragmentDirections private constructor() {
    private data class ToAddGroupNumberFragment(
        val insertionCost: Int = 0,
        val pugPlanName: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
                // A new Bundle is built on each call, with an Int under "insertionCost" and a
                // String under "pugPlanName".
                val result = Bundle()
                result.putInt("insertionCost", this.insertionCost)
                result.putString("pugPlanName", this.pugPlanName)
                return result
            }
        override fun getActionId(): Int = R.id.to_addGroupNumberFragment
    }

    public companion object {
        /**
         * insertionCost defaults to 0 when it is omitted.
         */
        public fun toAddGroupNumberFragment(insertionCost: Int = 0, pugPlanName: String):
                NavDirections = ToAddGroupNumberFragment(insertionCost, pugPlanName)
    }
}
