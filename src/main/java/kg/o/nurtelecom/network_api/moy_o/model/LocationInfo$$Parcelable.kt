/*
 * Carries a LocationInfo across an Android Parcel with the same layout as the Location wrapper:
 * identity key, then latitude, then longitude, each coordinate behind a null marker. The static
 * write and read share an IdentityCollection with their caller, so a LocationInfo repeated within
 * one parcel is stored once and rebuilt as a single object. Fields are reached by the strings
 * "latitude" and "longitude", which must match the property names in LocationInfo.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LocationInfo$$Parcelable`:Parcelable, ParcelWrapper<LocationInfo>{

	private val locationInfo: LocationInfo?

	constructor(data: LocationInfo?) {

		this.locationInfo = data
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Starts a fresh identity map, so sharing spans only this one parcel.
		write(this.locationInfo, dest, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun getParcel(): LocationInfo? {
		return locationInfo
	}

	companion object {

		@JvmField val CREATOR = object: Parcelable.Creator<`LocationInfo$$Parcelable`>{

			override fun createFromParcel(parcel: Parcel): `LocationInfo$$Parcelable` {
				return `LocationInfo$$Parcelable`(read(parcel, IdentityCollection()))
			}

			override fun newArray(size: Int): kotlin.Array<`LocationInfo$$Parcelable`?> {
				return arrayOfNulls<`LocationInfo$$Parcelable`>(size)
			}
		}

		@JvmStatic
		fun write(locationInfo: LocationInfo?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
			var identity = identityMap.getKey(locationInfo)
			if (identity != -1) {
				// Already written: only its key goes into the parcel
				dest.writeInt(identity)
			} else {
				identity = identityMap.put(locationInfo)
				dest.writeInt(identity)
				// Null writes only -1; a value writes 1 and then the double, so -73.9 becomes 1,
				// -73.9.
				if (InjectionUtil.getField(Double::class.javaObjectType, LocationInfo::class.java, locationInfo, "latitude") == null) {
					dest.writeInt(-1)
				} else {
					dest.writeInt(1)
					dest.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, LocationInfo::class.java, locationInfo, "latitude")) as Double)
				}

				if (InjectionUtil.getField(Double::class.javaObjectType, LocationInfo::class.java, locationInfo, "longitude") == null) {
					dest.writeInt(-1)
				} else {
					dest.writeInt(1)
					dest.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, LocationInfo::class.java, locationInfo, "longitude")) as Double)
				}
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): LocationInfo {
			val identity = parcel.readInt()
			if (identityMap.containsKey(identity)) {
				// A reserved key means the instance is still being built
				if (identityMap.isReserved(identity)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				}
				return identityMap.get<LocationInfo>(identity) as LocationInfo
			}
			// Reserving first lets a back-reference to this key resolve to the object being filled
			// rather than to a new one.
			val reservation = identityMap.reserve()
			val locationInfo = LocationInfo()
			identityMap.put(reservation, locationInfo)
			// The marker decides whether a double follows; reading one when write put none would
			// shift every later value.
			val latitude: Double? = if(parcel.readInt() < 0) null else parcel.readDouble()
			InjectionUtil.setField(LocationInfo::class.java, locationInfo, "latitude", latitude)
			val longitude: Double? = if(parcel.readInt() < 0) null else parcel.readDouble()
			InjectionUtil.setField(LocationInfo::class.java, locationInfo, "longitude", longitude)
			identityMap.put(identity, locationInfo)
			return locationInfo
		}
	}
}
