/*
 * A compound view that shows a date range as text and lets the user change it, either through
 * day/week/month/custom radio buttons or through a two-date picker dialog. The range is kept as a
 * pair of formatted strings in LiveData, which is computed by a DatePeriodHelper. Each radio
 * choice sets the helper's interval, recomputes the pair, refreshes the text and calls the
 * callback. Custom ranges are read from two DatePickers, checked against maxDays and the current
 * time, stored in the helper and formatted back into the pair. Setters return the view so
 * configuration can be chained before the user interacts.
 */
package core.custom

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import core.extension.convertToCalendar
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showWarningDialog
import core.extension.visible
import core.utils.DatePeriodHelper
import core.utils.Interval
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.CustomDatePickerDialogBinding
import kg.o.nurtelecom.core.databinding.CustomViewPeriodPickerBinding

class CustomPeriodPicker @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(ctx, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's children are added to this LinearLayout
     * during construction.
     */
    val binding = CustomViewPeriodPickerBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var callBack: CallBack? = null

    private var datePeriodHelper = DatePeriodHelper()
    /**
     * setDatePair replaces this instance, so a caller's LiveData receives every later range the
     * picker produces.
     */
    private var datePair = MutableLiveData<Pair<String, String>>()
    private var fragmentManager: FragmentManager? = null

    private var fromDate: Calendar? = null
    private var tillDate: Calendar? = null

    /**
     * Stays false for a picker built in code without attrs; when attrs are present, init reads the
     * attribute with a default of true.
     */
    private var isExpandable = false
    /**
     * Only enforced while isLimited is true; removeLimit switches the check off.
     */
    private var maxDays = 30
    private var isLimited = true

    init {
        init(ctx, attrs)
    }

    /**
     * @param datePeriodHelper helper to calculate and parse date periods.
     */
    fun setDatePeriod(datePeriodHelper: DatePeriodHelper): CustomPeriodPicker {
        this.datePeriodHelper = datePeriodHelper
        // If the listener is already installed and the checked id changes, checking day, week or
        // month also clears the helper's fields and recomputes the pair.
        setCheckedRadioButton()
        return this
    }

    fun setCustomDatePeriod(datePeriodHelper: DatePeriodHelper): CustomPeriodPicker {
        this.datePeriodHelper = datePeriodHelper
        // The dialog is not modal to this call, so the text set afterwards still shows the old
        // pair until OK is pressed.
        setCustomPeriod()
        return this
    }

    private fun setCustomPeriod() {
        showDatePickerDialog()
        setDatesText()
        binding.llPeriodPicker.gone()
    }


    fun setDatePair(datepair: MutableLiveData<Pair<String, String>>): CustomPeriodPicker {
        this.datePair = datepair
        setDatesText()
        return this
    }

    fun setMaxDays(maxDays: Int): CustomPeriodPicker {
        this.maxDays = maxDays
        return this
    }

    fun setCallBack(callBack: CallBack): CustomPeriodPicker {
        this.callBack = callBack
        return this
    }

    fun setSupportFragmentManager(fragmentManager: FragmentManager): CustomPeriodPicker {
        this.fragmentManager = fragmentManager
        return this
    }

    fun removeLimit(): CustomPeriodPicker {
        this.isLimited = false
        return this
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {
        // Seeds the range from the helper's default interval before any setter can replace the
        // helper.
        datePair.value = datePeriodHelper.getPrevPeriod()
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.MoyOCustomAttributes)
            isExpandable = ta.getBoolean(R.styleable.MoyOCustomAttributes_is_expandable, true)
            ta.recycle()
        }
    }

    /**
     * Listeners are attached only here, and Android calls this only when the view is inflated from
     * XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRadioGroupListener()
        setDatesText()
        setTvDetailingDatesListener()
    }

    private fun setupRadioGroupListener() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            datePeriodHelper.invalidateFields()

            // The custom button is not handled here: checking an already checked button fires no
            // change event, so a click listener reopens the dialog on every tap.
            when (checkedId) {
                binding.radioDay.id -> {
                    datePeriodHelper.interval = Interval.DAY
                    datePair.value = datePeriodHelper.getPrevPeriod()
                    callBack?.onPeriodChosen()
                }
                binding.radioWeek.id -> {
                    datePeriodHelper.interval = Interval.WEEK
                    datePair.value = datePeriodHelper.getPrevPeriod()
                    callBack?.onPeriodChosen()
                }
                binding.radioMonth.id -> {
                    datePeriodHelper.interval = Interval.MONTH
                    datePair.value = datePeriodHelper.getPrevPeriod()
                    callBack?.onPeriodChosen()
                }
            }
            setDatesText()
            binding.llPeriodPicker.gone()
            binding.divider.gone()
        }
        binding.radioCustomPeriod.setOnSingleClickListener {
            showDatePickerDialog()
            setDatesText()
            binding.llPeriodPicker.gone()
        }
    }

    fun showDatePickerDialog() {
        val bind = CustomDatePickerDialogBinding.inflate(LayoutInflater.from(context), null, false)

        // Parses the current strings with the helper's pattern; a missing pair or missing side
        // falls back to today.
        fromDate = datePair.value?.first?.let {
            it.convertToCalendar(datePeriodHelper.regex)
        } ?: Calendar.getInstance()
        tillDate = datePair.value?.second?.let {
            it.convertToCalendar(datePeriodHelper.regex)
        } ?: Calendar.getInstance()
        fromDate?.let {
            bind.dpFrom.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
        }
        tillDate?.let {
            bind.dpTill.updateDate(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
        }

        val builder = AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setView(bind.root)
        val dialog = builder.create()
        bind.btnOk.setOnSingleClickListener {
            onDataSelected(bind.dpFrom, bind.dpTill)
            dialog.dismiss()
        }

        dialog.show()
        // The cap is applied after show() and only to the end picker; the start picker can still
        // go past it.
        maxDate?.let {
            bind.dpTill.maxDate = it.time
        }
    }

    private fun onDataSelected(dpFrom: DatePicker, dpTill: DatePicker) {
        fromDate = dpFrom.getDateFromDatePicker()
        tillDate = dpTill.getDateFromDatePicker()
        // Checks run in order: the length limit, then the future check, and only then is the range
        // accepted. Example: with maxDays 30, Jan 1 to Feb 5 is 35 days, so a warning is shown and
        // no callback fires.
        fromDate?.let { start ->
            tillDate?.let { end ->
                when {
                    isMaxDaysExceeded(start, end) && isLimited -> showMaxDaysExceededDialog()
                    isEndDateInFuture(end) -> showEndDateInFutureDialog()
                    else -> triggerCallbackForCustomPeriod(start, end)
                }
            }
        }
    }

    /**
     * getInstance keeps the current time of day, so only the date fields come from the picker, and
     * both ends carry roughly the same time.
     */
    private fun DatePicker.getDateFromDatePicker(): Calendar {
        return with(this) {
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
        }
    }

    private fun showMaxDaysExceededDialog() =
        context.showWarningDialog(context.getString(R.string.max_days_exceeded, maxDays))

    private fun triggerCallbackForCustomPeriod(firstDate: Calendar, secondDate: Calendar) {
        // When the end is before the start, the start is recomputed from the end by the helper
        // instead of using the picked start.
        if (isEndLessThanStart(firstDate, secondDate)) {
            datePeriodHelper.invalidatePeriod(secondDate).also { start ->
                datePeriodHelper.setDates(start, secondDate)
            }
        } else {
            datePeriodHelper.setDates(firstDate, secondDate)
        }

        datePeriodHelper.interval = Interval.CUSTOM_PERIOD
        // The pair is updated before the callback, so the callback reads the new range.
        datePair.value = datePeriodHelper.getStartAndEndDatesAsStringPair()
        setDatesText()
        callBack?.onPeriodChosen()
    }

    /**
     * toDays truncates. With maxDays 30, a gap of 30 days plus some hours counts as 30 and passes.
     * A negative gap (end before start) never exceeds the limit.
     */
    private fun isMaxDaysExceeded(start: Calendar, end: Calendar): Boolean {
        val diff = end.timeInMillis - start.timeInMillis
        val daysBetween = TimeUnit.MILLISECONDS.toDays(diff)
        return daysBetween > maxDays
    }

    /**
     * Picking today passes, because the end Calendar was built moments before this Date.
     */
    private fun isEndDateInFuture(end: Calendar): Boolean {
        val currentDate = Date()
        return end.timeInMillis > currentDate.time
    }

    private fun isEndLessThanStart(start: Calendar, end: Calendar): Boolean {
        return start.timeInMillis > end.timeInMillis
    }

    private fun showEndDateInFutureDialog() =
        context.showWarningDialog(context.getString(R.string.end_date_is_in_future))

    private fun setTvDetailingDatesListener() {
        binding.tvDetailingDates.setOnSingleClickListener {
            // When the view is not expandable, a tap skips the radio panel and opens the custom
            // dialog directly.
            if (isExpandable) {
                if (binding.llPeriodPicker.visibility == View.VISIBLE) {
                    collapseRadioGroup()
                } else {
                    expandRadioGroup()
                }
            } else {
                setCustomPeriod()
            }
        }
    }

    private fun expandRadioGroup() {
        binding.llPeriodPicker.visible()
        binding.divider.visible()
    }

    private fun collapseRadioGroup() {
        binding.llPeriodPicker.gone()
        binding.divider.gone()
    }

    private fun setDatesText() {
        binding.tvDetailingDates.text = context.getString(
            R.string.hyphen,
            datePair.value?.first,
            datePair.value?.second
        )
    }

    /**
     * CUSTOM_PERIOD and any other interval not listed map to the custom button.
     */
    private fun setCheckedRadioButton() {
        binding.radioGroup.check(
            when (datePeriodHelper.interval) {
                Interval.DAY -> binding.radioDay.id
                Interval.WEEK -> binding.radioWeek.id
                Interval.MONTH -> binding.radioMonth.id
                else -> binding.radioCustomPeriod.id
            }
        )
    }

    /**
     * A null value leaves the end picker without a maximum.
     */
    private var maxDate: Date? = null

    /**
     *  should be used when you don't wont to select future dates
     */
    fun disableFuture(): CustomPeriodPicker {
        // Captures the moment of the call, not the moment the dialog opens.
        maxDate = Date()
        return this
    }

    /**
     * Called after the radio buttons change the range and after a custom range is accepted, never
     * after a warning.
     */
    interface CallBack {
        fun onPeriodChosen()
    }
}
