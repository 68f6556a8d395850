/*
 * Carries the Patent argument for the details screen in and out of a Bundle under the key
 * "patent". toBundle stores it as Parcelable or Serializable, whichever Patent implements,
 * checking Parcelable first. fromBundle reads it back and throws IllegalArgumentException when the
 * key is missing or the stored value is null.
 */
package patent.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import patent.network.model.Patent

data class PatentDetailsFragmentArgs(

    val patent: Patent

) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {

        val result = Bundle()

        // The check is on the Patent class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Patent::class.java)) {

            result.putParcelable("patent", this.patent as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(Patent::class.java)) {

            result.putSerializable("patent", this.patent as Serializable)

        } else {

            throw UnsupportedOperationException(Patent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }

        return result

    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PatentDetailsFragmentArgs {

            // Setting the class loader lets the bundle unmarshal Patent's classes when the value
            // is read.
            bundle.setClassLoader(PatentDetailsFragmentArgs::class.java.classLoader)

            if (bundle.containsKey("patent")) {

                val patent: Patent?

                if (Parcelable::class.java.isAssignableFrom(Patent::class.java) || Serializable::class.java.isAssignableFrom(
                        Patent::class.java
                    )
                ) {

                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    patent = bundle.get("patent") as Patent?

                } else {

                    throw UnsupportedOperationException(Patent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }



                if (patent == null) {

                    throw IllegalArgumentException("Argument \"patent\" is marked as non-null but was passed a null value.")

                }

                return PatentDetailsFragmentArgs(patent)

            } else {

                throw IllegalArgumentException("Required argument \"patent\" is missing and does not have an android:defaultValue")

            }

        }

    }

}
