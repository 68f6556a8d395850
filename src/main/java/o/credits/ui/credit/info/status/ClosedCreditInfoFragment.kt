/*
 * Shows a credit that has already been repaid, on the shared layout of BaseCreditInfoFragment. The
 * credit comes from the navigation arguments. The screen sets the closed status icon and text,
 * drops the amount rows and hides the secondary button. The main button leads back to the credits
 * main screen. View-model events drive the other paths: an existing credit opens a bottom sheet, a
 * passport-choice event goes to the promo screen, and notifications appear as messages.
 */
package o.credits.ui.credit.info.status

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.extension.nonNull
import core.extension.showMessage
import extensions.drawable
import extensions.gone
import extensions.showBottomSheet
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.analytics.CreditScreenAnalyticNames
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.model.Event
import o.credits.ui.credit.info.base.BaseCreditInfoFragment
import o.credits.ui.main.CreditInfoMainPostActions

@FragmentInjector
class ClosedCreditInfoFragment : BaseCreditInfoFragment() {

    /**
     * The screen reports itself to analytics as the repaid-credit screen.
     */
    override var analyticsScreenTag: String = CreditScreenAnalyticNames.CREDIT_REPAID.screenName

    private val _args: ClosedCreditInfoFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()

        setupCreditDetails(_args.creditDetails)
        with(vb) {
            ivStatus.setImageDrawable(requireContext().drawable(R.drawable.ic_credit_closed))
            // FUEL_CARD credits show the payment-closed wording. Every other product type shows
            // the closed-credit wording.
            tvStatus.text = getStatusTextByCreditType(_args.creditDetails)
            // The button is always enabled because on this screen it only navigates.
            btnMain.isEnabled = true
            btnMain.text = getText(R.string.to_main)
            // Both amount rows are taken out of the card's view hierarchy, not just hidden, so
            // they take no space when it expands.
            expandableCardView.removeView(eivCreditAmount)
            expandableCardView.removeView(eivCreditAmountIntersect)
            btnSecondary.gone()
        }
    }

    private fun getStatusTextByCreditType(credit: Credit) =
        when (credit.creditProductType) {
            CreditProductType.FUEL_CARD -> getText(R.string.payment_closed)
            else -> getText(R.string.closed_credit)
        }

    override fun subscribeToLiveData() {
        // Events not matched below fall through to Unit and do nothing on this screen.
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is Event.ShowAlreadyExistCredit -> showAlreadyExistCredit()
                is Event.ShowChooseCreditPassportScreen -> navigateToChooseCreditFragment()
                is Event.NotificationResId -> requireActivity().showMessage(it.messageResId)
                is Event.Notification -> requireActivity().showMessage(it.message)
                else -> Unit
            }
        }
        // The base class adds its own observers after this one is registered.
        super.subscribeToLiveData()
    }

    /**
     * Left empty, so the closed screen never fills in a paid amount.
     */
    override fun setupPaidAmount(credit: Credit) {}

    override fun setupTotalAmount(credit: Credit) {
        // The headline amount is the credit's actual total, already formatted by the model.
        vb.tvAmount.text = credit.formattedActualTotalAmount
    }

    /**
     * Navigates with the default post action, unlike the bottom sheet path, which asks to open the
     * active credit.
     */
    override fun onBtnMainClick(credit: Credit) {
        with(findNavController()) {
            navigate(
                ClosedCreditInfoFragmentDirections.toCreditInfoMainFragment()
            )
        }
    }

    private fun navigateToChooseCreditFragment() {
        with(findNavController()) {
            // The promo screen receives the whitelist flag from these arguments and this credit's
            // product type.
            navigate(ClosedCreditInfoFragmentDirections.toPromoFragment(_args.isUserInWhiteList, _args.creditDetails.creditProductType))
        }
    }

    private fun showAlreadyExistCredit() {
        val message = resources.getString(R.string.need_pay_debt_message)
        showBottomSheet {
            setMessage(message)
            setIcon(R.drawable.img_coin)
            setPrimaryButton(R.string.clearly) {
                // The primary button only closes the sheet and leaves the user on this screen.
                dismiss()
            }
            setSecondaryButton(R.string.label_pay_all_credit) {
                // Navigates from the bottom sheet's own nav controller
                findNavController().navigate(ClosedCreditInfoFragmentDirections.toCreditInfoMainFragment(CreditInfoMainPostActions.OPEN_ACTIVE_CREDIT))
            }
        }
    }
}
