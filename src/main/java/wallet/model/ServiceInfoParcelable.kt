/*
 * Writes a ServiceInfo into an Android Parcel and rebuilds it, getting and setting each property
 * by name through InjectionUtil. write and read walk the same field order: identity key,
 * isNotActive, serviceCode, serviceId, serviceName, message, timeout, isAvailable, availability.
 * Each nullable Boolean or Int is written as -1 for null, or as 1 followed by its value. An
 * IdentityCollection kept for one call maps instances to integer keys, so a repeated instance
 * travels as its key alone.
 */
package wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this class up by the "$$Parcelable" suffix, so the name must stay as is.
class `ServiceInfo$$Parcelable`(private val serviceInfo: ServiceInfo) : Parcelable, ParcelWrapper<ServiceInfo>
{
    /**
     * Each top-level write starts with a fresh IdentityCollection, so instance sharing is tracked
     * only within this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = write(serviceInfo, parcel, flags, IdentityCollection())

    override fun getParcel() = serviceInfo

    override fun describeContents() = 0

    companion object
    {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceInfo$$Parcelable`>
        {

            override fun createFromParcel(parcel: Parcel): `ServiceInfo$$Parcelable`
            {
                // A fresh IdentityCollection here mirrors writeToParcel, so the keys written there
                // resolve during this read.
                return `ServiceInfo$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceInfo$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(target: ServiceInfo, parcel: Parcel, flags: Int, identityMap: IdentityCollection)
        {

            // A result of -1 means this instance has not yet been written during the current call.
            val id = identityMap.getKey(target)

            if (id != -1)
            {
                // A repeat gets only its key, and read then returns the instance it already built
                // for that key.
                parcel.writeInt(id)
            }
            else
            {
                // Registers the instance and writes its new key before its fields, so read sees
                // the key first.
                parcel.writeInt(identityMap.put(target))
                var isNotActive: Any?

                isNotActive = InjectionUtil.getField(Boolean::class.javaObjectType, ServiceInfo::class.java, target, "isNotActive")
                // For example, null writes just -1, false writes 1 then 0, and true writes 1 then
                // 1.
                if (isNotActive == null)
                {
                    parcel.writeInt(-1)
                }
                else
                {
                    parcel.writeInt(1)
                    parcel.writeInt((if (InjectionUtil.getField(Boolean::class.javaObjectType, ServiceInfo::class.java, target, "isNotActive")!!) 1 else 0))
                }

                // Property names are passed as strings, so renaming a ServiceInfo property means
                // changing these names and the matching setField names in read.
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, ServiceInfo::class.java, target, "serviceCode")!!)
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, ServiceInfo::class.java, target, "serviceId")!!)
                parcel.writeString(InjectionUtil.getField(String::class.java, ServiceInfo::class.java, target, "serviceName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ServiceInfo::class.java, target, "message"))
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, ServiceInfo::class.java, target, "timeout")!!)
                if (InjectionUtil.getField(Boolean::class.javaObjectType, ServiceInfo::class.java, target, "isAvailable") == null)
                {
                    parcel.writeInt(-1)
                }
                else
                {
                    parcel.writeInt(1)
                    parcel.writeInt((if (InjectionUtil.getField(Boolean::class.javaObjectType, ServiceInfo::class.java, target, "isAvailable")!!) 1 else 0))
                }
                if (InjectionUtil.getField(Int::class.javaObjectType, ServiceInfo::class.java, target, "availability") == null)
                {
                    parcel.writeInt(-1)
                }
                else
                {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ServiceInfo::class.java, target, "availability")!!)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceInfo
        {

            val id = parcel.readInt()

            if (identityMap.containsKey(id))
            {
                // A key that is still marked reserved cannot be resolved to an instance, so
                // reading stops with ParcelerRuntimeException.
                if (identityMap.isReserved(id))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most " + "likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                else
                {
                    return identityMap.get(id) as ServiceInfo
                }
            }

            // The empty instance is registered under a reserved key before any field is read, and
            // under the parcel's key once it is filled.
            val reservation = identityMap.reserve()
            val instance = ServiceInfo()
            identityMap.put(reservation, instance)

            // The flag int is read first, and the value int is consumed only when the flag is not
            // negative, matching write's form of -1 or 1 then the value.
            val isNotActive: Boolean? = if (parcel.readInt() < 0) null else parcel.readInt() == 1
            InjectionUtil.setField(ServiceInfo::class.java, instance, "isNotActive", isNotActive)
            InjectionUtil.setField(ServiceInfo::class.java, instance, "serviceCode", parcel.readLong())
            InjectionUtil.setField(ServiceInfo::class.java, instance, "serviceId", parcel.readLong())
            InjectionUtil.setField(ServiceInfo::class.java, instance, "serviceName", parcel.readString())
            InjectionUtil.setField(ServiceInfo::class.java, instance, "message", parcel.readString())
            InjectionUtil.setField(ServiceInfo::class.java, instance, "timeout", parcel.readLong())
            // These reads must keep write's order, because swapping any two would shift every
            // later value.
            InjectionUtil.setField(ServiceInfo::class.java, instance, "isAvailable", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(ServiceInfo::class.java, instance, "availability", if (parcel.readInt() < 0) null else parcel.readInt())
            identityMap.put(id, instance)
            return instance
        }
    }
}
