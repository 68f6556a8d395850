/*
 * Lets a LocationModel travel through an Android Parcel, with the companion's write and read doing
 * the field-by-field work. write gives each object a key in an IdentityCollection and writes that
 * key first. An instance that was already written is emitted as its key alone, so shared
 * references are not serialized twice. read follows the same field order: latitude,
 * whereServiceNumber, description, url, longitude. Fields are read and set by name through
 * InjectionUtil. If write and read are reordered differently, every later value is read wrong.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wrapper that is both Parcelable and a ParcelWrapper; getParcel returns the wrapped model
 * unchanged, which may be null.
 */
class `LocationModel$$Parcelable`(locationModel: LocationModel?) : Parcelable, ParcelWrapper<LocationModel> {
    private val locationModel: LocationModel?

    init {
        this.locationModel = locationModel
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write limits key sharing to this one parcel.
        write(locationModel, out, flags, IdentityCollection())
    }

    override fun getParcel(): LocationModel? {
        return locationModel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`LocationModel$$Parcelable`> = object : Parcelable.Creator<`LocationModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LocationModel$$Parcelable` {
                // Reading also starts a new IdentityCollection, so keys match those assigned by
                // the matching write.
                return `LocationModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LocationModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(locationModel: LocationModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means this instance was already written in this pass, so only
            // its key is stored.
            val assignedKey = identityMap.getKey(locationModel)
            if (assignedKey != -1) {
                parcel.writeInt(assignedKey)
            } else {
                // The new key is written before the fields, so read can register the instance
                // before reading nested objects.
                val newKey = identityMap.put(locationModel)
                parcel.writeInt(newKey)
                val latitude = InjectionUtil.getField(Double::class.javaObjectType, LocationModel::class.java, locationModel, "latitude")
                // A nullable double is written as a flag then the value: null writes only -1,
                // while 42.87 writes 1 and then 42.87.
                if (latitude == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, LocationModel::class.java, locationModel, "latitude").toDouble())
                }
                // The nested WhereServiceNumber shares the same identityMap, so instances reused
                // across the object graph get one key.
                `WhereServiceNumber$$Parcelable`.write(InjectionUtil.getField(WhereServiceNumber::class.java, LocationModel::class.java, locationModel, "whereServiceNumber"), parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, LocationModel::class.java, locationModel, "description"))
                parcel.writeString(InjectionUtil.getField(String::class.java, LocationModel::class.java, locationModel, "url"))
                val longitude = InjectionUtil.getField(Double::class.javaObjectType, LocationModel::class.java, locationModel, "longitude")
                if (longitude == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, LocationModel::class.java, locationModel, "longitude").toDouble())
                }
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): LocationModel? {
            val key = parcel.readInt()
            // A known key means the instance was already rebuilt, so that same object is returned
            // instead of a copy.
            if (identityMap.containsKey(key)) {
                // A key that is reserved but has no object yet means reading looped back into an
                // unfinished instance.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(key) as LocationModel?
            }
            // The empty model is stored under a reserved key before its fields are read, so nested
            // reads that point back can resolve to it.
            val reservedKey = identityMap.reserve()
            val locationModel = LocationModel()
            identityMap.put(reservedKey, locationModel)
            var latitude: Double?
            if (parcel.readInt() < 0) {
                latitude = null
            } else {
                latitude = parcel.readDouble()
            }
            InjectionUtil.setField(LocationModel::class.java, locationModel, "latitude", latitude)
            InjectionUtil.setField(LocationModel::class.java, locationModel, "whereServiceNumber", `WhereServiceNumber$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(LocationModel::class.java, locationModel, "description", parcel.readString())
            InjectionUtil.setField(LocationModel::class.java, locationModel, "url", parcel.readString())
            var longitude: Double?
            if (parcel.readInt() >= 0) {
                longitude = parcel.readDouble()
            } else {
                longitude = null
            }
            InjectionUtil.setField(LocationModel::class.java, locationModel, "longitude", longitude)
            // The model is also stored under the key read from the parcel, so later copies of that
            // key return this instance.
            identityMap.put(key, locationModel)
            return locationModel
        }
    }
}
