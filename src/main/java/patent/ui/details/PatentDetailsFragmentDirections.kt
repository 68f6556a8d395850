/*
 * Builds the navigation action from the patent details screen to the prolongation screen and
 * passes the patent id as a Long under "patentId"; the class cannot be instantiated and is used
 * only through its companion factory.
 */
package patent.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.patent.R

class PatentDetailsFragmentDirections private constructor() {

    private data class ToPatentProlongationFragment(val patentId: Long)

        : NavDirections {

        override fun getActionId() = R.id.toPatentProlongationFragment

        override fun getArguments(): Bundle {

            val result = Bundle()

            result.putLong("patentId", this.patentId)

            return result

        }

    }

    companion object {

        fun toPatentProlongationFragment(patentId: Long): NavDirections =

            ToPatentProlongationFragment(patentId)

    }

}
