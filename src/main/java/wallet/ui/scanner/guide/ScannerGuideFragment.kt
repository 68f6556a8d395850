/*
 * Displays one guide page. newInstance packs the icon, title and text resource ids from a triple
 * into arguments under three keys. onViewCreated reads them back into the binding's icon view and
 * two text views. Without arguments the views keep their layout defaults.
 */
package wallet.ui.scanner.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import core.base.BaseVM
import core.base_new.fragment.BaseFragment
import extensions.drawable
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.ViewScannerGuideBinding
import wallet.di.DaggerWalletComponent

@FragmentInjector
class ScannerGuideFragment : BaseFragment<ViewScannerGuideBinding, BaseVM<*>>(BaseVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            with(vb) {
                // The icon is applied as the view's background rather than as its image.
                ivIcon.background = requireContext().drawable(it.getInt(GUIDE_ICON))
                tvTitle.text = resources.getString(it.getInt(GUIDE_LABEL))
                tvText.text = resources.getString(it.getInt(GUIDE_TEXT))
            }
        }

    }

    override fun inflateViewBinging(): ViewScannerGuideBinding {
        return ViewScannerGuideBinding.inflate(layoutInflater)
    }

    companion object {
        private const val GUIDE_ICON = "GUIDE_ICON"
        private const val GUIDE_LABEL = "GUIDE_LABEL"
        private const val GUIDE_TEXT = "GUIDE_TEXT"

        /**
         * The triple order must be icon, label, text, matching the activity's page arrays, because
         * each position is stored under its own key.
         */
        fun newInstance(page: Triple<Int, Int, Int>): Fragment =
            ScannerGuideFragment().apply {
                arguments = Bundle().apply {
                    putInt(GUIDE_ICON, page.first)
                    putInt(GUIDE_LABEL, page.second)
                    putInt(GUIDE_TEXT, page.third)
                }
            }
    }
}
