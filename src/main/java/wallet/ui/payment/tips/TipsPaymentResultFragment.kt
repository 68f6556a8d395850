/*
 * Shows the outcome of a tip payment inside the tips navigation graph, with the success flag and
 * transaction read from navigation arguments. One branch picks the title, image and retry
 * visibility for success or for failure. On failure, retry navigates back to the tip amount screen
 * with the same transaction. The main button leaves the flow and opens the main screen on the
 * wallet tab.
 */
package wallet.ui.payment.tips

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import core.model.TargetTabs
import core.utils.openMainFragment
import extensions.drawable
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentOperationResultBinding
import wallet.di.DaggerWalletComponent

@FragmentInjector
class TipsPaymentResultFragment :
    NavigatedBaseFragment<FragmentOperationResultBinding, TipsPaymentVM>(TipsPaymentVM::class.java) {

    private val args: TipsPaymentResultFragmentArgs by navArgs()

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentOperationResultBinding {
        return FragmentOperationResultBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        with(vb) {
            // The image is sized to its background drawable. requestLayout is needed because
            // editing layoutParams in place does not trigger a new layout pass.
            ivResult.layoutParams.width = WRAP_CONTENT
            ivResult.layoutParams.height = WRAP_CONTENT
            ivResult.requestLayout()

            // succeed defaults to false in the args class, so a bundle without the flag shows the
            // failure screen.
            if (args.succeed) {
                setupForSucceedResult()
            } else {
                setupForFailedResult()
            }

            btnOpenMain.setOnSingleClickListener { requireActivity().openMainFragment(TargetTabs.WALLET) }
        }
    }

    private fun setupForSucceedResult() {
        setupViews(
            titleId = R.string.label_tip_payment_succeed,
            drawableId = R.drawable.ic_tip_payment_succeed
        )

        // Retry visibility is set on both branches, so the layout's initial visibility never
        // decides it.
        vb.btnRetry.gone()
    }

    private fun setupForFailedResult() {
        setupViews(
            titleId = R.string.label_tip_payment_failed,
            drawableId = R.drawable.ic_crying_smile_140dp
        )

        vb.btnRetry.apply {
            visible()
            setOnSingleClickListener {
                // Passing the same transaction back lets the amount screen restart the tip for it.
                navigateTo(
                    TipsPaymentResultFragmentDirections.toTipsAmountPaymentFragment(args.transactionInfo)
                )
            }
        }
    }

    /**
     * This overload takes resources and is separate from the overridden no-argument setupViews,
     * which calls it through the branch helpers.
     */
    private fun setupViews(
        @StringRes titleId: Int,
        @DrawableRes drawableId: Int
    ) {
        with(vb) {
            ivResult.background = requireContext().drawable(drawableId)
            tvNotification.text = getString(titleId)
        }
    }
}
