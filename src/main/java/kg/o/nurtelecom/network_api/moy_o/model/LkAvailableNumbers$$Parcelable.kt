/*
 * Wraps an LkAvailableNumbers so it can travel through an Android Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. Those
 * two must keep the same order: identity key, expiry date, blocked flag, list size with its
 * AvailableNumberInfo records, then the reservation code. Fields are reached by name through
 * InjectionUtil, so these strings must match the model's property names.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList
import java.util.Date

class `LkAvailableNumbers$$Parcelable`:Parcelable, ParcelWrapper<LkAvailableNumbers> {

	private val lkAvailableNumbers: LkAvailableNumbers?

	constructor(data: LkAvailableNumbers?) {

		this.lkAvailableNumbers = data
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A new identity map per top-level write means repeated objects are shared only within
		// this one parcel.
		write(this.lkAvailableNumbers, dest, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun getParcel(): LkAvailableNumbers? {
		return lkAvailableNumbers
	}

	companion object {

		@JvmField val CREATOR = object: Parcelable.Creator<`LkAvailableNumbers$$Parcelable`>{

			override fun createFromParcel(parcel: Parcel): `LkAvailableNumbers$$Parcelable` {
				return `LkAvailableNumbers$$Parcelable`(read(parcel, IdentityCollection()))
			}

			override fun newArray(size: Int): kotlin.Array<`LkAvailableNumbers$$Parcelable`?> {
				return arrayOfNulls<`LkAvailableNumbers$$Parcelable`>(size)
			}
		}

		@JvmStatic
		fun write(lkAvailableNumbers: LkAvailableNumbers?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
			var identity = identityMap.getKey(lkAvailableNumbers)
			if (identity != -1) {
				// Already written: only its key goes into the parcel
				dest.writeInt(identity)
			} else {
				// The key is registered before any field is written, so a later reference to this
				// same object is written as just that key.
				identity = identityMap.put(lkAvailableNumbers)
				dest.writeInt(identity)
				val reservationExpiryDate = InjectionUtil.getField(Date::class.java, LkAvailableNumbers::class.java, lkAvailableNumbers, "reservationExpiryDate")
				dest.writeSerializable(reservationExpiryDate)
				// The flag is stored as an int, 1 for true and 0 for false; read turns any value
				// other than 1 into false.
				val reservationBlocked = InjectionUtil.getField(Boolean::class.javaPrimitiveType, LkAvailableNumbers::class.java, lkAvailableNumbers, "isReservationBlocked")
				dest.writeInt(if(reservationBlocked as Boolean) 1 else 0)
				val numbers: List<AvailableNumberInfo>? = InjectionUtil.getField(InjectionUtil.GenericType<List<AvailableNumberInfo>>(),
					LkAvailableNumbers::class.java,
					lkAvailableNumbers,
					"numbers")
				// -1 marks a null list, so read can tell it from an empty one: null writes -1, an
				// empty list writes 0, and a two-item list writes 2 followed by two nested
				// records.
				if (numbers == null) {
					dest.writeInt(-1)
				} else {
					dest.writeInt(numbers.size)
					val iterator = numbers.iterator()

					while (iterator.hasNext()) {
						val info = iterator.next()
						// The nested writer gets the same identityMap, so an AvailableNumberInfo
						// seen twice is stored once.
						`AvailableNumberInfo$$Parcelable`.write(info, dest, flags, identityMap)
					}
				}
                val reservationCode = InjectionUtil.getField(String::class.java, LkAvailableNumbers::class.java, lkAvailableNumbers, "reservationCode")
                dest.writeString(reservationCode)
			}
		}

		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): LkAvailableNumbers {
			val identity = parcel.readInt()
			if (identityMap.containsKey(identity)) {
				// A reserved key means the instance is still being built
				if (identityMap.isReserved(identity)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				}
				return identityMap.get<LkAvailableNumbers>(identity) as LkAvailableNumbers
			}
			// The empty object is bound to a reserved key before its fields are read, so nested
			// reads that point back to it get this instance.
			val reservation = identityMap.reserve()
			val lkAvailableNumbers = LkAvailableNumbers()
			identityMap.put(reservation, lkAvailableNumbers)
			val reservationExpiryDate = parcel.readSerializable() as Date?
			InjectionUtil.setField(LkAvailableNumbers::class.java, lkAvailableNumbers, "reservationExpiryDate", reservationExpiryDate)
			val reservationBlocked = parcel.readInt()
			InjectionUtil.setField(LkAvailableNumbers::class.java, lkAvailableNumbers, "isReservationBlocked", reservationBlocked == 1)
			// A size of -1 leaves numbers null and skips the loop, since 0 < -1 is false; 0 gives
			// an empty list.
			val size = parcel.readInt()
			val numbers:ArrayList<AvailableNumberInfo>? = if (size < 0) null else ArrayList<AvailableNumberInfo>(size)
			var index = 0

			while (index < size) {
				numbers!!.add(`AvailableNumberInfo$$Parcelable`.read(parcel, identityMap))
				++index
			}

			InjectionUtil.setField(LkAvailableNumbers::class.java, lkAvailableNumbers, "numbers", numbers)
			val reservationCode = parcel.readString()
			InjectionUtil.setField(LkAvailableNumbers::class.java, lkAvailableNumbers, "reservationCode", reservationCode)
			// The object is also filed under the key read from the parcel.
			identityMap.put(identity, lkAvailableNumbers)
			return lkAvailableNumbers
		}
	}
}
