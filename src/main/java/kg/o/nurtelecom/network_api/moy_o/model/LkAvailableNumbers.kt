/*
 * Holds available numbers with a reservation code, expiry date and blocked flag, and converts
 * itself to and from JSON with Gson.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.util.Date

@Parcel
data class LkAvailableNumbers (
	@SerializedName("numbers") var numbers:List<AvailableNumberInfo>? = null,
	@SerializedName("reservationCode") var reservationCode:String? = null,
	@SerializedName("reservationExpiryDate") var reservationExpiryDate:Date? = null,
	@SerializedName("isReservationBlocked") var isReservationBlocked:Boolean = false
) {
	fun serialize(): String {
		return Gson().toJson(this)
	}

	companion object {
		// Returns null when the JSON cannot be parsed
		fun deserialize(json: String?): LkAvailableNumbers? {
			var obj: LkAvailableNumbers? = null
			try {
				obj = Gson().fromJson<LkAvailableNumbers>(json, LkAvailableNumbers::class.java)
			} catch (e: Exception) {}
			return obj
		}
	}
}
