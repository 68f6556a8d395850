/*
 * Retrofit calls for linked numbers: listing parents, sub numbers and price plans, adding with or
 * without PIN2, deleting, renaming, reordering and toggling balance notifications, each returning
 * an Observable of Response.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.lk.model.SubNumber
import storage.database.lk.model.Tariff

interface ManageNumbersApi {
	@POST("getParentsMsisdnList")
	fun getParentNumbers(): Observable<Response<List<AdminNumber>>>

	@POST("getSubUsers")
	fun getSubNumbers(): Observable<Response<List<SubNumber>>>

	@POST("getPricePlanList")
	fun getPricePlanList(): Observable<Response<List<Tariff>>>

	@FormUrlEncoded
	@POST("addSubUser")
	fun addSubNumber(
		@Field("childName") childName: String = "",
		@Field("childMsisdn") childMsisdn: String? = null
	): Observable<Response<String>>

	/**
	 * pin2 has no default and comes after defaulted parameters, so a caller that skips childName
	 * or childMsisdn must pass pin2 by name.
	 */
	@FormUrlEncoded
	@POST("addSubUserViaPin2")
	fun addSubNumberByPin(
		@Field("childName") childName: String = "",
		@Field("childMsisdn") childMsisdn: String? = null,
		@Field("pin2") pin2: String
	): Observable<Response<Boolean>>

	/**
	 * Both deleteNumbers overloads post to deleteSubUsers. This one sends only parentBan, and when
	 * that is null the form carries no field.
	 */
	@FormUrlEncoded
	@POST("deleteSubUsers")
	fun deleteNumbers(@Field("parentBan") parentBan: String? = null): Observable<Response<Boolean>>

	/**
	 * This overload also sends requestModel, a string the caller serializes beforehand. Named
	 * arguments keep it clear which overload is chosen.
	 */
	@FormUrlEncoded
	@POST("deleteSubUsers")
	fun deleteNumbers(
		@Field("requestModel") requestModel: String,
		@Field("parentBan") parentBan: String? = null
	): Observable<Response<Boolean>>

	/**
	 * subscriber carries the ban, and request carries the payload already encoded as a string.
	 * saveSubnumbersPositions uses the same pairing.
	 */
	@FormUrlEncoded
	@POST("updateSubUserName")
	fun editSubnumberName(
		@Field("subscriber") subnumberBan: String,
		@Field("request") subnumberWithName: String
	): Observable<Response<SubNumber>>

	@FormUrlEncoded
	@POST("setSubUsersRanging")
	fun saveSubnumbersPositions(
		@Field("subscriber") subnumberBan: String,
		@Field("request") subnumbersWithPositions: String
	): Observable<Response<Boolean>>

	/**
	 * The Boolean goes out under the form key activateStr.
	 */
	@FormUrlEncoded
	@POST("updateChildBalanceNotification")
	fun updateSubNumberBalanceNotification(
		@Field("activateStr") isActive: Boolean
	): Observable<Response<String>>
}
