/*
 * Lets the user order a report for a chosen period and file format by email. An email fetch starts
 * in onCreate, and the account observer then picks one of two modes: showCensoredMessage for a
 * known address, or allowInputEmail for typing one. Both modes write the shared email field and
 * viewModel.isNewEmailEntered. The order button passes email to addEmail, and view-model events
 * then lead to SMS confirmation, a direct order, a field error or a blocking dialog. Period and
 * format are kept in view-model state, and this screen only displays and edits them.
 */
package wallet.ui.detailing.detail

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.Menu
import android.view.View
import core.extension.hideKeyboard
import core.extension.nonNull
import dialog.DialogOptions
import dialog.negativeButton
import dialog.positiveButton
import dialog.setOptions
import dialog.showDialog
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import java.util.Locale
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentOrderDetailingBinding
import wallet.di.DaggerWalletComponent
import wallet.model.FileType
import wallet.model.HistoryEvent
import wallet.model.OtpEvent
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.WalletDetailingVM
import wallet.ui.detailing.base.BaseHistoryFragment

@FragmentInjector
class DetailingOrderFragment: BaseHistoryFragment<FragmentOrderDetailingBinding, WalletDetailingVM>(WalletDetailingVM::class),
    DatePickerBottomSheetHelper.Listener {

    /**
     * The address the order button submits; it is filled from the account or from typing, and it
     * stays empty when neither has supplied one.
     */
    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so it runs once per fragment instance rather than on every view
        // recreation.
        viewModel.fetchEmail()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentOrderDetailingBinding {
        return FragmentOrderDetailingBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.account.observe(viewLifecycleOwner) {
            // A null account and a null email both become empty, which switches the screen to
            // manual input.
            email = it?.email ?: ""
            vb.etEmailInput.setText(email)

            if (email.isEmpty()) {
                allowInputEmail()
            } else {
                showCensoredMessage(email)
            }
        }

        viewModel.fileType.observe(viewLifecycleOwner) {
            vb.fileType.setText(it.name)
        }

        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when(it) {
                is HistoryEvent.OrderDetailingEmailFetched -> showCensoredMessage(it.email)
                is HistoryEvent.OrderDetailingNoEmail -> allowInputEmail()
                is HistoryEvent.OrderDetailingSent -> {
                    // The event is raised on the view model before leaving the screen, so the sent
                    // dialog is left to whatever observes ShowSentDialog.
                    viewModel.triggerEvent(HistoryEvent.ShowSentDialog)
                    popBack()
                }
                is HistoryEvent.OrderDetailingError -> vb.etEmailInput.setupFieldAsError(it.message)
                is HistoryEvent.ConfirmationNeeded -> {
                    // The email and timeout travel as navigation arguments to the SMS step.
                    navigateTo(DetailingOrderFragmentDirections.toSMSConfirmationFragment(
                        it.email
                        , it.timeOut))
                }
                is HistoryEvent.ConfirmationNotNeeded -> viewModel.orderDetailing(it.email)

                is OtpEvent.BlockedRequestToSendOTP -> showDialog(getString(R.string.otp_blocked)) {
                    // The user returns to history only after pressing OK on the blocked dialog.
                    navigateTo(DetailingOrderFragmentDirections.toHistoryFragment())
                }
                else -> {}
            }
        }
    }

    private fun showCensoredMessage(email: String) {
        vb.apply {
            tvDescription.gone()
            etEmailInput.gone()
            llTextViews.visible()
            // Tapping the action link abandons the stored address and switches to typing a new
            // one.
            action.setOnSingleClickListener { allowInputEmail() }
            // Only the first 2 and the last 6 characters of the email are shown
            val start = email.substring(0, 2)
            // For a 10-character address "abcdefghij", start is "ab", end is substring(4, 10) =
            // "efghij", and the shown text is "ab•••efghij".
            val end = email.substring(email.length - 6, email.length)
            message.text = getString(R.string.report_hint_message, "$start•••$end")
            btnOrder.isEnabled = true
            // False marks the known address as the one in use, and allowInputEmail sets it back to
            // true.
            viewModel.isNewEmailEntered = false
        }
    }

    private fun allowInputEmail() {
        vb.apply {
            // The button stays disabled until the typed text passes isEmailValid.
            btnOrder.isEnabled = false
            llTextViews.gone()
            tvDescription.visible()
            etEmailInput.visible()
            // On focus change, the scroll view is moved after a 300 ms delay, and the second
            // lambda does nothing.
            etEmailInput.setFocusChangeListener({
                etEmailInput.postDelayed({
                    svScroll.scrollTo(0, svScroll.bottom)
                }, 300)
            }, { })
            // Every edit overwrites email and re-checks validity, so the button tracks the current
            // text.
            etEmailInput.setTextChangeListener { str, _, _, _ ->
                email = str.toString()
                btnOrder.isEnabled = viewModel.isEmailValid(str.toString())
            }
            viewModel.isNewEmailEntered = true
        }
    }

    private fun showDialog(message: String, function: (() -> Unit)) {
        // Loading is dismissed first, and the callback runs only from the OK button.
        hideLoading()
        (this as Fragment).showDialog {
            setMessage(message)

            positiveButton(R.string.ok) { function() }
        }
    }

    override fun setupViews() {
        vb.apply {
            period.apply {
                setText(getString(R.string.range,
                    viewModel.detailingDatePair.value?.first,
                    viewModel.detailingDatePair.value?.second))
                setOnSingleClickListener {
                    // This fragment is passed as the listener, so onDateChosen refreshes the label
                    // from detailingDatePair.
                    DatePickerBottomSheetHelper
                        .create(viewModel.detailingPeriodHelper, viewModel.detailingDatePair, this@DetailingOrderFragment)
                        .show(requireContext(), childFragmentManager)
                }
            }
            fileType.apply {
                // The label starts as the PDF string, and the fileType observer replaces it with
                // the enum name once a value is set.
                setText(getString(R.string.pdf))
                setOnSingleClickListener {
                    showChooseFormatDialog()
                }
            }
            btnOrder.setOnSingleClickListener {
                requireContext().hideKeyboard()
                // The answer comes back as a ConfirmationNeeded or ConfirmationNotNeeded event.
                viewModel.addEmail(email)
            }
        }
    }

    private fun showChooseFormatDialog() {
        val options = DialogOptions<FileType>()
        options.list = listOf(
                DialogOptions.Option(FileType.PDF, getString(R.string.pdf).toUpperCase(Locale.ROOT)),
                DialogOptions.Option(FileType.EXCEL, getString(R.string.excel).toUpperCase(Locale.ROOT))
        )
        // The option matching the current type is preselected, or none is selected if nothing
        // matches.
        options.selectedOption = options.list.firstOrNull { it.type == viewModel.fileType.value }

        (this as Fragment).showDialog {
            setTitle(R.string.choose_format)

            setOptions(options)

            positiveButton {
                // Setting fileType fires its observer, which updates the format label.
                viewModel.fileType.value = options.selectedOption?.type!!
            }
            negativeButton()
        }
    }

    override fun onDateChosen(isCustom: Boolean) {
        vb.period.setText(
                getString(R.string.range,
                        viewModel.detailingDatePair.value?.first,
                        viewModel.detailingDatePair.value?.second)
        )
    }

    override fun onDestroy() {
        requireActivity().hideKeyboard()
        // Events are reset while this fragment is destroyed, so they are not left pending after
        // it.
        viewModel.resetEvents()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The button state is re-evaluated from the current input text whenever the screen
        // resumes.
        vb.btnOrder.isEnabled = viewModel.isEmailValid(vb.etEmailInput.getInputText())
    }

    override fun setupSearchView(menu: Menu?) {
        // Both the search and calendar menu items are hidden on this screen.
        menu?.findItem(R.id.search)?.isVisible = false
        menu?.findItem(R.id.open_calendar)?.isVisible = false
    }
}
