/*
 * Writes a RequestedService into an Android Parcel and rebuilds it from one, so it can travel as a
 * Parcelable. write and read must handle fields in the same fixed order: amount, createdDate,
 * identifierCode, name, icon, id, serviceId, requisite, status. One IdentityCollection is shared
 * by a whole write or a whole read. It gives each instance an integer key, so an instance met
 * again is written only as its key. Fields are read and set by reflection through InjectionUtil
 * using the property names, which must match RequestedService.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RequestedService$$Parcelable`(private val requestedService: RequestedService) : Parcelable, ParcelWrapper<RequestedService> {

    /**
     * Returns the wrapped instance itself, so changes to it show in the caller's object.
     */
    override fun getParcel(): RequestedService {
        return requestedService
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(requestedService, out, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Writes the instance's key first, then its fields, but only the first time this
         * collection sees the instance.
         */
        @JvmStatic
        fun write(`object`: RequestedService?, out: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written; any other value is its earlier key,
            // and writing only that key lets read reuse the same object.
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                out.writeInt(id)
            } else {
                out.writeInt(identityMap.put(`object`))

                // A nullable number is written as a marker int, then the value. An amount of 12.5
                // writes 1 and then 12.5, while null writes only -1. read treats any negative
                // marker as null.
                if (InjectionUtil.getField(Double::class.javaObjectType, RequestedService::class.java, `object`, "amount") == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, RequestedService::class.java, `object`, "amount"))
                }

                out.writeString(InjectionUtil.getField(String::class.java, RequestedService::class.java, `object`, "createdDate"))

                // Enums are written by name, or as a null string when absent.
                out.writeString(InjectionUtil.getField(IdentifierCode::class.java, RequestedService::class.java, `object`, "identifierCode")?.name)

                out.writeString(InjectionUtil.getField(String::class.java, RequestedService::class.java, `object`, "name"))

                out.writeString(InjectionUtil.getField(String::class.java, RequestedService::class.java, `object`, "icon"))

                if (InjectionUtil.getField(Long::class.javaObjectType, RequestedService::class.java, `object`, "id") == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeLong(InjectionUtil.getField(Long::class.javaObjectType, RequestedService::class.java, `object`, "id"))
                }

                if (InjectionUtil.getField(Long::class.javaObjectType, RequestedService::class.java, `object`, "serviceId") == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeLong(InjectionUtil.getField(Long::class.javaObjectType, RequestedService::class.java, `object`, "serviceId"))
                }

                out.writeString(InjectionUtil.getField(String::class.java, RequestedService::class.java, `object`, "requisite"))

                out.writeString(InjectionUtil.getField(RequestedGovServiceStatus::class.java, RequestedService::class.java, `object`, "status")?.name)
            }
        }

        /**
         * Reads the key first, then either resolves it to an instance already built or builds a
         * new one in the same field order write used.
         */
        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): RequestedService? {
            val temp: RequestedService?
            val id = `in`.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved key belongs to an instance still being built, so reaching it again
                // means a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as RequestedService
                }
            } else {
                // The empty instance is registered under a reservation before its fields are read.
                val reservation = identityMap.reserve()
                val requestedService = RequestedService()
                identityMap.put(reservation, requestedService)
                temp = requestedService

                InjectionUtil.setField(RequestedService::class.java, temp, "amount", if (`in`.readInt() < 0) null else `in`.readDouble())

                InjectionUtil.setField(RequestedService::class.java, temp, "createdDate", `in`.readString())

                // valueOf throws IllegalArgumentException if the stored name is not a constant of
                // IdentifierCode.
                InjectionUtil.setField(RequestedService::class.java, temp, "identifierCode", `in`.readString()?.let { IdentifierCode.valueOf(it) })

                InjectionUtil.setField(RequestedService::class.java, temp, "name", `in`.readString())

                InjectionUtil.setField(RequestedService::class.java, temp, "icon", `in`.readString())

                InjectionUtil.setField(RequestedService::class.java, temp, "id", if (`in`.readInt() < 0) null else `in`.readLong())

                InjectionUtil.setField(RequestedService::class.java, temp, "serviceId", if (`in`.readInt() < 0) null else `in`.readLong())

                InjectionUtil.setField(RequestedService::class.java, temp, "requisite", `in`.readString())

                InjectionUtil.setField(
                    RequestedService::class.java,
                    temp,
                    "status",
                    `in`.readString()?.let { RequestedGovServiceStatus.valueOf(it) })

                // Stores the instance under the key read from the stream, so later references to
                // that key return this same object.
                identityMap.put(id, temp)
            }
            return temp
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`RequestedService$$Parcelable`> = object : Parcelable.Creator<`RequestedService$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `RequestedService$$Parcelable` {
                // Each top-level Parcel read starts a fresh IdentityCollection, so keys never
                // carry over between parcels.
                return `RequestedService$$Parcelable`(read(source, IdentityCollection())!!)
            }

            // Android uses this to allocate typed arrays. The slots start as null.
            override fun newArray(size: Int): Array<`RequestedService$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
