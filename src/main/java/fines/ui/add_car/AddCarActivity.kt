/*
 * Screen for adding a car, or editing one, by licence plate, INN and nickname; it hands the
 * outcome back to the caller as an activity result. Callers use start, which launches the screen
 * with request code ADD_BILL_ACTIVITY and keeps the car to edit in a companion field. setupViews
 * reads that field, fills the form and locks the plate and INN fields. Saving hands a new Car to
 * the view model, whose events close the screen with an ADD_BILL or EDIT_BILL extra or show a
 * message. A confirmed delete returns the view model's car under DELETE_CAR.
 */
package fines.ui.add_car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.Fragment
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.activity.BaseActivity
import core.extension.nonNull
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.utils.FacebookEventLogHelper
import core.utils.ValidatorHelper
import extensions.finishWithResultOk
import fines.di.DaggerFinesComponent
import fines.domain.model.BillsEvent
import fines.domain.model.Event
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.fines.databinding.ActivityAddCarBinding
import kg.o.nurtelecom.network_api.moy_o.model.Car

@ActivityInjector
class AddCarActivity : BaseActivity<ActivityAddCarBinding, AddCarVM>(AddCarVM::class.java) {

    override var analyticsScreenTag: String = "odengi_bills_add_car"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        // setupViews must run before setupToolbar, because setupEditCar sets vm.carInfo, and the
        // toolbar reads it to pick edit or add mode.
        setupViews()
        setupToolbar()
        FacebookEventLogHelper.sendFbEventLog(this, R.string.fb_event_add_car)
    }

    override fun inflateViewBinging(): ActivityAddCarBinding = ActivityAddCarBinding.inflate(layoutInflater)

    private fun setupViews() = vb.run {
        toggleButton()
        // The pattern admits only uppercase Latin letters and digits, which is why AllCaps is
        // installed on the same field.
        val onlyNumbers: Regex = Regex("[A-Z0-9]")
        etGovNumber.run {
            setMessage(R.string.plate_example)
            showSystemKeyboard()
            setFocusChangeListener({
                setMessage(R.string.plate_example)
            }, {
                hideMessage()
            })
            clearAndSetFilters(arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10)))
            addRegexFilter(onlyNumbers)
            doAfterTextChanged {
                toggleButton()
            }
        }

        etInn.run {
            setFocusChangeListener({
                setMessage(R.string.inn_label)
            }, {
                hideMessage()
            })
            // With the length >= 14 check in isValidShowButton, this cap means save is enabled
            // only when the INN has exactly 14 characters.
            addFilter(InputFilter.LengthFilter(14))
            doAfterTextChanged {
                toggleButton()
            }
        }

        btnSave.setOnClickListener { save() }

        etName.run {
            addFilter(InputFilter.LengthFilter(26))
            doAfterTextChanged {
                toggleButton()
            }
        }

        // The companion car is non-null only when start was given a car to edit.
        car?.let { setupEditCar(it) }
        focusOnInput()
    }

    private fun deleteCar() {
        showConfirmDialog(
            content = getString(R.string.message_car_remove_confirm),
            title = getString(R.string.remove),
            positiveBtnId = R.string.yes,
            negativeBtnId = R.string.cancel_capitalize,
            onOkListener = {
                finishWithResultOk(intent.putExtra(DELETE_CAR, vm.carInfo))
            }
        )
    }

    private fun setupEditCar(carInfo: Car) = vb.run {
        etGovNumber.run {
            setText(carInfo.licensePlate.orEmpty())
            setIsInputEnabled(false)
        }
        etInn.run {
            setText(carInfo.inn.orEmpty())
            setIsInputEnabled(false)
        }
        // A car passed for editing must carry a nickname, because a null value throws here.
        etName.setText(carInfo.carNickname!!)
        // Storing the car here switches the toolbar to edit mode and gives deleteCar its payload.
        vm.carInfo = carInfo
    }

    private fun focusOnInput(): Unit = vb.run {
        (if (vm.isEditCar) etName else etGovNumber).let { inputView ->
            inputView.postDelayed({
                inputView.setSelectionToEnd()
                inputView.showSystemKeyboard()
            }, 500)
        }
    }

    private fun setupToolbar() = vb.ctToolbar.run {
        initToolbar(ChiliToolbar.Configuration(this@AddCarActivity))
        // A non-null nickname selects edit mode with a delete icon; otherwise the icon is hidden
        // and the title reads as adding.
        vm.carInfo?.carNickname?.let {
            setEndIcon(R.drawable.ic_delete_new)
            setEndIconClickListener { deleteCar() }
            setTitle(getString(R.string.editing))
        } ?: run {
            setIconVisibility(false)
            setTitle(getString(R.string.add_car))
        }
    }

    private fun subscribeToLiveData() {
        vm.event.nonNull().observe(this) {
            // SuccessAddCar returns the flag true under ADD_BILL, and EditCar returns the edited
            // car under EDIT_BILL; any other event type is ignored.
            when (it) {
                is BillsEvent.SuccessAddCar -> finishWithResultOk(intent.putExtra(ADD_BILL, true))
                is BillsEvent.EditCar -> finishWithResultOk(intent.putExtra(EDIT_BILL, it.car))
                is Event.Notification -> showMessage(it.message)
                else -> {}
            }
            vm.resetEvents()
        }
        vm.isLoading().observe(this) {
            if (it) showLoading() else hideLoading()
        }
    }

    private fun toggleButton(): Unit = vb.btnSave.run { isEnabled = isValidShowButton() }

    private fun isValidShowButton(): Boolean {
        // For example, plate "AB12", a 14-character INN and any nickname enable save, while a
        // 3-character plate keeps it disabled.
        return vb.etName.getInputText().isNotEmpty()
                && vb.etGovNumber.getInputText().length >= 4 && vb.etInn.getInputText().length >= 14
    }

    private fun save() = vb.run {
        if (isValidData()) {
            val inn = etInn.getInputText().trim()
            val name = etName.getInputText().trim()
            val govNumber = etGovNumber.getInputText().trim()

            // The car is built only from the three trimmed inputs, with plate first checked by
            // isValidData.
            val car = Car(inn = inn, licensePlate = govNumber, carNickname = name)
            vm.saveCar(car)
        }
    }

    private fun isValidData(): Boolean = vb.run {
        var isValid = false

        // The checks stop at the first failure, so only one field is marked per tap: a short plate
        // is flagged even when the INN is also invalid.
        when {
            etGovNumber.getInputText().length < 4 -> {
                etGovNumber.setupFieldAsError(getString(R.string.invalid_licence_plate))
            }
            !ValidatorHelper.isPersonalOrOrgNumberValid(etInn.getInputText()) -> {
                etInn.setupFieldAsError(getString(R.string.invalid_inn))
            }
            else -> isValid = true
        }
        isValid
    }

    override fun performAndroidInjection() {
        DaggerFinesComponent.builder().inject(this)
    }

    companion object {
        /**
         * Callers match the returned result against this request code.
         */
        const val ADD_BILL_ACTIVITY = 52
        const val ADD_BILL = "add_car"
        const val EDIT_BILL = "edit_car"
        const val DELETE_MUNICIPAL = "delete_municipal"
        const val DELETE_CAR = "delete_car"

        /**
         * The car is shared through the companion object rather than an intent extra, so it is
         * read from this field in setupViews.
         */
        var car: Car? = null

        @JvmStatic
        fun start(activity: Activity, car: Car?=null) {
            activity.startActivityForResult(
                Intent(activity, AddCarActivity::class.java),
                ADD_BILL_ACTIVITY
            )
            // The launch happens asynchronously, so the car is already stored by the time the new
            // activity's onCreate reads it.
            this.car = car
        }

        @JvmStatic
        fun start(fragment: Fragment, car: Car?=null) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), AddCarActivity::class.java),
                ADD_BILL_ACTIVITY
            )
            this.car = car
        }
    }
}
