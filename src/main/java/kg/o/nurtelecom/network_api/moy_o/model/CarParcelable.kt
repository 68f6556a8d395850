/*
 * Turns a Car into Android Parcel data and back, in the Parceler wrapper format. write emits an
 * identity key and then each field in a fixed order, and read consumes them in that same order. An
 * IdentityCollection records cars already handled within one pass, so a repeated instance is
 * written as its key alone. writeToParcel and createFromParcel each start a fresh collection, so
 * this sharing never spans two parcels.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class CarParcelable(private val car: Car) : Parcelable, ParcelWrapper<Car> {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarParcelable> {

            override fun newArray(size: Int) = arrayOfNulls<CarParcelable?>(size)

            // The fresh collection mirrors writeToParcel, so keys read back match the ones
            // written.
            override fun createFromParcel(parcel: Parcel) = CarParcelable(read(parcel, IdentityCollection()))

        }

        @JvmStatic
        fun write(car: Car, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A car already in identityMap is written as its key only; read then returns the
            // earlier instance rather than a second copy.
            val id = identityMap.getKey(car)
            if (id != -1) {
                parcel.writeInt(id)
                return
            } else {
                val thisId = identityMap.put(car)
                parcel.writeInt(thisId)

                // Parcel values carry no names, so this order must match read exactly or every
                // later field is misread.
                parcel.writeString(InjectionUtil.getField(String::class.java, Car::class.java, car, "licensePlate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Car::class.java, car, "lastCheckDate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Car::class.java, car, "inn"))
                // The boolean is stored as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Car::class.java, car, "isUnpaidFineExist") as Boolean) 1 else 0)

                // A nullable id is written as a marker: a null id gives -1 with nothing after it,
                // and an id of 42 gives 1 followed by 42L.
                val carId = InjectionUtil.getField(java.lang.Long::class.java, Car::class.java, car, "id") as Long?
                if (carId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(carId)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, Car::class.java, car, "carNickname"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Car::class.java, car, "ban"))
                parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Car::class.java, car, "countNotPaidFines") as Int)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Car {

            val thisId = parcel.readInt()
            if (identityMap.containsKey(thisId)) {
                // A key that is still reserved belongs to a car whose fields are still being read,
                // so reaching it again means a reference loop.
                if (identityMap.isReserved(thisId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(thisId) as Car
            }
            val car = Car()
            // The slot is reserved before the fields are read, so a loop back to this car is
            // caught by the check above.
            val reservedId = identityMap.reserve()
            identityMap.put(reservedId, car)

            car.licensePlate = parcel.readString()
            car.lastCheckDate = parcel.readString()
            car.inn = parcel.readString()
            car.isUnpaidFineExist = parcel.readInt() == 1

            var idMarker = parcel.readInt()
            // Any negative marker means null; otherwise the long that write put after the marker
            // is read.
            car.id = if (idMarker < 0) null else parcel.readLong()

            car.carNickname = parcel.readString()
            car.ban = parcel.readString()
            car.countNotPaidFines = parcel.readInt()

            identityMap.put(thisId, car)
            return car
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(car, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Car {
        return car
    }
}
