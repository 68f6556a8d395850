/*
 * Loads a car and its fines from TrafficFineRepository, using the id of the car held in carInfo,
 * so carInfo must be set before either fetch does anything. Each request shows loading on
 * subscribe, hides it on terminate, and is added to disposable. Server errors go to
 * serverErrorHandler through CallbackWrapper.
 */
package fines.ui.car_details

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.network.CallbackWrapper

import fines.domain.model.CarInfoEvent
import fines.domain.model.Event
import fines.domain.repository.TrafficFineRepository

import javax.inject.Inject

import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Fine

class CarInfoVM @Inject constructor(
    private val fineRepo: TrafficFineRepository,
    private val resources: Resources,
) : BaseFineVM<Event>() {

    override val allFinesLive: MutableLiveData<List<Fine>> = MutableLiveData()

    var carInfo: MutableLiveData<Car> = MutableLiveData()

    override fun fetchAllFines() {
        // Does nothing when no car is set or its id is null.
        carInfo.value?.id?.let { fetchAllFinesByCarId(it) }
    }

    /**
     * A null result is published as an empty list, so a successful call never sets allFinesLive to
     * null.
     */
    private fun fetchAllFinesByCarId(carId: Long) = disposable.add(
        fineRepo.fetchFinesByCarId(carId)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<List<Fine>>(serverErrorHandler, { results ->
                allFinesLive.value = results ?: arrayListOf()
            }) {})
    )

    fun fetchCar() {
        carInfo.value?.id?.let { fetchCarById(it) }
    }

    private fun fetchCarById(carId: Long) {
        disposable.add(
            fineRepo.getCar(carId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Car>(serverErrorHandler, { car ->
                    handleUpdateCar(car)
                }) {})
        )
    }

    /**
     * A non-null car replaces carInfo before the UpdateCurrentCar event fires, so observers of the
     * event read the new car. A null car leaves carInfo unchanged and emits a notification with
     * the fail_update_car text.
     */
    internal fun handleUpdateCar(car: Car?) {
        event.value = car?.let {
            carInfo.value = it
            CarInfoEvent.UpdateCurrentCar
        } ?: Event.Notification(resources.getString(R.string.fail_update_car))
    }
}
