/*
 * Carries the application id between navigation destinations in a Bundle under the
 * "application_id" key. toBundle and fromBundle mirror each other.
 */
package o.credits.ui.documents

import android.os.Bundle

import androidx.navigation.NavArgs

data class DocumentListFragmentArgs(val applicationId: Long = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("application_id", this.applicationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentListFragmentArgs {
            bundle.classLoader = DocumentListFragmentArgs::class.java.classLoader
            val applicationId: Long
            if (bundle.containsKey("application_id")) {
                applicationId = bundle.getLong("application_id")
            } else {
                // A missing key falls back to 0, the same as the constructor default.
                applicationId = 0
            }

            return DocumentListFragmentArgs(applicationId)
        }
    }
}
