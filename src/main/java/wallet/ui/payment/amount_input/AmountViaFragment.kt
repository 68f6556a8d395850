/*
 * A Fragment where the user enters a payment amount and picks a payment source, and can split a
 * total between money and bonus balance (mixed payment). The arguments from Builder drive setup in
 * onViewCreated: parseDataFromBundle reads flags, starts a server fetch of sources or applies a
 * custom source, and setupView prepares the inputs. Fetched or picked sources go through
 * setupPaymentSource, which refreshes the mixed-pay block and the source row and reports to the
 * Listener. Text watchers on both inputs keep messages, source state and the split amounts in
 * step, and the host reads results through the public getters and validators.
 */
package wallet.ui.payment.amount_input

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import bottom_sheet.BottomSheet
import core.extension.clearSpaces
import core.extension.nonNull
import core.extension.round
import core.extension.safeToDouble
import core.extension.visible
import extensions.drawable
import extensions.gone
import extensions.setOnSingleClickListener
import interfaces.KeyboardKeyEventListener
import keyboard.NumberKeyboard
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.NewFragmentAmountViaBinding
import org.parceler.Parcels
import wallet.base.WalletBaseFragment
import wallet.custom.FloatDigitsInputFilter
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.input_formatter.AmountInputTextWatcher
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet
import wallet.ui.payment.bottom_sheets.new_adapter.PaymentSourceAdapter
import wallet.ui.payment.fragments.mixed_payment.BonusLowBalanceFragment

/**
 * Implements PaymentSourceAdapter.Listener so the source bottom sheet reports a pick back through
 * onPaymentSourceSelection.
 */
@FragmentInjector
class AmountViaFragment :
    WalletBaseFragment<NewFragmentAmountViaBinding, AmountViaVM>(
        AmountViaVM::class.java
    ),
    PaymentSourceAdapter.Listener {

    /**
     * Argument keys written by Builder and read back during setup; keys no one wrote read as 0.0
     * or false through getDouble and getBoolean.
     */
    companion object {
        private const val INPUT_MESSAGE = "input_message"
        private const val AMOUNT = "AMOUNT"
        private const val IS_FIXED_AMOUNT = "IS_FIXED_AMOUNT"
        private const val IS_PAYMENT_SOURCE_SELECT_DISABLED =
            "IS_PAYMENT_SOURCE_SELECT_DISABLED"
        private const val FUEL_COST = "FUEL_COST"
        private const val CUSTOM_PAYMENT_SOURCE = "CUSTOM_PAYMENT_SOURCE"
        private const val CONFIG = "CONFIG"
        private const val MIX_PAYMENT_STATE = "MIX_PAYMENT_STATE"
    }

    /**
     * The total being split in mixed mode, taken from the main input when the switch turns on or
     * set by setFixedAmount; the bonus watcher subtracts the bonus part from it.
     */
    private var fixedAmount = 0.0
    private var isFixedAmount = false
    /**
     * When true the source row ignores clicks and hides its action button; a custom payment source
     * forces it to true.
     */
    private var isPaymentSourceSelectionDisabled = false
    /**
     * Bonus balance in som of the mixed-pay source; it stays 0.0 until setupMixedPaymentViews
     * runs, and at 0.0 the switch refuses to turn on.
     */
    private var bonusAvailable = 0.0
    private var amountViaListener: AmountViaFragment.Listener? = null

    /**
     * Kept so that opening the sheet again first dismisses the one already shown.
     */
    private var paymentSourceBottomSheet: PaymentSourceBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are parsed before the views are set up, and parsing may already fill the
        // source row, so both run only after the view exists.
        parseDataFromBundle()
        setupView()
    }

    override fun inflateViewBinging(): NewFragmentAmountViaBinding =
        NewFragmentAmountViaBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the parent fragment as the listener when it implements Listener; with no parent or
        // a failed cast the exception is swallowed and the listener stays as it was.
        try {
            parentFragment?.let {
                amountViaListener = parentFragment as AmountViaFragment.Listener
            } ?: throw NullPointerException()

        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared so callbacks never reach a host the fragment has left.
        amountViaListener = null
        super.onDetach()
    }


    /**
     * For hosts that are not the parent fragment; a later onAttach under an implementing parent
     * replaces this value.
     */
    fun initListener(amountViaListener: AmountViaFragment.Listener) {
        this.amountViaListener = amountViaListener
    }

    private fun parseDataFromBundle() {
        with(requireArguments()) {
            arguments?.let {
                isPaymentSourceSelectionDisabled =
                    it.getBoolean(IS_PAYMENT_SOURCE_SELECT_DISABLED, false)
            }
            // With a Config present, sources are loaded from the server and come back as a
            // SelectedPaymentSourceFetched event.
            Parcels.unwrap<Config>(requireArguments().getParcelable(CONFIG))?.let {
                viewModel.fetchPaymentSourcesFromServer(it)
            }
            // A custom source locks the selection and is shown at once, without waiting for a
            // server fetch.
            Parcels.unwrap<PaymentSource>(requireArguments().getParcelable(CUSTOM_PAYMENT_SOURCE))
                ?.let {
                    isPaymentSourceSelectionDisabled = true
                    hideLoading()
                    setupPaymentSource(it)
                }
            viewModel.fuelCost = getDouble(FUEL_COST)
        }
    }

    /**
     * Shows the placeholder in place of the source row while sources load.
     */
    override fun showLoading() {
        vb.shvPaymentSource.root.visible()
        vb.paymentVia.gone()
    }

    override fun hideLoading() {
        vb.shvPaymentSource.root.gone()
        vb.paymentVia.visible()
    }

    override fun subscribeToLiveData() {
        // Only SelectedPaymentSourceFetched is acted on; events are reset after each one so a
        // handled event is not delivered again.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is PaymentEvent.SelectedPaymentSourceFetched -> setupPaymentSource(event.selectedPaymentSource)
                else -> {
                }
            }
            viewModel.resetEvents()
        }
    }

    private fun setupView() {
        setupAmountInputField()
        // The amount-based message is set first, then replaced by the INPUT_MESSAGE argument when
        // it is present; a null argument keeps the first.
        setupInputMessage(getAmount())
        setupInputMessage(arguments?.getString(INPUT_MESSAGE))
        // Tells the host the inputs are ready, after they have been configured.
        amountViaListener?.initAmountViaView()
    }

    /**
     * Binds the switch that turns mixed payment on or off using the given bonus source's balance.
     */
    private fun setupMixedPaymentViews(paymentSource: PaymentSource) {
        bonusAvailable = paymentSource.getBalanceAsSom()
        with(vb) {
            tvBonusAmount.text = getString(R.string.available_bonuses, bonusAvailable)
            switchMixedPay.setOnCheckedChangeListener { _, isChecked ->
                if (bonusAvailable == 0.0) {
                    switchMixedPay.isChecked = false
                    openBonusLowBalanceBottomSheet()
                } else {
                    if (isChecked) setupMixedPaymentInputFields(paymentSource.getBalanceAsSom())
                    else if (!isChecked) {
                        // Turning off restores the main input to the total before the split, taken
                        // from getFixedAmount.
                        vb.amountInput.setMainInputText(getFixedAmount().round())
                        setupNormalPaymentFields()
                    }
                }
            }
        }
    }

    /**
     * Splits the typed total between the inputs: with main 500 and bonus 120 the main becomes 380
     * and bonus 120; with bonus 800 the main becomes "0.0" and bonus 500.
     */
    private fun setupMixedPaymentInputFields(bonusAvailable: Double) {
        with(vb.amountInput) {
            if (getMainInputText().safeToDouble() == 0.0) {
                setMainInputWarningMessage(getString(R.string.first_input_sum))
                // Unchecking the switch calls its listener again with isChecked false, which runs
                // the switch-off path.
                vb.switchMixedPay.isChecked = false
            } else {
                // The total is captured, then the main input is disabled so the total cannot
                // change while it is split.
                fixedAmount = getMainInputText().safeToDouble()
                setIsEnabled(false)
                setAdditionalInputVisibility(true)
                requestAdditionalInputFocus()
                amountViaListener?.onMixPaymentChange(true)
                // Saved so that turning the switch off can restore this text through
                // getFixedAmount when no fixed amount is set.
                viewModel.mainAmount = getMainInputText().clearSpaces()
                if (fixedAmount > bonusAvailable)
                    setAmountsToInputFields(
                        (fixedAmount - bonusAvailable).round(),
                        bonusAvailable.round()
                    )
                else if (bonusAvailable >= fixedAmount) {
                    setAmountsToInputFields("0.0", fixedAmount.round())
                }
                // The message shows the sum of both inputs, which equals the captured total.
                setupInputMessage(getMixedAmount())
            }
        }
    }

    /**
     * Main is set before bonus; the bonus watcher then recomputes the main as fixedAmount minus
     * bonus, so it ends as that difference.
     */
    private fun setAmountsToInputFields(mainAmount: String, bonusAmount: String) {
        with(vb.amountInput) {
            setMainInputText(mainAmount)
            setAdditionalInputText(bonusAmount)
        }
    }

    /**
     * Leaves mixed mode: hiding the bonus input is what makes isMixedPaymentSelected false; the
     * main input stays disabled for a fixed amount.
     */
    private fun setupNormalPaymentFields() {
        with(vb.amountInput) {
            setIsEnabled(!isFixedAmount)
            requestMainInputFocus()
            setAdditionalInputVisibility(false)
            amountViaListener?.onMixPaymentChange(false)
            setMainInputMessage("")
            setInputMessage("")
        }
    }

    fun updatePaymentSourcesFromServer(config: Config?) {
        config?.let { viewModel.fetchPaymentSourcesFromServer(it) }
    }

    /**
     * When mixed pay is allowed, the block is filled from the MIX_PAYMENT_STATE source rather than
     * the selected one; with no such argument the block is left as it is.
     */
    private fun setupPayByBonusView(paymentSource: PaymentSource?) {
        if (isMixPayAvailable(paymentSource)) {
            Parcels.unwrap<PaymentSource>(requireArguments().getParcelable(MIX_PAYMENT_STATE))
                ?.let { returnedPaymentSource ->
                    enableMixedPaymentState(returnedPaymentSource)
                }
        } else
            disableMixedPaymentState()
    }

    private fun disableMixedPaymentState() {
        setupNormalPaymentFields()
        vb.switchMixedPay.isChecked = false
        vb.llMixedPay.gone()
    }

    private fun enableMixedPaymentState(paymentSource: PaymentSource) {
        vb.llMixedPay.visible()
        setupMixedPaymentViews(paymentSource)
    }

    /**
     * True for a null selection; otherwise the MIX_PAYMENT_STATE argument must exist and the
     * selected source must allow mixed pay.
     */
    private fun isMixPayAvailable(selectedPaymentSource: PaymentSource?): Boolean {
        val mixPayArgument =
            Parcels.unwrap<PaymentSource>(requireArguments().getParcelable(MIX_PAYMENT_STATE)) != null
        val isAvailable =
            (selectedPaymentSource != null && selectedPaymentSource.isAvailableForMixPay())
        return (mixPayArgument && isAvailable) || (selectedPaymentSource == null)
    }

    /**
     * The amount is read and the mixed-pay block updated before the row; an unavailable or null
     * source clears the row and reports null to the host.
     */
    private fun setupPaymentSource(paymentSource: PaymentSource?) {
        val amount = getAmount()
        setupPayByBonusView(paymentSource)
        if (paymentSource != null && viewModel.isPaymentSourceAvailable(paymentSource)) {
            // A source without enough balance for the amount keeps its row but shows a red
            // insufficient-balance title in place of its name.
            if (!viewModel.haveSufficientBalance(paymentSource, amount))
                setupSelectedPaymentSource(
                    paymentSource,
                    getString(R.string.label_insufficient_balance),
                    R.color.error_text
                )
            else setupSelectedPaymentSource(paymentSource)
        } else {
            setupUnselectedPaymentSource()
            amountViaListener?.onNewPaymentSourceChange(null)
        }
    }

    private fun setupUnselectedPaymentSource() {
        vb.paymentVia.apply {
            setTitle(R.string.transaction_info_payment_type)
            setSubtitle(null)
            setLogo(R.drawable.ic_default_payment_source_48dp)
            setOnSingleClickListener { showNewPaymentSources() }
            setupActionButton(getString(R.string.choose)) { showNewPaymentSources() }
        }
    }

    /**
     * By default the title is the source name in normal text color; the logo prefers the themed
     * icon link over the bundled resource.
     */
    private fun setupSelectedPaymentSource(
        paymentSource: PaymentSource,
        titleId: String = paymentSource.paymentSourceName.orEmpty(),
        titleColorId: Int = R.color.text,
    ) {
        with(vb.paymentVia) {
            setTitle(titleId)
            changeTitleColor(titleColorId)
            setSubtitle(paymentSource.getBalanceOrDescription())
            hideCaption()
            setLogo(
                paymentSource.getIconLinkByTheme(requireContext())
                    ?: paymentSource.paymentSourceIconRes
            )
            setupInputIconByPaymentSource(paymentSource)

            // A locked selection cannot be clicked and has no action button; otherwise both the
            // row and its button open the source sheet.
            if (isPaymentSourceSelectionDisabled) {
                isEnabled = false
                isClickable = false
                setActionButtonVisible(false)
            } else {
                setOnSingleClickListener { showNewPaymentSources() }
                setupActionButton(getString(R.string.change)) { showNewPaymentSources() }
            }
        }
        // The host is told about every source shown here, including one with insufficient balance.
        amountViaListener?.onNewPaymentSourceChange(paymentSource)
    }

    fun showNewPaymentSources() {
        paymentSourceBottomSheet?.dismiss()
        // The sheet gets the current amount and the sources cached by the view model, with this
        // fragment as its listener.
        paymentSourceBottomSheet = PaymentSourceBottomSheet(
            getAmount(),
            viewModel.cachedPaymentSources,
            this
        )
        paymentSourceBottomSheet?.show(
            childFragmentManager,
            PaymentSourceBottomSheet::class.java.canonicalName
        )
    }

    /**
     * The row is updated first, then the choice stored, then the sheet closed;
     * dismissAllowingStateLoss avoids an exception if state is already saved.
     */
    override fun onPaymentSourceSelection(paymentSource: PaymentSource) {
        setupPaymentSource(paymentSource)
        viewModel.updateUserSelectedPaymentSource(paymentSource)
        paymentSourceBottomSheet?.dismissAllowingStateLoss()
    }

    private fun setupAmountInputField() {
        with(vb.amountInput) {
            requestMainInputFocus()
            setup(getInputFilter())
            setInputIcons(
                R.drawable.wrapper_som_symbol,
                R.drawable.wrapper_bonus_symbol
            )

            // A missing AMOUNT reads as 0.0, which setAmount shows as an empty field with hint
            // "0".
            setAmount(requireArguments().getDouble(AMOUNT))

            if (requireArguments().getBoolean(IS_FIXED_AMOUNT))
                disableMainInputEdition()

            // On each main input change: the source row is rechecked against the new amount, the
            // message refreshed outside mixed mode, and the host informed.
            val amountTextWatcher =
                AmountInputTextWatcher(getAmountInputEditText() as EditText) {
                    // Skipped when the selection is locked, so a custom source row stays as first
                    // set.
                    if (!isPaymentSourceSelectionDisabled) setupPaymentSource(selectedPaymentSource())
                    if (!isMixedPaymentSelected()) setupInputMessage(getAmount())
                    amountViaListener?.onAmountChange(getAmount())
                }
            getAmountInputEditText().addTextChangedListener(amountTextWatcher)

            // The main input shows what is left of the fixed total after the bonus part
            val bonusTextWatcher =
                AmountInputTextWatcher(getAdditionalInputEditText() as EditText) {
                    // The main input is kept as the total minus the bonus: with fixedAmount 500
                    // and bonus 120 it becomes 380.
                    setMainInputText(
                        (fixedAmount - getAdditionalInputText().safeToDouble())
                            .round()
                    )
                    // The bonus balance is checked before the bonus-versus-total limit, so only
                    // the first failing rule is shown.
                    if (!isBonusBalanceValid())
                        showSecondInputWarningMessage(getString(R.string.error_bonus_low_balance))
                    else if (!isBonusAmountValid())
                        showSecondInputWarningMessage(getString(R.string.incorrect_amount))
                    else {
                        setDefaultAdditionalInputState()
                        setupInputMessage(getMixedAmount())
                    }
                }
            getAdditionalInputEditText().addTextChangedListener(bonusTextWatcher)
        }
    }

    /**
     * Message priority: petroleum outside mixed mode shows liters, petroleum in mixed mode shows
     * liters and total, mixed mode shows the total, otherwise the message is cleared.
     */
    private fun setupInputMessage(amount: Double) {
        val message =
            when {
                viewModel.isPetroleum && !isMixedPaymentSelected() -> getFuelQuantity(amount)
                viewModel.isPetroleum -> getFuelQuantityAndTotalSum(amount)
                isMixedPaymentSelected() -> getString(R.string.mixed_pay_amount, amount.round())
                else -> ""
            }
        vb.amountInput.setInputMessage(message)
    }

    /**
     * A null message leaves the current one in place.
     */
    private fun setupInputMessage(message: String?) {
        message?.let { vb.amountInput.setInputMessage(it) }
    }

    private fun getFuelQuantityAndTotalSum(amount: Double): String {
        return "${getFuelQuantity(amount)}\n${
            getString(R.string.mixed_pay_amount, amount.round())
        }"
    }

    /**
     * Liters are the amount divided by the fuel cost: 500 at a cost of 50 gives 10.
     */
    private fun getFuelQuantity(amount: Double) =
        getString(R.string.number_of_liters, (amount / viewModel.fuelCost).round())

    /**
     * A fixed amount wins; otherwise the main text saved when mixed mode was turned on is used.
     */
    private fun getFixedAmount(): Double =
        if (isFixedAmount) fixedAmount else viewModel.mainAmount.safeToDouble()

    private fun openBonusLowBalanceBottomSheet() {
        BottomSheet(
            BonusLowBalanceFragment(),
            true,
            true
        )
            .show(
                childFragmentManager,
                BonusLowBalanceFragment::class.java.canonicalName
            )
    }

    /**
     * Collects the arguments; the Config is always written, and create attaches the bundle to a
     * new fragment.
     */
    class Builder(
        config: Config? = null,
    ) {
        private val bundle: Bundle = Bundle().apply {
            putParcelable(CONFIG, Parcels.wrap(config))
        }

        fun mainInputMessage(message: String) = apply {
            bundle.putString(INPUT_MESSAGE, message)
        }

        fun fuelCost(fuelCost: Double?) = apply {
            // A null fuel cost is stored as 0.0.
            bundle.putDouble(FUEL_COST, fuelCost ?: 0.0)
        }

        fun bonus(bonusPaymentSource: PaymentSource?) = apply {
            bundle.putParcelable(MIX_PAYMENT_STATE, Parcels.wrap(bonusPaymentSource))
        }

        fun customPaymentSource(customPaymentSource: PaymentSource?) = apply {
            bundle.putParcelable(CUSTOM_PAYMENT_SOURCE, Parcels.wrap(customPaymentSource))
        }

        fun isPaymentSourceDisabled(isDisabled: Boolean) = apply {
            bundle.putBoolean(IS_PAYMENT_SOURCE_SELECT_DISABLED, isDisabled)
        }

        fun create() = AmountViaFragment().also { fragment ->
            fragment.arguments = bundle
        }
    }

    private fun getInputFilter(): FloatDigitsInputFilter {
        return FloatDigitsInputFilter(6, 2)
    }

    /**
     * Needs the view to exist; marks the amount as fixed so switching mixed mode off keeps the
     * main input disabled and restores this value.
     */
    fun setFixedAmount(amount: Double) {
        isFixedAmount = true
        fixedAmount = amount
        setAmount(amount)
        with(vb.amountInput) {
            disableMainInputEdition()
            setMainInputIcon(R.drawable.wrapper_som_symbol_disabled)
        }
        setupInputMessage(arguments?.getString(INPUT_MESSAGE))
    }

    fun setAmount(amount: Double) {
        // Zero is shown as an empty field with hint "0", so getAmount reads it back as 0.0.
        if (amount == 0.0) {
            with(vb.amountInput) {
                setMainInputHint("0")
                setMainInputText("")
            }
        } else {
            vb.amountInput.setMainInputText(amount.round())
        }
    }

    /**
     * In mixed mode at least one part must be positive, the bonus must fit both the bonus balance
     * and the total; otherwise only the main amount must be positive.
     */
    fun isEnteredAmountValid(): Boolean {
        return if (isMixedPaymentSelected())
            (((getAmount() > 0.0) || (getBonusInputAmount() > 0.0))
                    && (getBonusInputAmount() <= bonusAvailable) && isBonusAmountValid())
        else
            getAmount() > 0.0

    }

    /**
     * Spaces are removed and a comma taken as the decimal point; blank text counts as 0.0.
     */
    fun getAmount(): Double {
        val amount = vb.amountInput.getMainInputText().clearSpaces()
        return if (amount.isBlank()) 0.0 else amount.replace(',', '.').toDouble()
    }

    fun getBonusInputAmount(): Double {
        val bonusAmount = vb.amountInput.getAdditionalInputText().clearSpaces()
        return if (bonusAmount.isBlank()) 0.0 else bonusAmount.replace(',', '.').toDouble()
    }

    fun getMixedAmount(): Double = getAmount() + getBonusInputAmount()

    /**
     * Mixed mode is judged by the bonus input being visible, not by the switch.
     */
    fun isMixedPaymentSelected(): Boolean = vb.amountInput.isAdditionalInputVisible()

    fun isOnlyBonusPayment(): Boolean = (getAmount() == 0.0 && getBonusInputAmount() > 0.0)

    /**
     * Always true outside mixed mode.
     */
    internal fun isBonusBalanceValid(): Boolean =
        (!isMixedPaymentSelected() || getBonusInputAmount() <= bonusAvailable)

    /**
     * Compared with fixedAmount, which is 0.0 until a total has been captured or set.
     */
    fun isBonusAmountValid(): Boolean = getBonusInputAmount() <= fixedAmount

    fun selectedPaymentSource(): PaymentSource? = viewModel.userSelectedPaymentSource

    fun isSelectedPaymentSourceAvailable(): Boolean =
        viewModel.isSelectedPaymentSourceAvailable(getAmount())

    fun isCustomPaymentSource(): Boolean =
        Parcels.unwrap<PaymentSource>(requireArguments().getParcelable(CUSTOM_PAYMENT_SOURCE)) != null

    fun setMessage(message: String) {
        vb.amountInput.setMainInputMessage(message)
    }

    fun setWarningMessage(message: String) {
        vb.amountInput.setMainInputWarningMessage(message)
    }

    fun clearError() {
        vb.amountInput.clearError()
    }

    fun setInputTailedIcon(drawable: Drawable) {
        vb.amountInput.setMainInputIcon(drawable)
    }

    fun hidePaymentSource() {
        vb.paymentVia.gone()
        vb.shvPaymentSource.root.gone()
    }

    fun setKeyboardKeyEventListener(keyboard: NumberKeyboard) {
        // The keyboard is passed on as a KeyboardKeyEventListener for the main input.
        vb.amountInput.setMainInputKeyboardKeyEventListener(keyboard as KeyboardKeyEventListener)
    }

    fun showSecondInputWarningMessage(warningMessage: String) {
        with(vb.amountInput) {
            setAdditionalInputWarningMessage(warningMessage)
        }
    }

    /**
     * A bonus source gets the bonus icon; any other source, or null, gets the som icon.
     */
    fun setupInputIconByPaymentSource(paymentSource: PaymentSource?) {
        if (paymentSource?.isBonusPayment() == true) {
            requireContext().drawable(R.drawable.wrapper_bonus_symbol)?.let { icon ->
                setInputTailedIcon(icon)
            }
        } else {
            requireContext().drawable(R.drawable.wrapper_som_symbol)?.let { icon ->
                setInputTailedIcon(icon)
            }
        }
    }

    fun setIsPaymentSourceBSHEnabled(isEnabled: Boolean) {
        vb.paymentVia.isEnabled = isEnabled
    }


    /**
     * Callbacks to the host; onMixPaymentChange does nothing by default, so hosts need not
     * implement it.
     */
    interface Listener {
        fun initAmountViaView()
        fun onAmountChange(amount: Double)
        fun onMixPaymentChange(isMixedPaymentSelected: Boolean) =
            Unit

        fun onNewPaymentSourceChange(paymentSource: PaymentSource?)
    }

}
