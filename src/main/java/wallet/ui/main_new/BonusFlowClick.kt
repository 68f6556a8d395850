/*
 * Click handler that opens BonusFlowActivity through startWithEvent, using the context of the cell
 * view it holds.
 */
package wallet.ui.main_new

import com.fendatro.chili2.view.cells.AdditionalTextCellView
import o.kg.ui.BonusFlowActivity

internal class BonusFlowClick(private val view: AdditionalTextCellView) : (() -> Unit) {
    override fun invoke() {
        BonusFlowActivity.startWithEvent(view.context)
    }
}
