/*
 * Main account API: profile read and update, package leftovers, identification, debts,
 * detalization, additional properties, tooltips, device info, avatar, logout and in-app status.
 * Calls without @FormUrlEncoded send no fields. Every reply except sendUserDeviceInfo and
 * userLogout comes wrapped in Response.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Completable
import io.reactivex.Observable

import kg.o.nurtelecom.model.Detalization
import kg.o.nurtelecom.model.FullDetalization
import kg.o.nurtelecom.model.InAppPushStatus
import kg.o.nurtelecom.model.ServiceWithDebt
import kg.o.nurtelecom.model.Tooltip
import kg.o.nurtelecom.model.TooltipAction
import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.lk.model.AdditionalPropertyKey
import storage.database.lk.model.AdditionalPropertyType
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.Profile
import storage.database.lk.model.ProfileInfo
import storage.database.wallet.model.WalletIdentificationInfo

interface NetworkApi {
	@POST("getServicesDetails")
	fun getUserActivePackages(): Observable<Response<List<PackageLeftover>>>

	@POST("getIdentificationInfoByBan")
	fun getIdentificationInfo(): Observable<Response<WalletIdentificationInfo>>

	@POST("getProfile")
	fun getProfile(): Observable<Response<Profile>>

	@POST("getUserProfileInfo")
	fun getProfileInfo(): Observable<Response<ProfileInfo>>

	/**
	 * Every profile field is a required string, so each update sends all of them. Only sex is
	 * nullable, and a null sex is left out of the form.
	 */
	@FormUrlEncoded
	@POST("updateUserProfileInfo")
	fun updateProfileInfo(
			@Field("firstName") firstName: String,
			@Field("lastName") lastName: String,
			@Field("patronymic") patronymic: String,
			@Field("email") email: String,
			@Field("passportNumber") passportNumber: String,
			@Field("passportAuthority") passportAuthority: String,
			@Field("passportStartDate") passportStartDate: String,
			@Field("passportEndDate") passportEndDate: String,
			@Field("passportAddress") passportAddress: String,
			@Field("inn") inn: String,
			@Field("sex") sex: Int?
	): Observable<Response<Boolean>>

	@POST("getCurrentServiceWithDebt")
	fun getCurrentServiceWithDebt(): Observable<Response<List<ServiceWithDebt>>>

	/**
	 * The parameter locale is sent under the form key language.
	 */
	@FormUrlEncoded
	@POST("updateBillingLanguage")
	fun updateBillingLanguage(
			@Field("language") locale: String
	): Observable<Response<String>>

	@FormUrlEncoded
	@POST("validateProfileEmail")
	fun sendEmailAddress(
			@Field("email") email: String
	): Observable<Response<String>>

	@FormUrlEncoded
	@POST("changePhoneNumber")
	fun changePhoneNumber(
			@Field("newNumber") number: String
	): Observable<Response<String>>

	/**
	 * Both dates travel as plain strings, so the caller formats them. type is sent as its decimal
	 * string.
	 */
	@FormUrlEncoded
	@POST("getDetalization")
	fun getDetalization(
			@Field("startDate") fromDate: String,
			@Field("endDate") endDate: String,
			@Field("type") type: Int
	): Observable<Response<List<Detalization>>>

	@FormUrlEncoded
	@POST("getActualFullDetailing")
	fun getFullDetalization(
			@Field("startDate") fromDate: String,
			@Field("endDate") endDate: String
	): Observable<Response<FullDetalization>>

	/**
	 * Takes the same date pair as getFullDetalization plus fileType and a target email. The reply
	 * is only a Response of String, not the detalization itself.
	 */
	@FormUrlEncoded
	@POST("sendFullDetailizationWithExactDates")
	fun sendFullDetalization(
			@Field("startDate") fromDate: String,
			@Field("endDate") endDate: String,
			@Field("fileType") fileType: String,
			@Field("email") email: String
	): Observable<Response<String>>

	/**
	 * Retrofit's string conversion form-encodes the enum arguments; by default this is toString,
	 * which gives the constant name. save and get use the same type and key pair.
	 */
	@FormUrlEncoded
	@POST("lk-additional-properties/save")
	fun saveUserAdditionalProperty(
			@Field("propertyType") propertyType: AdditionalPropertyType,
			@Field("key") key: AdditionalPropertyKey,
			@Field("value") value: Boolean
	): Observable<Response<Boolean>>

	@FormUrlEncoded
	@POST("lk-additional-properties/get-by-type-and-key")
	fun getUserAdditionalProperty(
			@Field("propertyType") propertyType: AdditionalPropertyType,
			@Field("key") key: AdditionalPropertyKey
	): Observable<Response<Boolean>>

	/**
	 * client defaults to MYO, and updateLtpTooltip has the same default, so callers normally omit
	 * it.
	 */
	@FormUrlEncoded
	@POST("getLtpTooltip")
	fun fetchLtpTooltip(
			@Field("client") client: String = "MYO"
	): Observable<Response<Tooltip>>

	/**
	 * The TooltipAction enum is sent through the same string conversion as the additional-property
	 * enums.
	 */
	@FormUrlEncoded
	@POST("updateLtpTooltipWithAction")
	fun updateLtpTooltip(
			@Field("id") id: Long,
			@Field("action") action: TooltipAction,
			@Field("client") client: String = "MYO"
	): Observable<Response<Boolean>>

	/**
	 * Returns Completable, so callers learn only success or failure, and no reply body is parsed.
	 */
	@FormUrlEncoded
	@POST("checkUserDevice")
	fun sendUserDeviceInfo(
			@Field("deviceModel") deviceInfo: String
	): Completable

	@POST("getUserAvatar")
	fun getUserAvatar(): Observable<Response<String>>

	/**
	 * Typed Any, so the logout reply is not parsed into a model.
	 */
	@POST("logout")
	fun userLogout(): Observable<Any>

	@POST("getOTVPassword")
	fun getOtvPassword(): Observable<Response<String>>

	/**
	 * Both the Long id and the InAppPushStatus enum are sent as strings in the form.
	 */
	@FormUrlEncoded
	@POST("set-targeted-notification-status")
	fun setInAppPushViewed(
			@Field("inAppId") id: Long,
			@Field("status") status: InAppPushStatus
	): Observable<Response<Any>>
}
