/*
 * Validates a car and saves it through the repository, then reports the result to the screen as
 * events. Loading is shown first and hidden either on the invalid path or when the save stream
 * terminates. A non-null carInfo makes a success count as an edit rather than an add.
 */
package fines.ui.add_car

import android.content.res.Resources

import core.base.BaseVM
import core.exception.ServerException
import core.network.CallbackWrapper

import fines.domain.model.BillsEvent
import fines.domain.model.Event
import fines.domain.model.FinesAnalyticsEvents
import fines.domain.model.FinesEventType
import fines.domain.repository.TrafficFineRepository

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Fine

class AddCarVM @Inject constructor(
    private val repo: TrafficFineRepository,
    internal val resources: Resources,
    internal val analytics :AnalyticsSender
) : BaseVM<Event>(){

    /**
     * When non-null, a successful save emits EditCar and skips the add-car analytics event.
     */
    var carInfo: Car? = null
    val isEditCar: Boolean
        get() = carInfo != null

    fun saveCar(car: Car){
        showLoading()
        // An invalid car never reaches the repository, and hideLoading is called by hand because
        // the doOnTerminate hook is not attached yet.
        if(!car.isValidForSave()){
            event.value = Event.Notification(resources.getString(R.string.invalid_car_info))
            hideLoading()
            return
        }
        val observable =
            repo.saveCar(car).doOnTerminate { hideLoading() }

        disposable.add(
            observable.subscribeWith(object :
                CallbackWrapper<List<Fine>>(serverErrorHandler, {
                    event.value =
                        if (isEditCar) BillsEvent.EditCar(car) else BillsEvent.SuccessAddCar

                    if(!isEditCar) analytics
                        .logEvent(FinesAnalyticsEvents(FinesEventType.ADD_CAR))

                }, {
                    // Server errors show their own description, and any other failure falls back
                    // to the generic unexpected-error text.
                    val description = (it as? ServerException)?.description ?: resources
                        .getString(R.string.unexpected_error)
                    event.value = Event.Notification(description)
                }) {})
        )
    }

}
