/*
 * Moves a Location through an Android Parcel using the Parceler library. writeToParcel and CREATOR
 * hand off to the companion's write and read, which share one IdentityCollection per call, so an
 * instance seen before is stored only as its key. Each field is reached by name through
 * InjectionUtil. read must consume values in exactly the order write produces them.
 */
package o.map.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one Location: the instance passed in is what getParcel returns and what writeToParcel
 * writes.
 */
class `Location$$Parcelable` (private val location: Location) : Parcelable, ParcelWrapper<Location> {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write means back-references resolve only within
        // this one parcel.
        write(location, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Location {
        return this.location
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Location$$Parcelable`> = object : Parcelable.Creator<`Location$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Location$$Parcelable` {
                // Mirrors writeToParcel, starting read with its own empty IdentityCollection.
                return `Location$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Location$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: Location, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key of -1 means the instance is unseen; any other key is written alone, so read
            // can return the instance it already built.
            val hash = identity.getKey(`object`)
            if (hash != -1) {
                parcel.writeInt(hash)
            } else {
                parcel.writeInt(identity.put(`object`))

                // Strings go in directly, null included, and come back as null.
                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "address"))

                // Nullable numbers use a flag int. For example, id 7 writes 1 then 7, while a null
                // id writes only -1; read checks the flag for >= 0 before reading a value, so the
                // flag and value must stay paired.
                if (InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, `object`, "lng") == null)
                    parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, `object`, "lng") as Double).toDouble())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "name"))

                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "gradientStart"))

                if (InjectionUtil.getField(Int::class.javaObjectType, Location::class.java, `object`, "id") == null)
                    parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt((InjectionUtil.getField(Int::class.javaObjectType, Location::class.java, `object`, "id") as Int).toInt())
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "iconUrl"))
                // The enum is stored by constant name, or as a null string when type is absent.
                val `val` = InjectionUtil.getField(MarkerType::class.java, Location::class.java, `object`, "type")
                parcel.writeString(`val`?.name)

                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "gradientEnd"))

                parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, `object`, "workTime"))
                if (InjectionUtil.getField(Long::class.javaObjectType, Location::class.java, `object`, "categoryId") == null)
                    parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong((InjectionUtil.getField(Long::class.javaObjectType, Location::class.java, `object`, "categoryId") as Long).toLong())
                }

                if (InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, `object`, "lat") == null)
                    parcel.writeInt(-1)
                else {
                    parcel.writeInt(1)
                    parcel.writeDouble((InjectionUtil.getField(Double::class.javaObjectType, Location::class.java, `object`, "lat") as Double).toDouble())
                }
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Location {
            // The first int is either the key of an instance already read from this parcel or the
            // key of a new one.
            val hash = parcel.readInt()
            if (identity.containsKey(hash)) {
                // A reserved key belongs to an object still being filled, so returning it would
                // hand out a half-built Location; the code throws instead.
                if (identity.isReserved(hash))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                return identity.get(hash) as Location
            } else {
                // The new object is registered under a reserved slot before its fields are read,
                // and again under the parcel's key at the end.
                val hash_reservation = identity.reserve()

                val `object` = Location()
                identity.put(hash_reservation, `object`)

                // Order here must match write exactly: address, lng, name, gradientStart, id,
                // iconUrl, type, gradientEnd, workTime, categoryId, lat. Moving one step on either
                // side shifts every later value.
                InjectionUtil.setField(Location::class.java, `object`, "address", parcel.readString())

                var `val`: Double? = null
                if (parcel.readInt() >= 0)
                    `val` = parcel.readDouble()
                InjectionUtil.setField(Location::class.java, `object`, "lng", `val`)

                InjectionUtil.setField(Location::class.java, `object`, "name", parcel.readString())

                InjectionUtil.setField(Location::class.java, `object`, "gradientStart", parcel.readString())

                var idValue: Int? = null
                if (parcel.readInt() >= 0)
                    idValue = parcel.readInt()
                InjectionUtil.setField(Location::class.java, `object`, "id", idValue)

                InjectionUtil.setField(Location::class.java, `object`, "iconUrl", parcel.readString())

                val typeName = parcel.readString()
                val type: MarkerType?
                if (typeName == null)
                    type = null
                else
                    type = java.lang.Enum.valueOf(MarkerType::class.java, typeName)
                InjectionUtil.setField(Location::class.java, `object`, "type", type)

                InjectionUtil.setField(Location::class.java, `object`, "gradientEnd", parcel.readString())

                InjectionUtil.setField(Location::class.java, `object`, "workTime", parcel.readString())

                var categoryIdValue: Long? = null
                if (parcel.readInt() >= 0)
                    categoryIdValue = parcel.readLong()
                InjectionUtil.setField(Location::class.java, `object`, "categoryId", categoryIdValue)


                var latValue: Double? = null
                if (parcel.readInt() >= 0)
                    latValue = parcel.readDouble()
                InjectionUtil.setField(Location::class.java, `object`, "lat", latValue)

                identity.put(hash, `object`)

                return `object`
            }
        }
    }

}
