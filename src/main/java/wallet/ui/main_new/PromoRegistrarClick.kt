/*
 * Click handler that launches RegistrarActivity with the "PROMO" event, using the context of the
 * cell view it holds.
 */
package wallet.ui.main_new

import com.fendatro.chili2.view.cells.BaseCellView
import registrar.ui.RegistrarActivity

internal class PromoRegistrarClick(private val view: BaseCellView) : (() -> Unit) {
    override fun invoke() {
        RegistrarActivity.startWithEvent(view.context, "PROMO")
    }
}
