/*
 * Holds the logo, title and subtitle views of one source cell.
 */
package wallet.custom

import android.widget.TextView
import com.fendatro.chili2.view.image.SquircleView

data class PaymentDetailSourceViewComponents(
    var ivLogo: SquircleView,
    var tvTitle: TextView,
    var tvSubtitle: TextView
)
