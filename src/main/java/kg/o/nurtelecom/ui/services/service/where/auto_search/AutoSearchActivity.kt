/*
 * Shows the auto-search schedules for one phone number and lets the user add, edit and delete
 * them. A WhereServiceNumber arrives parcelled in the intent. onCreate unwraps it and asks the
 * view model to fetch schedules, then binds the list and observes the view model's trigger and
 * schedules LiveData. Adapter callbacks pass through warning or confirm dialogs before reaching
 * the view model, whose events then update the adapter rows and the add button's visibility.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.extension.showWarningDialog
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityAutoSearchBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showTimerPicker
import kg.o.nurtelecom.model.AutoSearchSchedule
import kg.o.nurtelecom.model.AutoSearchScheduleEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.service.where.auto_search.adapter.AutoSearchAdapter
import org.parceler.Parcels

@ActivityInjector
class AutoSearchActivity :
    BaseActivity<ActivityAutoSearchBinding, AutoSearchViewModel>(AutoSearchViewModel::class.java),
    AutoSearchAdapter.Listener {

    override fun inflateViewBinging() = ActivityAutoSearchBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    companion object {
        fun startActivity(activity: Activity?, phoneHolder: WhereServiceNumber) {
            val intent = Intent(activity, AutoSearchActivity::class.java)
            // The extra key is WhereServiceNumber's canonical name, and getIntentData reads it
            // back with the same key, so both places must stay in step.
            intent.putExtra(WhereServiceNumber::class.java.canonicalName, Parcels.wrap(phoneHolder))
            // With a null activity the intent is still built, but nothing is started.
            activity?.startActivity(intent)
        }
    }

    lateinit var adapter: AutoSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before setupViews and subscribeLiveDate, because both use this
        // lateinit field.
        adapter = AutoSearchAdapter(this)
        getIntentData()
        setupViews()
        subscribeLiveDate()
    }

    private fun getIntentData() {
        Parcels.unwrap<WhereServiceNumber>(
            intent.getParcelableExtra(WhereServiceNumber::class.java.canonicalName)
        )?.apply {
            // Schedules are fetched only when the unwrapped number is non-null; otherwise the list
            // stays as the adapter starts.
            vm.fetchSchedules(this)
        }
    }

    private fun subscribeLiveDate() {
        vm.trigger.observe(this) { event ->
            when (event) {
                is Event.Notification -> showMessage(event.message)
                is AutoSearchScheduleEvent.ScheduleDeleted -> {
                    adapter.removeScheduleById(event.scheduleId)
                    // The add button comes back after a delete or update, since an insert hides
                    // it.
                    vb.fabAddDetail.show()
                }
                is AutoSearchScheduleEvent.ScheduleUpdated -> {
                    vb.fabAddDetail.show()
                    adapter.updateScheduleById(event.schedule.id, event.schedule)
                }
                is AutoSearchScheduleEvent.InsertSchedule -> {
                    adapter.insertSchedule(event.schedule)
                    // After an insert, the button stays hidden until a ScheduleUpdated or
                    // ScheduleDeleted event or an upward scroll shows it again.
                    vb.fabAddDetail.hide()
                }
            }
        }

        vm.schedules.observe(this) { scheduleList ->
            adapter.setList(scheduleList)
        }
    }

    private fun setupViews() {
        with(vb) {
            tbLayout.initForActivity(this@AutoSearchActivity, vm.getPhoneNumber())
            actionBar?.apply {
                subtitle = vm.getPhoneName()
            }

            rvSearchDetails.layoutManager = LinearLayoutManager(this@AutoSearchActivity)
            rvSearchDetails.adapter = adapter
            fabAddDetail.setOnSingleClickListener {
                // Hours and minutes become seconds, so 1 h 30 min gives 3600 + 1800 = 5400.
                showTimerPicker(this@AutoSearchActivity) { hours: Int, mins: Int ->
                    // schedule time is passed in seconds
                    vm.createScheduleWithTime(hours * 60 * 60 + mins * 60)
                }
            }

            rvSearchDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A downward scroll (positive dy) hides the button and an upward scroll
                    // (negative dy) shows it. A zero dy leaves it as it is.
                    if (dy > 0 && fabAddDetail.isShown) {
                        fabAddDetail.hide()
                    }

                    if (dy < 0) {
                        fabAddDetail.show()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }
            })
        }
    }

    override fun onScheduleUpdateClick(schedule: AutoSearchSchedule) {
        // The limit check runs before the empty-days check, so only a schedule that passes both
        // reaches the confirmation dialog.
        if (adapter.isScheduleLimitsExceeded(schedule)) {
            showWarningDialog(getString(R.string.warning_schedule_limit_exceeded))
        } else if (schedule.daysOfWeek.isEmpty()) {
            showWarningDialog(getString(R.string.service_choose_day))
        } else {
            val message = getString(R.string.confirm_schedule_modification)
            showConfirmDialog(
                message,
                onOkListener = { vm.updateOrCreateSchedule(schedule) },
                onCancelListener = {
                    with(schedule) {
                        // Cancelling flips isActive on the same object and redraws its row, so the
                        // list shows the flag reversed when the user declines.
                        isActive = !isActive
                        adapter.updateScheduleById(id, this)
                    }
                })
        }
    }

    override fun onScheduleDeleteClick(schedule: AutoSearchSchedule) {
        val message = getString(R.string.confirm_schedule_deletion)
        // Nothing is removed here. The row goes away only when the view model later sends
        // ScheduleDeleted.
        showConfirmDialog(
            message,
            onOkListener = {
                vm.deleteSchedule(schedule)
            })
    }
}
