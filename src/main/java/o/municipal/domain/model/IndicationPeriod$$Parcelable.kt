/*
 * Turns an IndicationPeriod into an Android Parcel and back, as the Parceler wrapper for that
 * class. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must agree on one int sequence: an identity id, then a presence
 * flag and value for before, then the same for after. Fields are read and set by name through
 * InjectionUtil reflection, not through the data class accessors. An instance already recorded in
 * the same identity collection is written as its id alone, and read back as that same object.
 */
package o.municipal.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by the name "<class>$$Parcelable"
class `IndicationPeriod$$Parcelable` : ParcelWrapper<IndicationPeriod>, Parcelable {
    /**
     * The wrapped value, handed back unchanged by getParcel.
     */
    private val indicationPeriod: IndicationPeriod

    constructor(indicationPeriod: IndicationPeriod) {
        this.indicationPeriod = indicationPeriod
    }

    override fun getParcel(): IndicationPeriod {
        return indicationPeriod
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(indicationPeriod, dest, flags, IdentityCollection())
    }

    /**
     * Returns 0 because only ints go into the parcel, so there are no special contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`IndicationPeriod$$Parcelable`> =
            object : Parcelable.Creator<`IndicationPeriod$$Parcelable`> {
                // Each parcel gets its own identity collection, so ids only resolve within that
                // one parcel.
                override fun createFromParcel(`in`: Parcel): `IndicationPeriod$$Parcelable` {
                    return `IndicationPeriod$$Parcelable`(read(`in`, IdentityCollection()))
                }

                // Only allocates an array of nulls of the requested size; no parcel is read.
                override fun newArray(size: Int): Array<`IndicationPeriod$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            obj: IndicationPeriod,
            parcel: Parcel,
            parcelFlags: Int,
            identityMap: IdentityCollection
        ) {
            // The code treats -1 as "not yet written". An instance already seen in this collection
            // is written as its id only, so a shared reference is written once.
            val mapId = identityMap.getKey(obj)
            if (mapId != -1) {
                parcel.writeInt(mapId)
            } else {
                // put registers obj and returns its new id, which is written first and becomes
                // mapId in read.
                parcel.writeInt(identityMap.put(obj))
                // Each nullable Int is written as a flag, -1 for null or 1 for present, followed
                // by the value only when present. For example, before=null and after=7 give -1, 1,
                // 7 after the id.
                if (InjectionUtil.getField<Int>(
                        Int::class.javaObjectType,
                        IndicationPeriod::class.java,
                        obj,
                        "before"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField<Int>(
                            Int::class.javaObjectType,
                            IndicationPeriod::class.java,
                            obj,
                            "before"
                        )
                    )
                }
                // after is written second, and read must take it second, or the two values would
                // swap.
                if (InjectionUtil.getField<Int>(
                        Int::class.javaObjectType,
                        IndicationPeriod::class.java,
                        obj,
                        "after"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField<Int>(
                            Int::class.javaObjectType,
                            IndicationPeriod::class.java,
                            obj,
                            "after"
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): IndicationPeriod {
            var temp = 0
            // The first int is always the identity id that write put in front of the fields.
            temp = `in`.readInt()
            val mapId = temp
            var obj: IndicationPeriod
            // A known id is either an instance that is already complete or one that is still being
            // built.
            if (identityMap.containsKey(mapId)) {
                // A reserved id belongs to an instance whose fields are still being read, so
                // returning it would hand out a half-built object.
                if (identityMap.isReserved(mapId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<IndicationPeriod>(mapId)
            } else {
                // Reserves a slot and registers the empty instance before any field is read, so a
                // reference back to it would hit the reserved check above.
                val reservation = identityMap.reserve()
                // The no-arg constructor exists because both data class parameters have defaults.
                obj = IndicationPeriod()
                identityMap.put(reservation, obj)

                var tempBefore: Int? = null
                // Any negative flag means null, and no value int follows; otherwise the next int
                // is the value.
                if (`in`.readInt() < 0) {
                    tempBefore = null
                } else {
                    tempBefore = `in`.readInt()
                }
                InjectionUtil.setField(IndicationPeriod::class.java, obj, "before", tempBefore)
                var tempAfter: Int? = null
                if (`in`.readInt() < 0) {
                    tempAfter = null
                } else {
                    tempAfter = `in`.readInt()
                }
                InjectionUtil.setField(IndicationPeriod::class.java, obj, "after", tempAfter)
                // Binds the finished instance under the id that write produced, so later
                // occurrences of that id return this object.
                identityMap.put(mapId, obj)
            }
            return obj
        }
    }

}
