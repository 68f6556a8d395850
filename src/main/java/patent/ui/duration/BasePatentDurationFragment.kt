/*
 * Base screen where the user picks a patent duration of 15, 30, 90 or 180 days and a start date,
 * sees the resulting end date, and accepts the terms before continuing. Clicks write the choices
 * into PatentsVM's daysCount and dateFrom. The LiveData observers then repaint the rows, recompute
 * the end date and the patentPeriod text, and re-evaluate the button. When the view model emits
 * PatentCreated, the patent is serialized to JSON with the period and activity type and handed to
 * the payment service. Both selections are cleared when the view is destroyed.
 */
package patent.ui.duration

import android.os.Bundle
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheet
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButton
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButtonType
import com.fendatro.chili2.view.modals.picker.DatePickerDialog
import com.google.gson.Gson
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.showMessage
import core.utils.openPaymentService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.patent.databinding.FragmentPatentDurationBinding
import patent.di.component.DaggerPatentComponent
import patent.network.model.PatentEvent
import patent.network.model.PaymentPatent
import patent.ui.PatentsVM
import androidx.fragment.app.FragmentResultListener

@FragmentInjector
abstract class BasePatentDurationFragment :

    NavigatedBaseFragment<FragmentPatentDurationBinding, PatentsVM>(PatentsVM::class.java),

    FragmentResultListener

{

    override var analyticsScreenTag = "odengi_patent_durationInfo"

    // Two-digit-year format used for all three date rows and for the patentPeriod text; it follows
    // the device locale.
    private val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    // Holds the start-to-end period text built by setDateTo; it keeps its initial value until both
    // a day count and a start date have been chosen.
    private var patentPeriod = ""

    override fun performAndroidInjection() {

        DaggerPatentComponent.builder().inject(this)

    }

    override fun inflateViewBinging() = FragmentPatentDurationBinding.inflate(layoutInflater)

    override fun setupViews() {

        vb.daysCount.setOnClickListener {

            ActionBottomSheet.create(listOf(
                ActionBottomSheetButton(
                    text = "180 " + getString(R.string.days),
                    type = ActionBottomSheetButtonType.SIMPLE,
                    onClick = {
                        viewModel.setDaysCount(180)
                        dismiss()
                    }
                ),
                ActionBottomSheetButton(
                    text = "90 " + getString(R.string.days),
                    type = ActionBottomSheetButtonType.SIMPLE,
                    onClick = {
                        viewModel.setDaysCount(90)
                        dismiss()
                    }
                ),
                ActionBottomSheetButton(
                    text = "30 " + getString(R.string.days),
                    type = ActionBottomSheetButtonType.SIMPLE,
                    onClick = {
                        viewModel.setDaysCount(30)
                        dismiss()
                    }
                ),
                ActionBottomSheetButton(
                    text = "15 " + getString(R.string.days),
                    type = ActionBottomSheetButtonType.SIMPLE,
                    onClick = {
                        viewModel.setDaysCount(15)
                        dismiss()
                    }
                ),
                ActionBottomSheetButton(
                    text = getString(R.string.cancel),
                    type = ActionBottomSheetButtonType.ACCENT,
                    onClick = {
                        dismiss()
                    }
                )
            )).show(childFragmentManager)

        }

        // Registered on childFragmentManager because the date picker is shown there; results under
        // this key arrive in onFragmentResult for as long as this fragment's lifecycle allows.
        childFragmentManager.setFragmentResultListener("pickerDialogResult", this, this)

        vb.dateFrom.setOnClickListener {

            DatePickerDialog.create(

                doneBtnText = getString(R.string.btn_done),

                title = getString(R.string.date),

                initialSelectedDate = Calendar.getInstance()

            ).show(childFragmentManager, "")

        }

        // The button depends on the checkbox as well as on both selections, so every toggle
        // re-evaluates it.
        vb.termsCheckbox.setOnCheckedChangeListener { _, _ ->

            toggleButton()

        }

    }

    override fun subscribeToLiveData() {

        // Each observer redraws its own row and recomputes the end date only when the other value
        // is already set, so the two values can be picked in either order.
        viewModel.daysCount.nonNull().observe(viewLifecycleOwner) { days ->

            if (days == null) return@observe

            setDaysCount(days)

            viewModel.dateFrom.value?.let { setDateTo(it, days) }

            toggleButton()

        }

        viewModel.dateFrom.nonNull().observe(viewLifecycleOwner) { dateFrom ->

            if (dateFrom == null) return@observe

            setDateFrom(dateFrom)

            viewModel.daysCount.value?.let { setDateTo(dateFrom, it) }

            toggleButton()

        }

        viewModel.event.observe(viewLifecycleOwner) {

            if (it is PatentEvent.PatentCreated) {

                requireActivity().openPaymentService(
                    serviceId = viewModel.serviceId,
                    requisite = it.patent.paymentCode,
                    additionalRequisite = Gson().toJson(it.patent.apply {
                        this.activityType = viewModel.formattedActivityTypeName
                        this.patentPeriod = this@BasePatentDurationFragment.patentPeriod
                    }),
                    amount = it.patent.paymentSum
                )

                // Called after the payment service is opened, so the handled PatentCreated event
                // is consumed.
                viewModel.resetEvents()

            } else if (it is PatentEvent.Notification) {

                activity?.showMessage(it.message)

            }

        }

    }

    private fun setDaysCount(days: Int) {

        vb.daysCount.apply {

            setAdditionalText("$days ${getString(R.string.days)}")

            setIsChevronVisible(false)

        }

    }

    private fun setDateFrom(
        dateFrom: Calendar
    ) {

        vb.dateFrom.apply {

            setAdditionalText(dateFormat.format(dateFrom.time))

            setIsChevronVisible(false)

        }

    }

    private fun toggleButton() {

        // Enabled only when a day count, a start date and the accepted terms are all present; if
        // any one is missing, the button is disabled.
        vb.btn.isEnabled = viewModel.daysCount.value != null && viewModel.dateFrom.value != null && vb.termsCheckbox.isChecked

    }

    private fun setDateTo(dateFrom: Calendar, days: Int) {

        val calendar = Calendar.getInstance().apply {

            set(dateFrom.time.year, dateFrom.time.month, dateFrom.time.date)

            // The end date is the start date moved forward by the chosen number of days; Calendar
            // rolls the month and year over as needed.
            add(Calendar.DATE, days)

        }

        vb.dateTo.setAdditionalText(dateFormat.format(calendar.time))

        // Cached here so the PatentCreated handler can send the period that the rows display.
        patentPeriod = getString(R.string.patent_period, dateFormat.format(dateFrom.time), dateFormat.format(calendar.time))

    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {


        if (requestKey == "pickerDialogResult") {

            // The cast expects the picker to put a Calendar under "selectedDate"; setting the
            // LiveData triggers the dateFrom observer.
            viewModel.dateFrom.value = result.getSerializable("selectedDate") as Calendar

        }

    }

    override fun onDestroyView() {

        super.onDestroyView()

        // The view model outlives the view, so both selections are cleared here; a recreated view
        // then starts with nothing chosen and the button disabled.
        viewModel.dateFrom.value = null

        viewModel.daysCount.value = null

    }

    override fun showLoading() {

        vb.btn.setIsLoading(true)

    }

    override fun hideLoading() {

        vb.btn.setIsLoading(false)

    }

}
