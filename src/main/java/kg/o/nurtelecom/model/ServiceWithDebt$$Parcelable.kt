/*
 * Wraps a ServiceWithDebt so it can travel through an Android Parcel, reading and writing its
 * seven fields by reflection through InjectionUtil. Writing and reading each use an
 * IdentityCollection that gives every object an integer id, and that id goes into the parcel
 * first. A second occurrence of the same instance is written as its id alone and read back as the
 * same object. Fields are written in a fixed order (durationDays, link, description, commission,
 * id, title, debt) and read in that same order. Each nullable number is preceded by a marker int:
 * -1 for null, 1 for present.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceWithDebt$$Parcelable`(private val serviceWithDebt: ServiceWithDebt) : Parcelable,
    ParcelWrapper<ServiceWithDebt> {

    /**
     * Hands back the wrapped instance unchanged, so unwrapping after a read yields the object that
     * read built.
     */
    override fun getParcel() = serviceWithDebt

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write means identity ids start over for each
        // parcel and only deduplicate within it.
        write(serviceWithDebt, parcel, flags, IdentityCollection())
    }

    /**
     * Zero tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceWithDebt$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `ServiceWithDebt$$Parcelable` {
                // Uses its own fresh IdentityCollection, mirroring writeToParcel, so the ids read
                // here are the ones assigned during that write.
                return `ServiceWithDebt$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) = arrayOfNulls<`ServiceWithDebt$$Parcelable`?>(size)
        }

        @JvmStatic
        fun write(
            serviceWithDebt: ServiceWithDebt,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {

            // A result of -1 means this instance has not been written yet in this parcel; any
            // other value is its earlier id.
            val existingId = identityMap.getKey(serviceWithDebt)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }

            // The new id is written before any field so the reader can register the object under
            // it.
            val id = identityMap.put(serviceWithDebt)
            parcel.writeInt(id)

            InjectionUtil.getField<Int>(
                Int::class.javaObjectType,
                ServiceWithDebt::class.java,
                serviceWithDebt,
                "durationDays"
            ).let { durationDays ->
                if (durationDays == null) {
                    // Null is encoded as marker -1 with no value after it; read treats any
                    // negative marker as null.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(durationDays)
                }
            }
            // Strings need no marker because writeString encodes null itself.
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceWithDebt::class.java,
                    serviceWithDebt,
                    "link"
                )
            )
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceWithDebt::class.java,
                    serviceWithDebt,
                    "description"
                )
            )
            // Same marker scheme as durationDays; for example commission 12.5 writes 1 then 12.5,
            // and null writes only -1.
            InjectionUtil.getField<Double>(
                Double::class.javaObjectType,
                ServiceWithDebt::class.java,
                serviceWithDebt,
                "commission"
            ).let { commission ->
                if (commission == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(commission)
                }
            }
            // The lambda parameter is named ident so it is not confused with the identity id
            // written at the start.
            InjectionUtil.getField<Long>(
                Long::class.javaObjectType,
                ServiceWithDebt::class.java,
                serviceWithDebt,
                "id"
            ).let { ident ->
                if (ident == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(ident)
                }
            }
            parcel.writeString(
                InjectionUtil.getField<String>(
                    String::class.java,
                    ServiceWithDebt::class.java,
                    serviceWithDebt,
                    "title"
                )
            )
            // Debt is the last field written, so it must also be the last one read.
            InjectionUtil.getField<Double>(
                Double::class.javaObjectType,
                ServiceWithDebt::class.java,
                serviceWithDebt,
                "debt"
            ).let { debt ->
                if (debt == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(debt)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceWithDebt {
            // The first int is always the identity id, whether or not the object's fields follow.
            val id = parcel.readInt()
            return if (identityMap.containsKey(id)) {
                // A reserved but unfilled id means the object is being referenced while it is
                // still being built, so no finished instance can be returned.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization " +
                                "cannot continue.  This error is most likely due to using @ParcelConstructor or " +
                                "@ParcelFactory."
                    )
                }
                // This id was already fully read earlier in the parcel, so the existing instance
                // is returned, which keeps shared references shared.
                identityMap.get<ServiceWithDebt>(id)
            } else {
                // The empty copy is registered before any field is read so the slot is taken while
                // reading is in progress.
                val reservedIndex = identityMap.reserve()
                val copy = ServiceWithDebt()
                identityMap.put(reservedIndex, copy)

                var durationDays_: Int? = null
                // Marker 1 means a value follows; marker -1 leaves null. The null is then set on
                // the field, replacing the constructor default of 0, so a written null comes back
                // as null rather than 0.
                if (parcel.readInt() >= 0) {
                    durationDays_ = parcel.readInt()
                }
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "durationDays", durationDays_)
                // Reads must follow the exact write order, because a Parcel is a plain sequence
                // with no field names.
                val link_: String? = parcel.readString()
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "link", link_)
                val description_: String? = parcel.readString()
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "description", description_)
                var commission_: Double? = null
                if (parcel.readInt() >= 0) {
                    commission_ = parcel.readDouble()
                }
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "commission", commission_)
                var id_: Long? = null
                if (parcel.readInt() >= 0) {
                    id_ = parcel.readLong()
                }
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "id", id_)
                val title_: String? = parcel.readString()
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "title", title_)
                var debt_: Double? = null
                if (parcel.readInt() >= 0) {
                    debt_ = parcel.readDouble()
                }
                InjectionUtil.setField(ServiceWithDebt::class.java, copy, "debt", debt_)

                // Stores the copy under the id read from the parcel so later occurrences of that
                // id resolve to this same object.
                identityMap.put(id, copy)
                return copy
            }
        }
    }
}
