/*
 * Information screen for cashing out that explains the commission terms and offers two ways
 * onward. onViewCreated runs initToolbar first, which adds an up button. setupViews then builds
 * the commission text from an HTML-formatted string resource with two highlighted amounts. It also
 * wires one button to open the offices map and another to launch the payment scanner from the
 * hosting activity.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import extensions.getColoredBoldText
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalInfoBinding
import o.map.ui.MapActivity
import offices.ui.map.OfficesOnMapFragment
import wallet.di.DaggerWalletComponent
import wallet.extension.openPaymentScanner
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalInfoFragment :
    NavigatedBaseFragment<FragmentWithdrawalInfoBinding, WithdrawalVM>(WithdrawalVM::class.java) {
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setupViews()
    }

    override fun inflateViewBinging(): FragmentWithdrawalInfoBinding {
        return FragmentWithdrawalInfoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // R.string.cashout_info takes two format arguments. Each one is a fixed amount text passed
        // through getColoredBoldText. The filled string is parsed as HTML in legacy mode, so its
        // markup displays as styled text instead of raw tags.
        vb.tvCommissionInfo.text = HtmlCompat.fromHtml(
            resources.getString(
                R.string.cashout_info,
                requireContext().getColoredBoldText(
                    "50.00 c${Character.toChars(0x331).concatToString()}"
                ),
                requireContext().getColoredBoldText(
                    "15 000.00 c${Character.toChars(0x331).concatToString()}"
                )
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        vb.btnOffices.setOnSingleClickListener {
            // Opens MapActivity with the office list title and hosts the fragment returned by
            // OfficesOnMapFragment.getInstance().
            MapActivity.start(activity, getString(R.string.office_list), OfficesOnMapFragment.getInstance())
        }

        vb.btnQr.setOnSingleClickListener {
            // Scanning is delegated to the openPaymentScanner extension on the hosting activity.
            requireActivity().openPaymentScanner()
        }
    }

    private fun initToolbar() {
        vb.tbLayout.initToolbar(
            ChiliToolbar.Configuration(
                requireActivity(),
                isNavigateUpButtonEnabled = true
            )
        )
    }

}
