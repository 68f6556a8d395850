/*
 * Writes a ServiceCommission into an Android Parcel and rebuilds it from one, wrapping the object
 * so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. That map records instance ids, so
 * an object already seen in the same parcel is sent as its id alone. Fields are reached by name
 * through InjectionUtil, and read must consume values in the order write emits them: id, from,
 * fixed, percent.
 */
package wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceCommission$$Parcelable` : Parcelable, ParcelWrapper<ServiceCommission> {
    private var serviceCommission: ServiceCommission

    constructor(serviceCommission: ServiceCommission) {
        this.serviceCommission = serviceCommission
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(serviceCommission, dest, flags, IdentityCollection())
    }

    override fun getParcel(): ServiceCommission {
        return serviceCommission
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ServiceCommission$$Parcelable`> = object : Parcelable.Creator<`ServiceCommission$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ServiceCommission$$Parcelable` {
                return `ServiceCommission$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceCommission$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun write(serviceCommission: ServiceCommission, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet in the map; a known instance is written as
            // its id only.
            val id = identityMap.getKey(serviceCommission)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identityMap.put(serviceCommission))
                parcel.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, ServiceCommission::class.java, serviceCommission, "from") as Double)
                // Each nullable Double gets a marker int, -1 for null or 1 followed by the value;
                // for example fixed = 2.5 writes 1 then 2.5, while fixed = null writes only -1.
                if (InjectionUtil.getField(Double::class.javaObjectType, ServiceCommission::class.java, serviceCommission, "fixed") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, ServiceCommission::class.java, serviceCommission, "fixed") as Double)
                }
                if (InjectionUtil.getField(Double::class.javaObjectType, ServiceCommission::class.java, serviceCommission, "percent") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, ServiceCommission::class.java, serviceCommission, "percent") as Double)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceCommission {
            // The first int is the writer's identity key; a key already in the map means this
            // object was read earlier in the parcel.
            val realId = parcel.readInt()
            if (identityMap.containsKey(realId)) {
                // A reserved key points to an object still under construction, so reading stops
                // with an exception instead of returning it.
                if (identityMap.isReserved(realId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<ServiceCommission>(realId)
            } else {
                // The new instance is registered under a reserved id before its fields are set,
                // then under realId so that later references to the writer's key resolve to it.
                val id = identityMap.reserve()
                val serviceCommission = ServiceCommission()
                identityMap.put(id, serviceCommission)
                InjectionUtil.setField(ServiceCommission::class.java, serviceCommission, "from", parcel.readDouble())
                var commissionValue: Double? = null
                // A marker of 0 or more means a value follows, and -1 leaves the field null.
                if (parcel.readInt() >= 0) {
                    commissionValue = parcel.readDouble()
                }

                InjectionUtil.setField(ServiceCommission::class.java, serviceCommission, "fixed", commissionValue)
                // The local is reset so that a null percent does not inherit the fixed value read
                // just before.
                commissionValue = null
                if (parcel.readInt() >= 0) {
                    commissionValue = parcel.readDouble()
                }

                InjectionUtil.setField(ServiceCommission::class.java, serviceCommission, "percent", commissionValue)
                identityMap.put(realId, serviceCommission)
                return serviceCommission
            }
        }
    }
}
