/*
 * Fills the shared promo layout for VISA: it hides the label and sets the image and four benefit
 * titles. It also adds an agreement link and an open-card button, and both depend on whether the
 * view model reports the wallet as identified. An identified wallet goes to SMS confirmation, and
 * any other wallet goes to identification. FAQ taps are handed to the host flow activity with the
 * VISA type.
 */
package kg.nurtelecom.card_issuance.ui.promo.visa

import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible

import core.extension.gone

import extensions.drawable
import extensions.setOnSingleClickListener

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.promo.base.BasePromoFragment
import kg.o.nurtelecom.annotation.FragmentInjector

import storage.database.wallet.model.InternalCardType

@FragmentInjector
internal class VisaPromoFragment : BasePromoFragment() {

    override val toolbarTitle: Int = R.string.virtual_card
    override val endIcon: Int = R.drawable.ic_faq_visa

    override fun setupViews() {
        with(vb) {
            super.setupViews()
            tvLabel.gone()
            icPromo.setImageDrawable(requireContext().drawable(R.drawable.ic_visa_promo))
            bcvPromoOne.setTitle(R.string.promo_msg_free_release)
            bcvPromoTwo.setTitle(R.string.promo_msg_single_balance)
            bcvPromoThree.setTitle(R.string.promo_msg_secure_payments)
            bcvPromoFour.setTitle(R.string.promo_msg_convenient_control)
            setupActionButton(R.string.open_card) { onOpenCardClick() }
            tvContractInfo.apply {
                // The string resource is parsed as HTML so that its markup shows as formatted
                // text.
                text = getString(R.string.eds_agreement).parseAsHtml()
                setOnSingleClickListener {
                    navigateTo(VisaPromoFragmentDirections.toAgreementFragment())
                }
                // The agreement link is shown only to identified wallets
                isVisible = viewModel.isWalletIdentified()
            }
        }
    }

    private fun onOpenCardClick() {
        // Identification is checked at click time, so a wallet identified after setup still gets
        // the SMS confirmation path.
        if (viewModel.isWalletIdentified()) navigateTo(
            VisaPromoFragmentDirections.toVisaIssuanceSmsConfirmation()
        ) else openIdentification()
    }

    /**
     * If the host is not that activity, the as? cast gives null and the tap does nothing.
     */
    override fun onFaqClick() {
        (activity as? VirtualCardsFlowActivity)?.onFaqClick(type = InternalCardType.VISA)
    }
}
