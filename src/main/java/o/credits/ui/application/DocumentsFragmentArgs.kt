/*
 * Carries the single required IssuanceAndDocuments navigation argument and converts it to and from
 * a Bundle under the key issuance_info. Both directions choose Parcelable or Serializable storage
 * by checking the type at runtime, and reading fails when the key is missing or null.
 */
package o.credits.ui.application

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import o.credits.model.IssuanceAndDocuments
import java.io.Serializable

data class DocumentsFragmentArgs(
    val issuanceInfo: IssuanceAndDocuments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IssuanceAndDocuments::class.java)) {
            result.putParcelable("issuance_info", this.issuanceInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IssuanceAndDocuments::class.java)) {
            result.putSerializable("issuance_info", this.issuanceInfo as Serializable)
        } else {
            throw UnsupportedOperationException(IssuanceAndDocuments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
            // The class loader is set so the stored issuance can be unmarshalled.
            bundle.classLoader = DocumentsFragmentArgs::class.java.classLoader
            val __issuanceInfo : IssuanceAndDocuments?
            if (bundle.containsKey("issuance_info")) {
                if (Parcelable::class.java.isAssignableFrom(IssuanceAndDocuments::class.java) || 
                        Serializable::class.java.isAssignableFrom(IssuanceAndDocuments::class.java)) {
                    // get returns the value whether it was stored as Parcelable or Serializable;
                    // the nullable cast lets the check below catch null.
                    __issuanceInfo = bundle.get("issuance_info") as IssuanceAndDocuments?
                } else {
                    throw UnsupportedOperationException(IssuanceAndDocuments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__issuanceInfo == null) {
                    throw IllegalArgumentException("Argument \"issuance_info\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"issuance_info\" is missing and does not have an android:defaultValue")
            }
            return DocumentsFragmentArgs(__issuanceInfo)
        }
    }
}
