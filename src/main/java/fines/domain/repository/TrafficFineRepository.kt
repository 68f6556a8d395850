/*
 * Wraps TrafficFinesApi for cars and traffic fines. Every call subscribes on the IO scheduler and
 * emits on the UI scheduler, using the AppSchedulerProvider that FinesModule supplies. Only
 * fetchFinesByCarId narrows fines to unpaid or in-process ones; the other calls pass the server
 * data through.
 */
package fines.domain.repository

import core.utils.AppSchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Fine

class TrafficFineRepository @Inject constructor(
    private val trafficFinesApi: TrafficFinesApi,
    private val schedulerProvider: AppSchedulerProvider
) {

    /**
     * Returns the server list as is, without the isUnpaidOrInProcess filter used for a single car.
     */
    fun fetchAllUnpaidFines(): Observable<List<Fine>> =
        trafficFinesApi.getAllUnpaidFines()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    fun fetchFinesByCarId(carId: Long): Observable<List<Fine>> =
        trafficFinesApi.getFinesByCarId(carId)
            .map(::onlyUnpaid)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    private fun onlyUnpaid(fines: List<Fine>): List<Fine> =
        fines.filter(Fine::isUnpaidOrInProcess)

    fun fetchAllCars(): Observable<List<Car>> =
        trafficFinesApi.getAllCars()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    /**
     * The !! checks run when saveCar is called, so a Car missing its inn, plate or nickname throws
     * NullPointerException to the caller instead of reaching onError. The response is a list of
     * fines, not the saved car.
     */
    fun saveCar(car: Car): Observable<List<Fine>> =
        trafficFinesApi.saveNewCar(
            inn = car.inn!!,
            car_plate = car.licensePlate!!,
            reg_cert_num = car.carNickname!!
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    /**
     * Completes with no value; a failed removal arrives through onError.
     */
    fun removeCar(carId: Long): Completable =
        trafficFinesApi.removeCar(carId = carId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    fun getCar(carId: Long): Observable<Car> =
        trafficFinesApi.getCar(carId = carId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    fun fetchVialotaionImage(fineId: Long): Observable<String> =
        trafficFinesApi.getViolationImage(fineId = fineId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    fun fetchFineWithPenalty(fineId: Long): Observable<Fine> =
        trafficFinesApi.getFineWithPenalty(fineId = fineId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

}
