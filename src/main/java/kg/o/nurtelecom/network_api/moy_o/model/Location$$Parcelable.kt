/*
 * Moves a Location through an Android Parcel, using a shared IdentityCollection so an instance met
 * twice in one parcel is written once and read back as one object. write records the identity key,
 * then latitude, then longitude. read must take them in that same order, which differs from the
 * constructor's longitude-first order. Each coordinate is reached by field name through
 * InjectionUtil.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Location$$Parcelable`:Parcelable, ParcelWrapper<Location> {

	private val location: Location?

	constructor(data: Location?) {

		this.location = data
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		write(this.location, dest, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun getParcel(): Location? {
		return location
	}

	companion object {

		@JvmField val CREATOR = object: Parcelable.Creator<`Location$$Parcelable`>{

			override fun createFromParcel(parcel: Parcel): `Location$$Parcelable` {
				return `Location$$Parcelable`(read(parcel, IdentityCollection()))
			}

			override fun newArray(size: Int): kotlin.Array<`Location$$Parcelable`?> {
				return arrayOfNulls<`Location$$Parcelable`>(size)
			}
		}

		@JvmStatic
		fun write(location: Location?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
			var identity = identityMap.getKey(location)
			if (identity != -1) {
				// Already written: only its key goes into the parcel
				dest.writeInt(identity)
			} else {
				identity = identityMap.put(location)
				dest.writeInt(identity)
				// Each nullable Double gets a marker int first: -1 for null, or 1 followed by the
				// value. Latitude 42.5 with longitude null writes key, 1, 42.5, -1.
				if (InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, location, "latitude") == null) {
					dest.writeInt(-1)
				} else {
					dest.writeInt(1)
					dest.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, location, "latitude")) as Double)
				}

				if (InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, location, "longitude") == null) {
					dest.writeInt(-1)
				} else {
					dest.writeInt(1)
					dest.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, location, "longitude")) as Double)
				}
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): Location {
			val identity = parcel.readInt()
			if (identityMap.containsKey(identity)) {
				// A reserved key means the instance is still being built
				if (identityMap.isReserved(identity)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				}
				return identityMap.get<Location>(identity) as Location
			}
			// The empty Location is bound to the reserved key before any coordinate is read, and
			// the parcel's own key is added once reading ends.
			val reservation = identityMap.reserve()
			val location = Location()
			identityMap.put(reservation, location)
			// Any negative marker means null and no double is read, which keeps the position in
			// line with what write produced.
			val latitude: Double? = if(parcel.readInt() < 0) null else parcel.readDouble()
			InjectionUtil.setField(Location::class.java, location, "latitude", latitude)
			val longitude: Double? = if(parcel.readInt() < 0) null else parcel.readDouble()
			InjectionUtil.setField(Location::class.java, location, "longitude", longitude)
			identityMap.put(identity, location)
			return location
		}
	}
}
