/*
 * Shows the shared scanner screen for bonus cards with a generic BaseVM. The fragment is injected
 * through the wallet Dagger component and hides the bottom clickable label.
 */
package wallet.ui.card.scanner

import core.base.BaseVM
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.scanner.databinding.FragmentScannerBinding
import scanner.ui.payment.ScannerFragment
import wallet.di.DaggerWalletComponent

@FragmentInjector
class BonusCardScannerFragment : ScannerFragment<BaseVM<*>>(BaseVM::class.java) {
    companion object {
        fun newInstance(): ScannerFragment<*> {
            return BonusCardScannerFragment()
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun setupViews() {
        // The base setup runs first, so the label is hidden after it and stays hidden.
        super.setupViews()
        (vb as FragmentScannerBinding).tvBottomClickable.gone()
    }
}
