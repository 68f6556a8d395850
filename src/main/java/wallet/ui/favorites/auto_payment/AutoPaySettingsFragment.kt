/*
 * Lets the user choose one auto-payment mode (top-up by balance, scheduled payment or reminder), a
 * day of the month and a payment source, then writes the resulting AutoPaymentConfig to the view
 * model and navigates back. On creation it asks the view model for payment sources. When the
 * AutoPaymentPaymentSourcesFetched event arrives, it restores any saved config into the toggles
 * and captions. The fields date and paymentId, together with the view model flags isDateSelected
 * and isPaymentMethodSelected, hold the current choice. The validity checks read this state to
 * enable the save button and to pick which config is saved.
 */
package wallet.ui.favorites.auto_payment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendatro.chili2.util.RoundedCornerMode
import dialog.CustomNumberPicker
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.gone
import core.extension.hideKeyboard
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentAutoPaySettingsBinding
import wallet.model.AutoPayType
import wallet.model.AutoPaymentConfig
import wallet.model.FavoriteEvent
import wallet.ui.favorites.FavoriteVM
import wallet.ui.favorites.base.BaseFavoritesFragment
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet
import wallet.ui.payment.bottom_sheets.new_adapter.PaymentSourceAdapter

/**
 * Also acts as the payment source adapter listener, so picks made in the bottom sheet come back
 * through onPaymentSourceSelection.
 */
@FragmentInjector
class AutoPaySettingsFragment : BaseFavoritesFragment<FragmentAutoPaySettingsBinding, FavoriteVM>(FavoriteVM::class),
    PaymentSourceAdapter.Listener {

    /**
     * Day chosen in the picker or restored from config. resetData does not clear it; the validity
     * checks rely on viewModel.isDateSelected instead.
     */
    private var date: Int? = null

    /**
     * Formatted id of the chosen payment source; null means no source is known yet.
     */
    private var paymentId: String? = null

    /**
     * Kept so a selection can dismiss the sheet that produced it.
     */
    private var paymentSourceBottomSheet: PaymentSourceBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved config is restored only after the fetched event, because the restore looks up
        // source names in viewModel.paymentSources.
        viewModel.fetchPaymentSourcesFromServer()
        activity?.hideKeyboard()
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FavoriteEvent.AutoPaymentPaymentSourcesFetched -> {
                    setupAutoPayAndNotification()
                }
                else -> {}
            }

        }
    }

    override fun inflateViewBinging(): FragmentAutoPaySettingsBinding {
        return FragmentAutoPaySettingsBinding.inflate(layoutInflater)
    }

    /**
     * resetData sets the captions to their "choose" placeholders and clears the selection flags;
     * saved values are filled in later by setupAutoPayAndNotification.
     */
    override fun setupViews() {
        updateToolbarBackNavigation(R.drawable.ic_back) {
            popBack()
        }
        resetData()
        setOnClickListeners()
        // The top-up toggle is made visible here for auto-top-up services, or later when a saved
        // REPLENISHMENT config is restored.
        if (viewModel.isAutoTopupService()) showAutoPopupButton()
    }

    override fun onSystemBackPress() {
        popBack()
    }

    /**
     * Updates the caption, id and flag, then re-evaluates the save button before closing the sheet
     * and pushing the id to the view model.
     */
    override fun onPaymentSourceSelection(paymentSource: PaymentSource) {
        vb.tnvPaymentMethod.setAdditionalText(paymentSource.paymentSourceName)
        viewModel.isPaymentMethodSelected = true
        paymentId = paymentSource.getPaymentIdFormatted()
        toggleButtonState()
        paymentSourceBottomSheet?.dismiss()
        setPaymentConfig(paymentId)
    }

    /**
     * Example: a NOTIFICATION config with day 15 sets date to 15, checks the reminder and shows 15
     * in the caption. Because isSet becomes true, initSelectedPayment is skipped.
     */
    private fun setupAutoPayAndNotification() {
        var isSet = false
        viewModel.autoPaymentConfig?.let { config ->
            when (config.type) {
                // This branch hands the config's id to the view model but leaves the paymentId
                // field and isPaymentMethodSelected as they were.
                AutoPayType.REPLENISHMENT -> setupAutoTopupButton(config)
                AutoPayType.NOTIFICATION -> {
                    setDateAndPayment(config.day, config.paymentId)
                    vb.smtvReminder.setChecked(true)
                }
                else -> setupAutoPayButton(config)
            }
            // Any type with a non-null day shows that day in the caption; a top-up config without
            // a day leaves isSet false.
            config.day?.let { day ->
                isSet = true
                vb.tnvRepeat.setAdditionalText(getString(R.string.selected_date, day.toString()))
            }
        }
        // No saved day: fall back to the source the system preselected
        if (!isSet) initSelectedPayment()
    }

    /**
     * Runs only when some source is marked as selected by the system. The caption stays as it was;
     * only the id and the flag are set.
     */
    private fun initSelectedPayment() {
        viewModel.paymentSources.find { it.isSelectedBySystem() }?.let { paymentSource ->
            viewModel.isPaymentMethodSelected = true
            paymentId = paymentSource.getPaymentIdFormatted()
        }
    }

    /**
     * A null id is ignored, so the view model keeps its current selection.
     */
    private fun setPaymentConfig(paymentId: String?) {
        paymentId?.let { id ->
            viewModel.updateUserSelectedPaymentSource(id)
        }
    }

    private fun setOnClickListeners() {
        vb.tnvRepeat.setOnSingleClickListener {
            showNumberPickerDialog()
        }
        vb.tnvPaymentMethod.setOnSingleClickListener {
            showPaymentSources()
        }
        // Branches are tried in order and the first match wins, so a valid reminder takes priority
        // over autopay. Autopay asks for confirmation only when autoTopUpRequisite is non-empty.
        // Top-up always asks. Otherwise a null config is saved, which clears auto-payment; the
        // button reaches that branch enabled through isChanged.
        vb.btnSaveChanges.setOnSingleClickListener {
            when {
                isValidReminder() -> setNewAutoPayConfig(AutoPaymentConfig(type = AutoPayType.NOTIFICATION, day = date))
                isValidAutopay() && !viewModel.autoTopUpRequisite.isNullOrEmpty() -> showConfirmDialog {
                    setNewAutoPayConfig(AutoPaymentConfig(day = date, paymentId = paymentId, type = AutoPayType.PAYMENT))
                }
                isValidAutopay() -> setNewAutoPayConfig(AutoPaymentConfig(day = date, paymentId = paymentId, type = AutoPayType.PAYMENT))
                isValidAutoTopupByBalance() -> showConfirmDialog {
                    setNewAutoPayConfig(AutoPaymentConfig(day = null, paymentId = paymentId, type = AutoPayType.REPLENISHMENT))
                }
                else -> setNewAutoPayConfig(null)
            }
        }
        setupRadioButtons()
    }

    private fun setNewAutoPayConfig(autoPaymentConfig: AutoPaymentConfig?) {
        // popBackStack only requests navigation; the new config is still written to the view model
        // within this same call.
        findNavController().popBackStack()
        viewModel.autoPaymentConfig = autoPaymentConfig
    }

    private fun showAutoPopupButton() {
        vb.smtvAutoTopup.visible()
    }

    private fun setupAutoPayButton(config: AutoPaymentConfig) {
        val paymentSource = getPaymentSourceByPaymentId(config.paymentId)
        vb.smtvAutoPay.setChecked(true)
        showPayment()
        vb.tnvPaymentMethod.setAdditionalText(paymentSource?.paymentSourceName)
        setDateAndPayment(config.day, config.paymentId)
        setPaymentConfig(config.paymentId)
    }

    /**
     * Matches on the formatted id and returns null when nothing matches; the caller then passes a
     * null name to the caption.
     */
    private fun getPaymentSourceByPaymentId(paymentId: String?) =
        viewModel.paymentSources.find { it.getPaymentIdFormatted() == paymentId }

    private fun setupAutoTopupButton(config: AutoPaymentConfig) {
        showAutoPopupButton()
        vb.smtvAutoTopup.setChecked(true)
        hideDatePicker()
        setPaymentConfig(config.paymentId)
    }

    private fun setupRadioButtons() {
        vb.apply {
            smtvAutoTopup.setOnClickListener { onAutoPopupClick() }
            smtvAutoPay.setOnClickListener { onAutoPayClick() }
            smtvReminder.setOnClickListener { onReminderClick() }
        }
    }

    /**
     * Each radio-like handler flips its own toggle and unchecks the other two, so at most one mode
     * is checked after any click. Turning a mode off clears the selection through resetData.
     */
    private fun onAutoPopupClick() {
        vb.smtvAutoTopup.setChecked(!vb.smtvAutoTopup.isChecked())
        vb.smtvAutoPay.setChecked(false)
        vb.smtvReminder.setChecked(false)
        if (!vb.smtvAutoTopup.isChecked()) resetData()
        // Top-up needs no day, so the day row is hidden and the payment row is shown.
        hideDatePicker()
        toggleButtonState()
    }

    /**
     * Scheduled payment needs both a day and a source, so both rows are shown while it is checked.
     */
    private fun onAutoPayClick() {
        vb.smtvAutoPay.setChecked(!vb.smtvAutoPay.isChecked())
        vb.smtvReminder.setChecked(false)
        vb.smtvAutoTopup.setChecked(false)
        if (vb.smtvAutoPay.isChecked()) {
            showPayment()
            showDatePicker()
        } else {
            hidePayment()
            resetData()
        }
        toggleButtonState()
    }

    /**
     * A reminder needs only a day, so the payment row is hidden whatever the new state is.
     */
    private fun onReminderClick() {
        vb.smtvReminder.setChecked(!vb.smtvReminder.isChecked())
        vb.smtvAutoTopup.setChecked(false)
        vb.smtvAutoPay.setChecked(false)
        if (!vb.smtvReminder.isChecked()) resetData()
        hidePayment()
        showDatePicker()
        toggleButtonState()
    }

    /**
     * Marks the date as selected whatever day is passed.
     */
    private fun setDateAndPayment(day: Int?, paymentId: String?) {
        date = day
        this.paymentId = paymentId
        viewModel.isDateSelected = true
    }

    /**
     * With the payment row gone, the day row stands alone as a single rounded card without a
     * divider.
     */
    private fun hidePayment() {
        vb.apply {
            tnvPaymentMethod.gone()
            tnvRepeat.setDividerVisibility(false)
            tnvRepeat.setRoundedMode(RoundedCornerMode.SINGLE)
        }
    }

    /**
     * With the payment row below it, the day row becomes the top rounded piece and shows a
     * divider.
     */
    private fun showPayment() {
        vb.apply {
            tnvPaymentMethod.visible()
            tnvRepeat.setRoundedMode(RoundedCornerMode.TOP)
            tnvRepeat.setDividerVisibility(true)
        }
    }

    /**
     * Also shows the payment row, since top-up is configured by source alone.
     */
    private fun hideDatePicker() {
        vb.apply {
            tnvRepeat.gone()
            tnvPaymentMethod.visible()
        }
    }

    private fun showDatePicker() {
        vb.apply {
            tnvRepeat.visible()
        }
    }

    /**
     * Clears the source and the flags but leaves the toggles and date as they are.
     */
    private fun resetData() {
        setRightCaption()
        paymentId = null
        viewModel.resetUserSelectedPaymentSource()
        viewModel.isDateSelected = false
        viewModel.isPaymentMethodSelected = false
    }

    private fun setRightCaption() {
        vb.apply {
            tnvRepeat.setAdditionalText(getString(R.string.label_choose_date))
            tnvPaymentMethod.setAdditionalText(getString(R.string.label_choose))
        }
    }

    private fun showNumberPickerDialog() {
        CustomNumberPicker(requireContext()).setListener(object : CustomNumberPicker.Listener {
            override fun onNumberSelected(value: Int) {
                setChangedDate(value)
            }
        }).showNumberPickerDialog()
    }

    /**
     * A day for which viewModel.isDateExist is false still gets kept, and the user is only shown
     * an informational dialog. The source flag is restored if a source id survived an earlier
     * reset.
     */
    private fun setChangedDate(day: Int) {
        vb.tnvRepeat.setAdditionalText(
            getString(R.string.selected_date, day.toString())
        )
        date = day
        if (!viewModel.isDateExist(day)) showDialog()
        viewModel.isDateSelected = true
        if (paymentId != null) viewModel.isPaymentMethodSelected = true
        toggleButtonState()
    }

    private fun showDialog() {
        (this as Fragment).showDialog {
            setTitle(getString(R.string.auto_pay_dialog_title))
            setMessage(getString(R.string.auto_pay_dialog_message))
            positiveButton()
        }
    }

    /**
     * The save action is attached only to the positive button.
     */
    private fun showConfirmDialog(
        onPositiveBtnClick: () -> Unit = {}
    ) {
        (this as Fragment).showDialog {
            setTitle(getString(R.string.auto_topup_dialog_title))
            setMessage(getString(R.string.auto_topup_dialog_desc))
            positiveButton(
                btnText = getString(R.string.turn_on),
                handleClick = onPositiveBtnClick
            )
            negativeButton()
        }
    }

    /**
     * Each click builds a new sheet and replaces the stored reference.
     */
    private fun showPaymentSources() {
        paymentSourceBottomSheet = PaymentSourceBottomSheet(
            amount = .0,
            paymentSources = viewModel.paymentSources,
            listener = this
        ).also {
            it.show(childFragmentManager, PaymentSourceBottomSheet::class.java.canonicalName)
        }
    }

    /**
     * Save is enabled when the checked mode has what it needs, or when a saved config exists and
     * every mode is now off.
     */
    private fun toggleButtonState() {
        vb.btnSaveChanges.isEnabled =
            isValidReminder() || isValidAutopay() || isChanged() || isValidAutoTopupByBalance()
    }

    private fun isValidReminder() = vb.smtvReminder.isChecked() && viewModel.isDateSelected

    /**
     * Example: autopay checked with a day picked but no source gives false, so save stays disabled
     * unless another check passes.
     */
    private fun isValidAutopay() =
        vb.smtvAutoPay.isChecked() && viewModel.isDateSelected && viewModel.isPaymentMethodSelected

    private fun isValidAutoTopupByBalance() =
        vb.smtvAutoTopup.isChecked() && viewModel.isPaymentMethodSelected

    /**
     * True when the favorite already has a config and the user has unchecked every mode, which
     * lets save store a null config.
     */
    private fun isChanged() =
        viewModel.favorite?.autoPaymentConfig != null && !vb.smtvAutoPay.isChecked() && !vb.smtvReminder.isChecked() && !vb.smtvAutoTopup.isChecked()
}
