/*
 * Base screen for entering a payment amount. It hosts an AmountViaFragment child that holds the
 * amount and the payment source, plus a custom keyboard, popular-amount tags and a confirm button.
 * The view model supplies limits, warnings and transaction creation. Amount edits and limit
 * updates both pass through onAmountChange, which shows the view model's limit warning and
 * refreshes the button. Confirming runs an ordered chain of checks, then builds payment methods
 * and sender sources in tiyin and either requests a limited commission or creates the transaction
 * directly.
 */
package wallet.ui.payment.amount_input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.NavArgs
import core.extension.nonNull
import core.extension.round
import core.extension.setRightMargin
import core.extension.toTiyin
import dialog.positiveButton
import dialog.showDialog
import extensions.clearEmptyLines
import extensions.gone
import extensions.replaceFragment
import extensions.screenDimens
import kg.o.nurtelecom.network_api.wallet.model.PaymentLimit
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.SenderInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import kotlin.reflect.KClass
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.base.BasePaymentFragment

abstract class AmountInputFragment<
        ViewModel : AmountInputVM,
        Args : NavArgs>(
    private val vmClass: KClass<ViewModel>,
    private val argClass: KClass<Args>,
) : BasePaymentFragment<ViewModel, Args>(vmClass, argClass),
    AmountViaFragment.Listener {

    /**
     * Set to true only by setFixedAmount; nothing in this class resets it.
     */
    protected var isFixedAmount: Boolean = false
    /**
     * Read only on the merchant-commission path, which runs only when
     * isPaymentWithMerchantLimitedCommission is true; both default to off here.
     */
    open val merchantId: String get() = ""
    open val isPaymentWithMerchantLimitedCommission: Boolean get() = false
    override var analyticsScreenTag: String? = "odengi_payment_sum"

    /**
     * Assigned in setupAmountInput during setupView, so any read before onViewCreated reaches
     * setupView throws UninitializedPropertyAccessException.
     */
    protected lateinit var amountInput: AmountViaFragment

    //region *** Lifecycle ***
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The sheet is shown after the view is built. Its callback reports the service id, which
        // may be null.
        if (!viewModel.isServiceAvailable()) {
            appActivity.showUnavailableServiceBottomSheet(
                viewModel.service,
                false
            ) {
                viewModel.sendUnavailableServiceAnalytics(viewModel.service?.id)
            }
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        viewModel.selectedPaymentSourceLimit
            .nonNull()
            .observe(viewLifecycleOwner) { paymentLimit ->
                showAvailableLimits(paymentLimit)
                // Revalidates the amount already typed against the newly received limit, so the
                // warning and button state match the current source.
                onAmountChange(amountInput.getAmount())
            }
    }
    //endregion

    //region *** Events ***
    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.ShowPaymentError -> {
                showDialog {
                    setMessage(event.message)
                    positiveButton()
                }
            }
            else -> {}
        }
    }
    //endregion

    //region *** Setup ***
    private fun setupView() {
        with(vb) {
            keyboard.changeKeyboardView(R.xml.keyboard_float_number)
        }
        setupAmountInput()
        setupConfirmButton()
    }

    open fun setupConfirmButton() {
        vb.btnConfirm.apply {
            // Starts disabled. It is enabled later by initAmountViaView, setFixedAmount or
            // toggleButtonState.
            isEnabled = false
            setOnClick {
                onConfirmationButtonClick()
            }
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        setupPaymentHeaderInfo()
    }

    override fun showLoading() {
        super.showLoading()
        // Blocks changing the payment source while loading. hideLoading turns it back on.
        amountInput.setIsPaymentSourceBSHEnabled(false)
    }

    override fun hideLoading() {
        super.hideLoading()
        amountInput.setIsPaymentSourceBSHEnabled(true)
    }

    open fun setupPaymentHeaderInfo() {
        vb.paymentHeaderView.addMenu(this, PaymentFlowActivity.menu)
        // A null requisite becomes an empty string with blank lines removed. The YAROS check wins
        // over this title, and if neither branch matches the header is left as it is.
        val title = viewModel.getPaymentRequisiteInfo().orEmpty().clearEmptyLines()
        when {
            viewModel.isYarosService() -> {
                vb.paymentHeaderView.setTitle("YAROS")
            }
            title.isNullOrEmpty().not() -> {
                vb.paymentHeaderView.apply {
                    hideSubtitle()
                    setTitle(title)
                }
            }
        }
    }

    open fun setupAmountInput() {
        // The child is built from the view model's transaction config and placed into
        // ll_container. Every later amountInput call depends on this assignment.
        amountInput = AmountViaFragment.Builder(viewModel.getTransactionConfig()).create()
        replaceFragment(R.id.ll_container, amountInput)
    }
    //endregion

    //region *** Events handling ***
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for all request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A successful result for request code 100 only hides the favorite-edit menu item.
                100 -> {
                    vb.paymentHeaderView.setMenuItemInvisible(R.id.mn_fav_edit)
                }
                BankCardInsertionActivity.REQUEST_CODE -> {
                    // After a card is added, sources are reloaded from the server so the new card
                    // can be selected.
                    amountInput.updatePaymentSourcesFromServer(viewModel.getTransactionConfig())
                }
                FavoritesActivity.FAVORITES_CODE -> {
                    updateNewFavoriteAmount(data)
                }
            }
        }
    }

    private fun updateNewFavoriteAmount(data: Intent?) {
        // -1.0 serves as the missing-value marker. A null intent yields null, an absent extra
        // yields -1.0 and then null, and a real amount of exactly -1.0 would also be dropped.
        val newAmount = data?.getDoubleExtra("FAVORITE_NEW_AMOUNT", -1.0).let {
            if (it != -1.0) it else null
        }
        newAmount?.let {
            viewModel.updatePaymentDataAmount(it)
            // Reinitializes the amount view so the updated view-model amount is displayed.
            initAmountViaView()
        }
    }

    override fun initAmountViaView() {
        // Branch order matters. A fixed amount from the payment data comes first, then a
        // fixed-amount service uses the maximum payment amount. Otherwise the amount stays
        // editable and the button is enabled only for a positive value, so 0.0 leaves it disabled.
        when {
            viewModel.isFixedAmount() -> {
                setFixedAmount(viewModel.amountSom())
            }
            viewModel.isFixedAmountServicePayment() -> {
                setFixedAmount(viewModel.getMaxPaymentAmount())
            }
            else -> {
                val amount = viewModel.amountSom()
                amountInput.setAmount(amount)
                setupPopularAmounts()
                vb.btnConfirm.isEnabled = amount > 0
            }
        }
    }

    open fun isEnteredAmountValid(): Boolean {
        return amountInput.isEnteredAmountValid()
    }

    override fun onAmountChange(amount: Double) {
        // A null or empty message clears the error. Otherwise the HTML warning is reduced to plain
        // text before it is shown.
        viewModel.getLimitErrorMessage(amount).let { warningMessage ->
            if (warningMessage.isNullOrEmpty()) {
                amountInput.clearError()
            } else {
                amountInput.setWarningMessage(
                    HtmlCompat.fromHtml(warningMessage, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }
        }
        // The button follows the child's own validity check, not whether a warning is shown.
        toggleButtonState()
    }

    override fun onNewPaymentSourceChange(paymentSource: PaymentSource?) {
        viewModel.paymentSource = paymentSource
        viewModel.updateSelectedPaymentSourceLimit()
        // Popular tags are rebuilt for the new source's bonus flag only when the amount is not
        // fixed.
        if (!viewModel.hasFixedAmount()) setupPopularAmounts(paymentSource)
        amountInput.setupInputIconByPaymentSource(paymentSource)
    }

    protected fun setFixedAmount(amount: Double) {
        amountInput.setFixedAmount(amount)
        isFixedAmount = true
        // A fixed amount cannot be edited, so the keyboard and tags are hidden and confirm is
        // enabled without validation.
        with(vb) {
            keyboard.gone()
            htvTags.gone()
            btnConfirm.isEnabled = true
        }
    }

    open fun onConfirmationButtonClick() {
        val amount = amountInput.getAmount()
        val paymentSource = viewModel.paymentSource

        // With mixed payment, the combined amount is checked against limits before the plain
        // amount.
        val totalAmount = if (amountInput.isMixedPaymentSelected()) {
            amountInput.getMixedAmount()
        } else {
            amount
        }

        when {
            // Checks run top to bottom and the first match wins. A custom source skips all limit
            // checks, and an unavailable source (unless paying with bonus only) opens the source
            // picker instead of paying.
            amountInput.isCustomPaymentSource() -> {
                onConfirmationButtonClick(amount, paymentSource)
            }
            amountInput.isSelectedPaymentSourceAvailable().not() && amountInput.isOnlyBonusPayment().not() -> {
                amountInput.showNewPaymentSources()
            }
            // The total is checked first, so a mixed payment can be rejected even when the amount
            // on its own would pass. Each branch fetches the message twice, once to test it and
            // once to show it.
            viewModel.getLimitErrorMessage(totalAmount).isNullOrEmpty().not() -> {
                showWarningDialog(
                    viewModel.getLimitErrorMessage(totalAmount)
                        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        .toString()
                )
            }
            viewModel.getLimitErrorMessage(amount).isNullOrEmpty().not() -> {
                showWarningDialog(
                    viewModel.getLimitErrorMessage(amount)
                        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        .toString()
                )
            }
            // Mixed payment reaches here only after both limit checks pass, and then the bonus
            // part is validated too.
            amountInput.isMixedPaymentSelected() -> {
                validateForMixedPayment(amount, paymentSource)
            }
            else -> {
                onConfirmationButtonClick(amount, paymentSource)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearLiveData()
    }

    private fun showAmountInValidRangeDialog(errorMessage: String) {
        showWarningDialog(HtmlCompat.fromHtml(errorMessage, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
    }

    private fun showAvailableLimits(paymentLimit: PaymentLimit?) {
        // A null limit yields an empty message, clearing the text. Rounded min and max may
        // themselves be null.
        val message = paymentLimit?.run {
            HtmlCompat.fromHtml(
                getString(R.string.amount_range_message, min?.round(), max?.round()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
        }.orEmpty()
        amountInput.setMessage(message)
    }

    private fun validateForMixedPayment(amount: Double, paymentSource: PaymentSource?) {
        when {
            // An invalid bonus amount stops confirmation and shows the warning under the second
            // input.
            amountInput.isBonusAmountValid().not() -> {
                val warningMessage = getString(R.string.incorrect_amount)
                amountInput.showSecondInputWarningMessage(warningMessage)
            }
            else -> {
                onConfirmationButtonClick(amount, paymentSource)
            }
        }
    }

    open fun onConfirmationButtonClick(amount: Double, paymentSource: PaymentSource?) {
        val paymentMethods: MutableList<PaymentMethod> = mutableListOf()
        val paymentSources: MutableList<PaymentSource> = mutableListOf()

        // The selected source is skipped when paying with bonus only. Otherwise one method and a
        // copy of the source are added, both carrying the amount in tiyin.
        if (paymentSource != null && amountInput.isOnlyBonusPayment().not()) {
            paymentMethods.add(PaymentMethod(amount.toTiyin(), paymentSource.getPaymentIdFormatted()))
            paymentSources.add(paymentSource.copy(paymentSourceAmount = amount.toTiyin()))
        }

        if (amountInput.isMixedPaymentSelected()) {
            // The bonus part is added only when it is above zero. Its type id may be null, and its
            // source is added only when bonusAsPaymentSource is non-null, so the two lists can
            // differ in length.
            if (amountInput.getBonusInputAmount() > 0) {
                paymentMethods.add(
                    PaymentMethod(
                        amountInput.getBonusInputAmount().toTiyin(),
                        viewModel.fetchBonusInfo()?.paymentTypeId
                    )
                )
                viewModel.bonusAsPaymentSource()?.let { payment ->
                    paymentSources.add(payment.copy(paymentSourceAmount = amountInput.getBonusInputAmount().toTiyin()))
                }
            }
        }
        // Sender info is stored before the commission or transaction request that follows.
        viewModel.senderInfo = SenderInfo(paymentSources)
        calculateLimitedCommission(paymentMethods)
    }

    private fun calculateLimitedCommission(paymentMethods: MutableList<PaymentMethod>) {
        // Service commission takes priority over merchant commission. The id was checked as
        // non-null in isPaymentWithServiceLimitedCommission just before the !! reads it again.
        when {
            isPaymentWithServiceLimitedCommission() -> {
                viewModel.calculateServiceCommission(
                    viewModel.service?.id!!,
                    paymentMethods
                )
            }
            isPaymentWithMerchantLimitedCommission -> {
                viewModel.calculateMerchantCommission(merchantId, paymentMethods)
            }
            else -> {
                viewModel.createTransaction(paymentMethods)
            }
        }
    }

    private fun isPaymentWithServiceLimitedCommission(): Boolean {
        // All three must hold: a service id, a service with limited commission, and a selected
        // source with a formatted payment id.
        return viewModel.service?.id != null
                && viewModel.service?.hasLimitedCommission() == true
                && amountInput.selectedPaymentSource()?.getPaymentIdFormatted() != null
    }

    open fun setupPopularAmounts(paymentSource: PaymentSource? = null) {
        // Tags appear only when mixed payment is unavailable.
        if (viewModel.isMixPaymentAvailable().not()) {
            val popularAmounts = viewModel.getPopularAmounts(paymentSource?.isBonusPayment() == true)
            // Each tag is capped at the screen width divided by 5.2. For example, 1080 px gives
            // 207.69, truncated to 207.
            val maxTagsWidth = (appActivity.screenDimens().x / 5.2).toInt()

            with(vb.htvTags) {
                setRightMargin(this@AmountInputFragment.resources.getDimension(R.dimen.padding_16dp).toInt())
                // Tapping a tag writes its value into the child input as the amount.
                setupWithTags(popularAmounts, maxTagsWidth) { amount ->
                    amountInput.setAmount(amount.value.toDouble())
                }
            }
        }
    }

    open fun toggleButtonState() {
        // Unlike initAmountViaView, this ignores the fixed-amount flag and trusts only the child's
        // validity check.
        vb.btnConfirm.isEnabled = amountInput.isEnteredAmountValid()
    }

    private fun showWarningDialog(warningMessage: String) {
        showDialog {
            setMessage(warningMessage)
            positiveButton()
        }
    }
    //endregion
}
