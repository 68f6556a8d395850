/*
 * Lets the user request a detailing report for a chosen date period, file format and email
 * address. The period comes from the navigation arguments when both dates are set; otherwise it
 * comes from the activity-scoped DetalizationVM. The picker, the format dialog and the email field
 * all read from and write to LiveData on OrderDetalizationVM, and observers redraw the views from
 * it. Events from the view model are handled once and then reset to null.
 */
package kg.o.nurtelecom.ui.detalization.fragment.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.showWarningDialog
import core.utils.DatePeriodPickerHelper
import dialog.DialogOptions
import dialog.showDialog
import dialog.positiveButton
import dialog.negativeButton
import dialog.setOptions
import core.extension.hideKeyboardFrom
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentOrderDetalziationBinding
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.model.FileType
import kg.o.nurtelecom.ui.detalization.base.BaseDetalizationFragment
import kg.o.nurtelecom.ui.detalization.bottom_sheet.PeriodPickerBottomSheet
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM
import kg.o.nurtelecom.ui.settings.manage_email.CheckCurrentEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity
import storage.extension.toEmailFormatWithDots

@FragmentInjector
class OrderDetalizationFragment :
    BaseDetalizationFragment<FragmentOrderDetalziationBinding, OrderDetalizationVM>(
        OrderDetalizationVM::class
    ) {

    /**
     * Scoped to the activity, so this is the same instance other fragments in that activity use,
     * which holds the period last shown there.
     */
    private val detalizationVM: DetalizationVM by activityViewModels { factory }
    private val args by navArgs<OrderDetalizationFragmentArgs>()

    override var analyticsScreenTag: String = "lk_detailing_request"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        initDatesAndPeriod()
    }

    override fun inflateViewBinging(): FragmentOrderDetalziationBinding =
        FragmentOrderDetalziationBinding.inflate(layoutInflater)

    /**
     * Both arguments must be positive to count as a custom period. For example, dateFrom = 0 falls
     * back to the shared period.
     */
    private fun initDatesAndPeriod() = with(args) {
        if (dateFrom > 0L && dateTo > 0L) {
            setupDatePeriodAsCustom(dateFrom = dateFrom, dateTo = dateTo)
        } else {
            viewModel.datePair.value = detalizationVM.datePair.value
            // Uses a copy of the shared helper, so this screen edits its own helper object rather
            // than the shared instance.
            viewModel.datePeriodHelper = detalizationVM.periodHelper.copy()
        }
    }

    /**
     * Turns the millisecond arguments into calendars. datePair is then derived from the helper's
     * adjusted period rather than from the raw arguments, so the label shows the adjusted range.
     */
    private fun setupDatePeriodAsCustom(dateFrom: Long, dateTo: Long) {
        val from = Calendar.getInstance().also {
            it.time = Date(dateFrom)
        }

        val to = Calendar.getInstance().also {
            it.time = Date(dateTo)
        }
        viewModel.datePeriodHelper = DatePeriodPickerHelper(
            startDateCustom = from,
            endDateCustom = to
        )

        viewModel.datePair.value = viewModel.datePeriodHelper.getAdjustedPeriod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCurrentEmail()
        setupViews()
    }

    override fun setupViews() = with(vb) {
        periodPicker.setOnSingleClickListener {
            // Hands over the view model's helper and datePair, and the period label is redrawn by
            // the datePair observer.
            PeriodPickerBottomSheet.createInstance(
                viewModel.datePeriodHelper,
                viewModel.datePair,
                -1
            ) {}.show(childFragmentManager, null)
        }

        tvChooseFormat.setOnSingleClickListener {
            showChooseFormatDialog()
        }

        btnOrder.setOnSingleClickListener {
            // An email already known to the view model takes priority over whatever is typed in
            // the field.
            val email = viewModel.email.value

            if (email != null) {
                viewModel.onSendButtonClick(email)
            } else {
                viewModel.onSendButtonClick(etEmail.inputText)
            }
        }

        // Editing the address clears the shown error and resets the pending event.
        etEmail.doAfterTextChanged {
            etEmail.clearFieldError()
            viewModel.event.value = null
        }
    }

    /**
     * Runs from onCreate, before the view exists, so the handlers only touch vb when LiveData
     * delivers a value.
     */
    override fun subscribeToLiveData(): Unit = with(viewModel) {
        // Subscribed from onCreate, so the fragment itself is the lifecycle owner
        event.nonNull().observe(this@OrderDetalizationFragment) {
            // Null values are skipped, because handled events are set back to null below, and that
            // null is delivered to this observer too.
            it ?: return@observe

            when (it) {
                is DetailingEvent.EmailError -> vb.etEmail.setupFieldAsError(it.message)
                is DetailingEvent.Notification -> requireActivity().showMessage(it.errorMessage)
                is DetailingEvent.SuccessSendingReport -> showReportSentDialog()
                else -> {}
            }

            // Resetting the event stops the same dialog or message from being handled again when
            // the observer receives the current value anew.
            event.value = null
        }

        datePair.observe(this@OrderDetalizationFragment, ::onDateChanged)

        email.observe(this@OrderDetalizationFragment) {
            setupEmailFilledView(it)
        }

        this.fileType.observe(this@OrderDetalizationFragment) {
            vb.tvChooseFormat.text =
                getString(R.string.report_format, it.format.uppercase())
        }
    }

    /**
     * When an email is already on record, the field becomes read-only with dotted formatting, and
     * its action opens email management instead of allowing inline edits.
     */
    private fun setupEmailFilledView(email: String) = with(vb) {
        tvDescription.visibility = View.GONE
        etEmail.setText(email.toEmailFormatWithDots)
        etEmail.setIsInputEnabled(false)
        etEmail.setMessage(R.string.report_sent_text)
        etEmail.setAction(getString(R.string.menu_label_edit)) {
            ManagePasswordActivity.start(requireActivity(), CheckCurrentEmailFragment())
        }
    }

    private fun onDateChanged(it: Pair<String, String>) {
        vb.periodPicker.text = getString(R.string.range, it.first, it.second)
    }

    private fun showReportSentDialog() {
        requireActivity().showWarningDialog(getString(R.string.report_sent_text))
    }

    private fun showChooseFormatDialog() {
        val options = DialogOptions<FileType>()
        val pdf = getString(R.string.pdf).uppercase(Locale.getDefault())
        val excel = getString(R.string.xlsx).uppercase(Locale.getDefault())

        options.list = listOf(
            DialogOptions.Option(FileType.PDF, pdf),
            DialogOptions.Option(FileType.EXCEL, excel)
        )

        // Preselects the option whose type matches the current format, or none if nothing matches.
        options.selectedOption = options.list.firstOrNull {
            it.type == viewModel.fileType.value
        }

        showDialog {
            setTitle(R.string.choose_format)
            setOptions(options)
            positiveButton {
                // The chosen type is written to fileType, whose observer rewrites the format
                // label.
                viewModel.fileType.value = options.selectedOption?.type!!
            }
            negativeButton()
        }
    }

    override fun onDestroyView() {
        // Called before super so that requireView still returns the fragment's view.
        requireContext().hideKeyboardFrom(requireView())
        super.onDestroyView()
    }
}
