/*
 * Shows suggested phone numbers the user can switch to, on top of BaseChooseNumberActivity.
 * subscribeToLiveData wires the view model's loading flag, suggestion list and one-off events to
 * the screen. A tapped number opens a confirmation bottom sheet, and inside its callback a dialog
 * shows the phone and price. Only the dialog's positive button calls vm.changeNumber, and the
 * NumberChanged event that follows leads to logout. Search text and the sort type chosen from the
 * toolbar filter icon go straight to the view model.
 */
package kg.o.nurtelecom.ui.change_number

import android.content.Context
import android.content.Intent

import androidx.core.text.HtmlCompat

import choose_number.model.NumberSortType
import choose_number.model.NumberSuggestion
import choose_number.ui.BaseChooseNumberActivity
import choose_number.ui.ChooseNumberListener
import choose_number.ui.NumbersAdapter
import choose_number.ui.bottom_sheet.number_type.ChangeNumberTypeBottomSheet

import core.extension.showMessage
import core.utils.logout

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.ChangeNumberEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.ui.change_number.bottom_sheets.confirmation.ChangeNumberConfirmationBottomSheet

@ActivityInjector
class ChangeNumberActivity :
    BaseChooseNumberActivity<ChangeNumberVM>(ChangeNumberVM::class.java), ChooseNumberListener {

    /**
     * Created on first access; the activity itself is passed as the ChooseNumberListener that
     * receives number clicks.
     */
    override val adapter by lazy { NumbersAdapter(this) }

    override fun subscribeToLiveData() {
        vm.listLoadingIndicator.observe(this) {
            setupLoading(it)
        }

        vm.suggestedNumbers.observe(this) {
            addNumbers(it)
        }

        vm.event.observe(this) {
            // Event types not matched below are ignored.
            when (it) {
                is Event.Notification ->
                    showMessage(it.message)

                is Event.NotificationByResId ->
                    showMessage(it.resId)

                is ChangeNumberEvent.NumberChanged ->
                    logout(vm.storageHelper) { vm.removePushDeviceToken() }

                is ChangeNumberEvent.LowBalance ->
                    showLowBalanceToast(getString(R.string.service_insufficient_balance_to_activate))
            }
        }
    }

    override fun onNumberClick(number: NumberSuggestion) {
        // The dialog is built inside the callback passed to the bottom sheet's start, not right
        // away.
        ChangeNumberConfirmationBottomSheet.start(supportFragmentManager) {
            showDialog {
                setTitle(R.string.change_number)

                // The resource string is filled with the phone and the price and then parsed as
                // HTML in legacy mode, so any markup it holds is rendered.
                setMessage(
                    HtmlCompat.fromHtml(
                        getString(
                            R.string.change_number_confirmation,
                            number.phone,
                            number.price.toString()
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                positiveButton(getString(R.string.change)) {
                    vm.changeNumber(number.phone)
                }
                // Called with no arguments, so it uses its own default label and action.
                negativeButton()
            }
        }
    }

    override fun searchNumbers(formattedNumber: String) {
        vm.searchNumbers(formattedNumber)
    }

    override fun filterNumbers(type: NumberSortType) {
        vm.filterNumbers(type)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    override fun setupFilter() {
        vb.cvToolbar.apply {
            setIcon(R.drawable.ic_filter)
            setIconClickListener {
                // The chosen sort type is used twice: it filters the list and it updates the
                // visible filter container.
                ChangeNumberTypeBottomSheet.start(supportFragmentManager) {
                    filterNumbers(it)
                    renderFilterContainer(it)
                }
            }
            setIconVisibility(true)
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen needs nothing from the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChangeNumberActivity::class.java)
            context.startActivity(intent)
        }
    }

}
