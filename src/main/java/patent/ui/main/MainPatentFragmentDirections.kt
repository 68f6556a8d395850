/*
 * Builds the navigation directions that leave the main patents screen. One action to the requisite
 * input screen carries no arguments. The other action goes to the details screen and stores the
 * selected Patent in a Bundle under the key "patent".
 */
package patent.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.patent.R
import patent.network.model.Patent

class MainPatentFragmentDirections private constructor() {
    /**
     * As a data class, two directions holding equal patents compare equal.
     */
    private data class ToPatentDetailsFragment(val patent: Patent) : NavDirections {
        override fun getActionId(): Int = R.id.toPatentDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a Patent implementing both is stored
            // as Parcelable. If Patent implements neither, getArguments throws when the navigation
            // reads the arguments.
            if (Parcelable::class.java.isAssignableFrom(Patent::class.java)) {
                result.putParcelable("patent", this.patent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Patent::class.java)) {
                result.putSerializable("patent", this.patent as Serializable)
            } else {
                throw UnsupportedOperationException(Patent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toMainRequisiteInputFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toMainRequisiteInputFragment)

        fun toPatentDetailsFragment(patent: Patent): NavDirections =
                ToPatentDetailsFragment(patent)
    }
}
