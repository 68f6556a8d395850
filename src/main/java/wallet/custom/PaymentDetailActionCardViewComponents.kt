/*
 * Groups the icon, title and root views of an action card after a single lookup.
 */
package wallet.custom

import android.view.View
import android.widget.ImageView
import android.widget.TextView

data class PaymentDetailActionCardViewComponents(
    val ivContextImage: ImageView,
    val tvTitle: TextView,
    val root: View
)
