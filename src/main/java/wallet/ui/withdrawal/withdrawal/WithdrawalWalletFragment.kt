/*
 * Shows the wallet balance screen and its Visa card block. On view creation it asks the view model
 * for the wallet id, sets up the toolbar and draws any balance the view model already holds, then
 * wires the cash-out, replenish and QR buttons. Live data from the view model later redraws the
 * amount, wallet id, limits and overdraft, and switches the card block between opened, blocked,
 * not-opened and hidden. On each resume it clears the action bar title and asks the view model to
 * refresh payment sources.
 */
package wallet.ui.withdrawal.withdrawal

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.custom.WalletLimitsView
import core.extension.setOnSingleClickListener
import core.extension.toBalanceFormat
import extensions.color
import extensions.drawable
import extensions.gone
import extensions.invisible
import extensions.visible
import io.reactivex.disposables.Disposable
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalWalletBinding
import storage.database.wallet.model.Balance
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.extension.toPaymentFormat
import storage.extension.toSom
import wallet.di.DaggerWalletComponent
import wallet.ui.my_qr.MyQrActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalWalletFragment :
    NavigatedBaseFragment<FragmentWithdrawalWalletBinding, WithdrawalVM>(WithdrawalVM::class.java) {

	var disposable: Disposable? = null

	override fun performAndroidInjection() {
		DaggerWalletComponent.builder().inject(this)
	}

	override var analyticsScreenTag: String = "odengi_balance"

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The id is shown only later, when balanceInfo emits a pair whose first element is
		// non-null.
		viewModel.fetchWalletId()

		vb.initToolbar()
		setupViews()
	}

	override fun setupViews() {
		with(vb) {
			// Draws the balance the view model already holds, so the amount appears before
			// balanceInfo emits; nothing is drawn if that balance is null.
			setupEWalletBalanceView()

			pcvCashout.setOnClickListener {
				navigateTo(WithdrawalWalletFragmentDirections.actionWithdrawalWalletFragmentToWithdrawalServiceListFragment())
			}

			pcvReplenish.setOnClickListener {
				requireActivity().openPaymentFlow {
					walletReplenishment()
				}
			}

			pcvQrCode.setOnClickListener {
				MyQrActivity.start(context)
			}
		}
	}

	private fun FragmentWithdrawalWalletBinding.initToolbar() {
		tbLayout.initToolbar(
				configuration = ChiliToolbar.Configuration(
						activity = requireActivity(),
						isNavigateUpButtonEnabled = true
				)
		)
	}

	override fun inflateViewBinging() = FragmentWithdrawalWalletBinding.inflate(layoutInflater)

	override fun subscribeToLiveData() {
		viewModel.balanceInfo.observe(viewLifecycleOwner) { pair ->
			with(vb) {
				// Nothing updates unless the balance is non-null; a null wallet id still updates
				// the amount but leaves tvIdCard as it was.
				pair.second?.let { balance ->
					pair.first?.let { walletId ->
						tvIdCard.visible()
						tvIdCard.text = getString(R.string.label_wallet_id, walletId)
					}

					tvSum.text = HtmlCompat.fromHtml(balance.amountAsSom.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
					// Business wallets get the unlimited view; all others get the two limit bars
					// built from this balance.
					if (viewModel.isBusinessWallet()) {
						limits.setupUnlimitedView()
						limits.hideIcon()
					} else {
						setupLimits(balance)
					}
					// Overdraft is drawn only on this path, so the balance shown by
					// setupEWalletBalanceView never shows it.
					updateOverdraftView(balance)
				}
			}
		}

		viewModel.visaCard.observe(viewLifecycleOwner) { card ->

			if (!viewModel.isVisaCardAvailable()) {
				vb.setupVisaUnavailable()
				return@observe
			}

			// A null card, or any state not listed, falls through to the not-opened layout.
			when (card?.cardState) {
				InternalCardState.OPEN -> vb.showOpenedCard(card.cardPan)
				InternalCardState.BLOCKED_MANUALLY, InternalCardState.BLOCKED_SYSTEMLY -> vb.showBlockedCard()
				else -> vb.showNotOpenedCard()
			}

			with(vb) {
				ivVisaCardBg.setOnClickListener {
					// With no card, the flow starts with a null card id.
					VirtualCardsFlowActivity.start(requireContext(), card?.cardUUId, InternalCardType.VISA)
				}
			}
		}
	}

	private fun FragmentWithdrawalWalletBinding.updateOverdraftView(balance: Balance) {
		if (!balance.inOverdraft()) {
			slOverdraft.gone()
		} else {
			// The overdraft is converted to som once and reused for both the subtitle and the
			// prefilled replenishment amount.
			val overdraft = balance.overdraft.toSom
			tvSum.setTextColor(requireContext().color(R.color.orange_1))
			context?.getString(R.string.sum_correction_format, overdraft.toPaymentFormat)?.let {
				// The formatted text is parsed as HTML and turned back into a plain string, so the
				// subtitle keeps the text but not the styling.
				bcvOverdraft.setSubtitle(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
			}
			bcvOverdraft.setOnSingleClickListener {
				requireActivity().openPaymentFlow {
					walletReplenishment(overdraft)
				}
			}
			slOverdraft.visible()
		}
	}

	private fun FragmentWithdrawalWalletBinding.setupVisaUnavailable() {
		clCardContainer.gone()
		tvWallet.text = getString(R.string.wallet)
	}

	private fun FragmentWithdrawalWalletBinding.setupEWalletBalanceView() {
		viewModel.balance?.also { eWalletBalance ->
			tvSum.text = HtmlCompat.fromHtml(eWalletBalance.amountAsSom.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
			if (viewModel.isBusinessWallet()) {
				limits.setupUnlimitedView()
				limits.hideIcon()
			} else {
				setupLimits(eWalletBalance)
			}
		}
	}

	private fun FragmentWithdrawalWalletBinding.showOpenedCard(cardPan: String?) {
		tvWallet.text = getString(R.string.wallet_or_visa_card)
		clCardContainer.visible()
		llCardOpened.visible()
		// Each card state shows one of llCardOpened, llCardNotOpened and clCardBlocked and makes
		// the other two invisible rather than gone, so they keep their space in the layout.
		llCardNotOpened.invisible()
		clCardBlocked.invisible()
		tvCardPan.text = cardPan
		ivVisaCardBg.setImageDrawable(requireContext().drawable(R.drawable.ic_visa_withdrawal_bg))
	}

	private fun FragmentWithdrawalWalletBinding.showBlockedCard() {
		tvWallet.text = getString(R.string.wallet_or_visa_card)
		clCardContainer.visible()
		clCardBlocked.visible()
		llCardOpened.invisible()
		llCardNotOpened.invisible()
		ivVisaCardBg.setImageDrawable(requireContext().drawable(R.drawable.img_visa_lock_header))
	}

	private fun FragmentWithdrawalWalletBinding.showNotOpenedCard() {
		tvWallet.text = getString(R.string.wallet)
		llCardNotOpened.visible()
		llCardOpened.invisible()
		clCardBlocked.invisible()
		ivVisaCardBg.setImageDrawable(requireContext().drawable(R.drawable.ic_visa_withdrawal_bg))
	}

	private fun FragmentWithdrawalWalletBinding.setupLimits(eWalletBalance: Balance) {
		limits.hideIcon()
		limits.setTitle(getString(R.string.label_wallet))
		// The first bar compares available volume with maxAmount, and the second compares limit
		// with monthLimit; toInt drops any fraction, and a null amount is passed on as null.
		limits.setup(WalletLimitsView.Value(WalletLimitsView.Limit(eWalletBalance.getAvailableVolume().toInt(), eWalletBalance.maxAmount?.toInt(), getString(R.string.wallet_limit)), WalletLimitsView.Limit(eWalletBalance.limit?.toInt(), eWalletBalance.monthLimit?.toInt(), getString(R.string.spend_limit))))
	}

	override fun onResume() {
		super.onResume()
		(requireActivity() as AppCompatActivity?)?.supportActionBar?.title = ""
		viewModel.updatePaymentSources()
	}

	override fun onDestroy() {
		disposable?.dispose()
		super.onDestroy()
	}
}
