/*
 * Shows the user's phone balance, available balance, bonus balance, auto top-up or reminder status
 * and a QR code for their own number, and opens top-up and favorites screens from here. The view
 * model's LiveData drives the views: onViewCreated starts the catalog fetch and then attaches the
 * observers, and setupViews wires the click handlers and sets zero placeholders. The QR bitmap is
 * built on a background thread and held in a Disposable that onDestroyView releases. Results from
 * FavoritesActivity go back into the view model's favorite, whose observer then redraws the auto
 * top-up row and hides the shimmer.
 */
package wallet.ui.balance.balance

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import core.ServiceIds
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.generateQrCode
import core.extension.toBalanceFormat
import core.extension.toBonusFormat
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.model.TargetTabs
import core.utils.openMainFragment
import extensions.gone
import extensions.setIsVisible
import extensions.showBottomSheet
import extensions.visible
import androidx.core.text.HtmlCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentBalanceInfoBinding
import kotlin.math.abs
import org.parceler.Parcels
import registrar.ui.RegistrarActivity
import snackbar.showLogoSnackbar
import storage.prefs.AppPreferences
import wallet.di.DaggerWalletComponent
import wallet.model.AutoPayType
import wallet.model.AutoPaymentConfig
import wallet.model.BalanceInfoEventType
import wallet.model.Favorite
import wallet.model.LkBalanceInfoEvents
import wallet.ui.balance.BalanceInfoVM
import wallet.ui.balance.bottom_sheet.BalanceInfoBSH
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.openPaymentFlow
import o.kg.ui.BonusFlowActivity

@FragmentInjector
class BalanceInfoFragment : NavigatedBaseFragment<FragmentBalanceInfoBinding, BalanceInfoVM>(
    viewModelClass = BalanceInfoVM::class.java
) {

    /**
     * Holds the QR generation subscription; onDestroyView disposes and clears it so a late result
     * does not reach vb after the view is gone.
     */
    private var disposable: Disposable? = null
    /**
     * Lazy, so the phone number is read from the view model on first use in setupGeneratedQr and
     * then kept for this fragment instance; the amount is always zero.
     */
    private val urlPersonalQr by lazy { "http://pay.example?service=examplecarrier&account=${viewModel.getPhoneNumber()}&amount=0.00" }
    override var analyticsScreenTag: String = "lk_balance"

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch is started before the observers are attached, and both run on every view
        // creation.
        viewModel.fetchServiceCatalog()
        subscribeToLiveData()

    }

    override fun inflateViewBinging() = FragmentBalanceInfoBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first display.
        viewModel.updateIds()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        // Cleared after disposing so a later dispose call does not act on a finished subscription.
        disposable = null
        super.onDestroyView()
    }

    override fun setupViews() {

        vb.availableBalanceInfoView.setOnSingleClickListener {
            // A tap does nothing until balanceInfo holds a value; null description or image URL
            // become empty strings.
            viewModel.balanceInfo.value?.let { content ->
                showBalanceInfoBottomSheet(
                    description = content.description.orEmpty(),
                    imageUrl = content.descImageUrl.orEmpty()
                )
                // Logs two events, in this order, for one tap.
                sendAnalytics(BalanceInfoEventType.VIEW_BALANCE_INFO, BalanceInfoEventType.LK_BALANCE_NUR)
            }
        }

        vb.autopay.setOnClickListener {
            // Same order of checks as openBalanceReplenishmentService: an unidentified user goes
            // to registration first, then a blocked wallet goes to the wallet tab, and only
            // otherwise the favorites screen opens.
            when {
                viewModel.isUserNotIdentified() -> RegistrarActivity.startWithEvent(requireContext(), "PROMO")
                viewModel.isWalletBlocked() -> requireActivity().openMainFragment(TargetTabs.WALLET)
                else -> showAddFavoriteActivity()
            }
        }

        vb.btnReplenish.setOnSingleClickListener { openBalanceReplenishmentService() }
        vb.btnBonusReplenishment.setOnSingleClickListener {
            val bonusBalance = viewModel.fetchBonusBalance()
            // A bonus balance of exactly 1.0 proceeds to payment; 0.5 shows the low bonus sheet
            // instead.
            if (bonusBalance >= 1.0) {
                openBalanceReplenishmentService(replenishFromBonuses = true)
            } else {
                openLowBonusBalanceBottomSheet()
            }
        }

        vb.balance.isChevronVisible(false)
        // Zero placeholders stay until the balance and bonusBalance observers deliver values.
        vb.balance.setValueText(HtmlCompat.fromHtml(0.0.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))

        vb.bonusBalance.isChevronVisible(false)
        vb.bonusBalance.setValueText(0.0.toBonusFormat)

        setupGeneratedQr()
    }

    /**
     * Logs one LkBalanceInfoEvents per argument, in the order given.
     */
    private fun sendAnalytics(vararg balanceInfoEventType: BalanceInfoEventType) {
        balanceInfoEventType.forEach {
            analytics.logEvent(
                LkBalanceInfoEvents(eventName = it)
            )
        }
    }

    private fun showBalanceInfoBottomSheet(
        description: String,
        imageUrl: String,
    ) {
        // Shown through childFragmentManager with no tag, so it belongs to this fragment; the
        // callbacks only log analytics.
        BalanceInfoBSH.newInstance(
            description = description,
            imageUrl = imageUrl,
            onCloseBtnClick = {
                sendAnalytics(BalanceInfoEventType.CLICK_CLOSE_BUTTON)
            },
            onItIsClearBtnClick = {
                sendAnalytics(BalanceInfoEventType.CLICK_IT_IS_CLEAR_BUTTON)
            }
        )
            .show(childFragmentManager, null)
    }

    private fun openLowBonusBalanceBottomSheet() {
        showBottomSheet {
            setIcon(R.drawable.ic_bonus_main_32dp)
            setMessage(R.string.message_low_bonus_balance)
            setPrimaryButton(R.string.label_how_get_bonuses) {
                BonusFlowActivity.startWithEvent(requireContext(), "HOW_TO_GET_BONUSES")
            }
            setSecondaryButton()
        }
    }

    private fun setupGeneratedQr() {
        vb.tvQrDesc.text = getString(R.string.personal_balance_qr_info)

        // generateQrCode runs on a new thread and the result is set on the main thread; if the
        // fragment is detached when it runs, the error branch shows a message only if a context is
        // still present.
        disposable = Observable.fromCallable {
            context?.generateQrCode(
                content = urlPersonalQr,
                width = 500,
                height = 500,
                cornerRadius = 20f
            )
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bitmap ->
                    vb.ivQr.setImageDrawable(bitmap)
                },
                { error ->
                    context?.showMessage(error.message.orEmpty())
                }
            )
    }

    private fun openBalanceReplenishmentService(
        replenishFromBonuses: Boolean = false
    ) {

        // Payment service id: bonus top-up or regular balance top-up
        val service = if (replenishFromBonuses)
            ServiceIds.O_SERVICE_ID_BONUS
        else
            ServiceIds.O_SERVICE_ID

        // Only the bonus top-up passes a prefilled amount; the regular top-up passes null.
        val amount = if (replenishFromBonuses) {
            getPrefilledBonusAmount()
        } else {
            null
        }

        when {
            // Identification is checked before the wallet block, so an unidentified user with a
            // blocked wallet goes to registration.
            viewModel.isUserNotIdentified() -> RegistrarActivity.startWithEvent(requireContext(), "PROMO")
            viewModel.isWalletBlocked() -> requireActivity().openMainFragment(TargetTabs.WALLET)
            else -> activity?.openPaymentFlow {
                service(service)
                // The account is the phone stored in AppPreferences, not the number from
                // viewModel.getPhoneNumber() used for the QR code.
                details(AppPreferences.getInstance().phone, amount)
                fromLk()
            }
        }
    }

    /**
     * Prefills the debt when bonuses can cover it: balance -5.0 with bonus 10.0 gives 5.0; balance
     * -15.0 with bonus 10.0 gives 0.0; balance 3.0 gives 0.0. A missing balance counts as 0.0, and
     * the function never returns null.
     */
    private fun getPrefilledBonusAmount() : Double? {
        val maxBonusAmount = viewModel.fetchBonusBalance()
        val balance = viewModel.balance.value ?: 0.0
        return if (balance < 0 && abs(balance) < maxBonusAmount) abs(balance) else 0.0
    }

    private fun showAddFavoriteActivity() {
        if (viewModel.isAutoPopUpExist()) {
            // Passes the stored favorite when isAutoPopUpExist is true, and so needs
            // favorite.value to be set in that case; otherwise it starts from the auto top-up
            // service.
            FavoritesActivity.start(this, viewModel.favorite.value!!, viewModel.getPhoneNumber())
        } else {
            FavoritesActivity.start(this, viewModel.getAutoTopupService(), viewModel.getPhoneNumber())
        }
    }

    private fun setAutoPaymentHint(autoPaymentConfig: AutoPaymentConfig?) {
        // Three outcomes: no config shows "not configured", a NOTIFICATION config shows a reminder
        // with its day, and any other type shows autopay with a day or balance hint.
        when (autoPaymentConfig) {
            null -> {
                with(vb.autopay) {
                    setTitle(getString(R.string.auto_payment_and_reminder))
                    setSubtitle(getString(R.string.not_configured))
                }
            }
            else -> {
                if (autoPaymentConfig.type == AutoPayType.NOTIFICATION) {
                    with(vb.autopay) {
                        setTitle(getString(R.string.reminder))
                        // Unlike setHintByDate, the reminder hint uses day without a null check.
                        setSubtitle(getString(R.string.auto_topup_hint_by_date, autoPaymentConfig.day))
                    }
                } else {
                    vb.autopay.setTitle(getString(R.string.autopay))
                    setHintByDate(autoPaymentConfig)
                }
            }
        }
    }

    private fun setHintByDate(autoPaymentConfig: AutoPaymentConfig) {
        // A config without a day is read as top-up by balance threshold.
        if (autoPaymentConfig.day != null) {
            vb.autopay.setSubtitle(getString(R.string.auto_topup_hint_by_date, autoPaymentConfig.day))
        } else {
            vb.autopay.setSubtitle(getString(R.string.autotopup_by_balance))
        }
    }

    override fun subscribeToLiveData() {

        viewModel.balance.observe(viewLifecycleOwner) { balance ->
            vb.balance.setValueText(HtmlCompat.fromHtml(balance.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        viewModel.availableBalance.observe(viewLifecycleOwner) {
            if (it != null) {
                val availableBalance = it.toDouble()
                vb.availableBalanceInfoView.setAdditionalText(
                    HtmlCompat.fromHtml(availableBalance.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                // Visibility here depends on isNetworkBalanceExist, while the networkBalance
                // observer also sets it, so whichever observer fires last decides.
                vb.availableBalanceInfoView.setIsVisible(viewModel.isNetworkBalanceExist())
                vb.divider.setIsVisible(viewModel.isNetworkBalanceExist())
            }
        }

        viewModel.networkBalance.observe(viewLifecycleOwner) { networkBalance ->
            if (networkBalance != null && networkBalance > 0.0) {
                // Balance info is fetched only when the network balance is positive; that supplies
                // the content the available balance tap needs.
                viewModel.fetchBalanceInfo()
                vb.availableBalanceInfoView.visible()
                vb.divider.visible()
            } else {
                vb.availableBalanceInfoView.gone()
                vb.divider.gone()
            }
        }

        viewModel.favorite.observe(viewLifecycleOwner) { favorite ->
            hideShimmer()
            when (favorite) {
                null -> setAutoPaymentHint(null)
                else -> setAutoPaymentHint(favorite.autoPaymentConfig)
            }
        }

        viewModel.bonusBalance.observe(viewLifecycleOwner) { bonusBalance ->
            vb.bonusBalance.setValueText(bonusBalance.toBonusFormat)
        }

    }

    private fun hideShimmer() {
        vb.apply {
            with(shimmerLayout) {
                stopShimmer()
            }
            shimmerLayoutContainer.gone()
            slCardBalances.visible()
            autopayContainer.visible()
            // The bonus card is shown only when bonus top-up is allowed; the other cards are
            // always made visible.
            shlCardBonuses.setIsVisible(viewModel.isBonusReplenishmentAllowed())
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results are handled only for FavoritesActivity.REQUEST_CODE with RESULT_OK; cancelled
            // or other results leave the favorite unchanged.
            FavoritesActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The Favorite is read from an extra keyed by its class's canonical name; a
                    // missing extra gives null and leaves the favorite unchanged.
                    val favorite =
                        Parcels.unwrap<Favorite>(data?.getParcelableExtra(Favorite::class.java.canonicalName))

                    favorite?.let { viewModel.setFavorite(it) }

                    // Removal is signalled by a string extra keyed by String's canonical name, and
                    // is applied after any setFavorite call above.
                    data?.getStringExtra(String::class.java.canonicalName)?.let {
                        if (it == "FAVORITE_REMOVED_EXTRA") viewModel.resetFavorite()
                    }
                    // Any notification text from the favorites screen is shown as a snackbar with
                    // a success icon.
                    data?.getStringExtra("FAVORITE_NOTIFICATION")?.let {
                        showLogoSnackbar(
                            it,
                            R.drawable.ic_success_credit
                        )
                    }
                }
            }
        }
    }
}
