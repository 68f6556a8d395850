/*
 * Shows one car's details and its fines, with the car taken from the starting Intent.
 * fetchAllFines copies that car into the view model's carInfo before the base fetch, and the
 * carInfo observer fills the toolbar and info rows. From here the user can open editing or a
 * fine's payment. An OK result from editing is passed back to the caller.
 */
package fines.ui.car_details

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.extension.visible

import extensions.finishWithResultOk

import fines.di.DaggerFinesComponent
import fines.ui.add_car.AddCarActivity
import fines.ui.fine_payment.FinePaymentActivity

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Fine

@ActivityInjector
class CarDetailsActivity :
    BaseFineListActivity<CarInfoVM>(CarInfoVM::class.java) {

    companion object {

        /**
         * The car travels as an Intent extra, so each screen keeps its own, also when the system
         * restores it. It is read by fetchAllFines in the new activity.
         */
        private const val CAR = "CAR"
        /**
         * Request code under which the caller receives this screen's result.
         */
        const val CAR_DETAILS_CODE = 4512

        /**
         * Started from the fragment, so the result goes to the fragment, not to its activity.
         */
        fun start(fragment: Fragment, car: Car) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), CarDetailsActivity::class.java).putExtra(CAR, car),
                CAR_DETAILS_CODE
            )
        }

        /**
         * The same start from an activity, which gets the result under CAR_DETAILS_CODE.
         */
        fun start(activity: Activity, car: Car) {
            activity.startActivityForResult(
                Intent(activity, CarDetailsActivity::class.java).putExtra(CAR, car),
                CAR_DETAILS_CODE
            )
        }

    }

    /**
     * Read again on every access. It is null if the extra is missing or is not a Car.
     */
    private val car get() = intent.getSerializableExtra(CAR) as? Car

    override fun subscribeToLiveData(){
        super.subscribeToLiveData()

        vm.carInfo.observe(this) { setupCardInfo(it) }
    }

    override fun fetchAllFines() {
        // Set after subscribeToLiveData has run in onCreate, so the carInfo observer registered
        // there renders this car.
        vm.carInfo.value = car
        super.fetchAllFines()
    }

    private fun setupCardInfo(carInfo: Car) = with(vb) {
        initToolbar(carInfo.carNickname)
        icvInn.setupCornerRoundedMode(RoundedCornerMode.MIDDLE)
        icvInn.setDividerVisibility(true)
        // A missing inn, plate or nickname shows as an empty title instead of null.
        icvInn.setTitle(carInfo.inn ?: "")
        icvPlate.visible()
        icvPlate.setTitle(carInfo.licensePlate ?: "")

        icvName.visible()
        icvName.setTitle(carInfo.carNickname ?: "")
    }

    private fun initToolbar(title: String? = "") {
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                this,
                title,
                isNavigateUpButtonEnabled = true,
            )
        )

        // The end icon opens editing of the car currently held in carInfo.
        vb.ctToolbar.setEndIcon(R.drawable.ic_edit_new)
        vb.ctToolbar.setEndIconClickListener {
            editCarInfo()
        }
    }

    private fun editCarInfo() {
        // Nothing happens when carInfo holds no car.
        vm.carInfo.value?.let {
            AddCarActivity.start(this, it)
            return
        }
    }

    override fun onFineClick(fine: Fine) {
        // Fines without an id cannot be opened for payment and are ignored.
        fine.id?.let { FinePaymentActivity.start(this, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code ADD_BILL_ACTIVITY is handled. Both the delete
        // and edit outcomes forward the same data to the caller and close this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == AddCarActivity.ADD_BILL_ACTIVITY) {
            if (data?.hasExtra("delete_car") == true) {
                finishWithResultOk(data)
            } else if (data?.hasExtra("edit_car") == true) {
                finishWithResultOk(data)
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerFinesComponent.builder().inject(this)
    }

}
