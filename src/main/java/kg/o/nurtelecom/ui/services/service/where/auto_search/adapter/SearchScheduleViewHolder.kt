/*
 * Binds one auto-search schedule into a reusable list row and turns user edits into delete or
 * update callbacks on the adapter listener. onBind stores the item and its start time, then
 * setupViews rebuilds the day selector, fills the time and switch, and wires the clicks. A picked
 * time waits in changedTime until confirm or the switch calls updateSchedule, which merges days,
 * time and switch state for the listener.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search.adapter

import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemSearchDetailBinding
import kg.o.nurtelecom.extension.showTimerPicker
import kg.o.nurtelecom.model.AutoSearchSchedule
import kg.o.nurtelecom.ui.services.service.where.auto_search.WeekDaySelector
import view.divider.vh.CoreViewHolder

class SearchScheduleViewHolder(
    private val binding: ItemSearchDetailBinding,
    private val listener: AutoSearchAdapter.Listener
) : CoreViewHolder<AutoSearchSchedule>(binding.root) {
    /**
     * Both are set during onBind, so the click handlers that read them depend on the row having
     * been bound first.
     */
    lateinit var schedule: AutoSearchSchedule
    lateinit var weekDayView: WeekDaySelector
    /**
     * Pending start time in seconds; onBind resets it to the item's own time, so an unconfirmed
     * pick is lost when the row is rebound.
     */
    var changedTime = 0

    override fun onBind(item: AutoSearchSchedule, isLast: Boolean) {
        schedule = item
        changedTime = schedule.startTimeInSeconds
        setupViews()
    }

    private fun setupViews() {
        addWeekDayView(schedule.daysOfWeek)
        binding.apply {
            // Reads from the selector just created in addWeekDayView, so that call must come
            // first.
            tvDays.text = weekDayView.getDaysShortNames()
            tvSearchTime.text = schedule.formatTimeFromSec()
            tvSearchTime.setOnSingleClickListener {
                // The time text opens the picker only while the editing controls are shown,
                // whereas the menu's edit item opens it in either state.
                if (layoutModification.isVisible) {
                    showTimerPicker(itemView.context, ::onTimeSelected)
                }
            }
            switchRequestStatus.isChecked = schedule.isActive
            ivManageDetails.setOnSingleClickListener(::showPopupMenu)
            tvConfirm.setOnSingleClickListener { updateSchedule() }
            switchRequestStatus.setOnSingleClickListener { updateSchedule() }
        }
        // When isCreated() returns false the editing controls start open; otherwise only the day
        // text shows.
        if (!schedule.isCreated()) enableDaysModification() else disableDaysModification()
    }

    private fun addWeekDayView(selectedDays: List<Int>) {
        // The holder is reused for other items, so the previous selector is cleared before adding
        // a new one.
        binding.dayPicker.removeAllViews()
        weekDayView = WeekDaySelector(selectedDays, itemView.context)
        binding.dayPicker.addView(weekDayView)
    }

    private fun showPopupMenu() {
        val menu = PopupMenu(itemView.context, binding.ivManageDetails)
        menu.menuInflater.inflate(R.menu.manage_search_details, menu.menu)
        menu.setOnMenuItemClickListener(::onPopupMenuItemClick)
        menu.show()
    }

    private fun onPopupMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                listener.onScheduleDeleteClick(schedule)
                true
            }
            R.id.menu_edit -> {
                showTimerPicker(itemView.context, ::onTimeSelected)
                true
            }
            else -> {
                // Any other menu id is reported as not handled.
                false
            }
        }
    }

    private fun updateSchedule() {
        // The edits are applied to the result of copy() rather than to schedule, which stays as
        // bound until the next onBind.
        val updatedSchedule = schedule.copy().apply {
            daysOfWeek = weekDayView.getSelectedDays()
            startTimeInSeconds = changedTime
            isActive = binding.switchRequestStatus.isChecked
        }
        listener.onScheduleUpdateClick(updatedSchedule)
    }

    private fun enableDaysModification() {
        binding.apply {
            layoutModification.visible()
            tvDays.gone()
        }
    }

    private fun disableDaysModification() {
        binding.apply {
            layoutModification.gone()
            tvDays.visible()
        }
    }

    private fun onTimeSelected(hour: Int, minute: Int) {
        // For example, 9 and 30 give 9*3600 + 30*60 = 34200 seconds and the text "09:30".
        changedTime = hour * 60 * 60 + minute * 60
        binding.tvSearchTime.text = "%02d:%02d".format(hour, minute)
        // Picking a time opens the editing controls so the change can be confirmed.
        enableDaysModification()
    }

    companion object {
        fun create(parent: ViewGroup, listener: AutoSearchAdapter.Listener): SearchScheduleViewHolder {
            val view = parent.inflate(R.layout.item_search_detail)
            return SearchScheduleViewHolder(binding = ItemSearchDetailBinding.bind(view), listener)
        }
    }
}
