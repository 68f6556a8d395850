/*
 * View model whose event stream carries NOTIFICATION or SUCCESS values; it holds injected
 * Resources but declares no behaviour of its own.
 */
package wallet.ui.identification

import android.content.res.Resources
import core.base.CoreViewModel
import javax.inject.Inject

open class IdentificationViewModel @Inject constructor(
    private val resources: Resources
) : CoreViewModel<IdentificationViewModel.Event>() {

    enum class Event { NOTIFICATION, SUCCESS }
}
