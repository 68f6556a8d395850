/*
 * Retrofit POST calls for a user's cars and their traffic fines. They list, fetch, save and delete
 * cars, list fines by car or by status, and fetch a violation image or a fine with penalty.
 * Deleting a car yields a Completable, and every other call yields an Observable of parsed models.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Completable
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.moy_o.model.Fine
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TrafficFinesApi {

    @POST("get-usercars")
    fun getAllCars(): Observable<List<Car>>

    @FormUrlEncoded
    @POST("get-usercar")
    fun getCar(@Field("id") carId: Long): Observable<Car>

    @FormUrlEncoded
    @POST("fines")
    fun getFinesByCarId(@Field("id") carId: Long): Observable<List<Fine>>

    @FormUrlEncoded
    @POST("user-fines")
    fun getAllUnpaidFines(@Field("status") state: Long = 0): Observable<List<Fine>>

    @FormUrlEncoded
    @POST("fine-image")
    fun getViolationImage(@Field("fineId") fineId: Long): Observable<String>

    @FormUrlEncoded
    @POST("fine-with-penalty")
    fun getFineWithPenalty(@Field("fineId") fineId: Long): Observable<Fine>

    @FormUrlEncoded
    @POST("delete-usercar")
    fun removeCar(@Field("id") carId: Long): Completable

    /**
     * Saving a car answers with a list of fines rather than the saved car. The reg_cert_num
     * argument is sent as the car_nickname field.
     */
    @FormUrlEncoded
    @POST("save-usercar")
    fun saveNewCar(
            @Field("inn") inn: String,
            @Field("license_plate") car_plate: String,
            @Field("car_nickname") reg_cert_num: String
    ): Observable<List<Fine>>

}//interface
