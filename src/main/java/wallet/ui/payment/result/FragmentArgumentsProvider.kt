/*
 * Supplies a fragment's arguments Bundle on demand, and fails fast when none were set.
 */
package wallet.ui.payment.result

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // error() throws IllegalStateException when the fragment was created without arguments.
        return fragment.arguments
            ?: error("Fragment ${fragment} has null arguments")
    }
}
