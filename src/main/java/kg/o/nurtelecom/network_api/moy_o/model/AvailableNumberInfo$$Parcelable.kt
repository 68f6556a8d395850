/*
 * Wraps an AvailableNumberInfo so Android can pass it through a Parcel, reading and writing its
 * four fields by reflection through Parceler's InjectionUtil. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read methods. Each
 * instance is written once under an integer key, and a repeat of the same instance writes only
 * that key. The read order must match the write order exactly: onAuction as an int, numberCategory
 * as its enum name, msisdn, then numberCost.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler locates this wrapper by the "$$Parcelable" suffix of the model's class name.
class `AvailableNumberInfo$$Parcelable`(
    private var availableNumberInfo: AvailableNumberInfo
) : Parcelable, ParcelWrapper<AvailableNumberInfo> {

    /**
     * A new IdentityCollection for each top-level write means repeated instances are only
     * recognised within this one parcel operation.
     */
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        write(availableNumberInfo, parcel, parcelFlags, IdentityCollection())
    }

    override fun getParcel() = availableNumberInfo
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AvailableNumberInfo$$Parcelable`> =
            object : Parcelable.Creator<`AvailableNumberInfo$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `AvailableNumberInfo$$Parcelable` {
                    return `AvailableNumberInfo$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int) = arrayOfNulls<`AvailableNumberInfo$$Parcelable`>(size)
            }

        @JvmStatic
        fun write(
            availableNumberInfo: AvailableNumberInfo,
            parcel: Parcel,
            parcelFlags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet seen in this collection; for a seen one
            // only its key is written, so read can hand back the instance it already built.
            val existingKey = identityMap.getKey(availableNumberInfo)
            if (existingKey != -1) {
                parcel.writeInt(existingKey)
            } else {
                // The new key goes first so that read can tell a fresh instance from a
                // back-reference before reading any fields.
                parcel.writeInt(identityMap.put(availableNumberInfo))
                // true becomes 1 and false becomes 0; read treats only 1 as true.
                parcel.writeInt(
                    if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            AvailableNumberInfo::class.java,
                            availableNumberInfo,
                            "onAuction"
                        ) as Boolean
                    ) 1 else 0
                )
                // A null category writes a null string, which read turns back into null; otherwise
                // the constant's name is written and later restored by valueOf.
                parcel.writeString(
                    InjectionUtil.getField(
                        MsisdnGroup::class.java,
                        AvailableNumberInfo::class.java,
                        availableNumberInfo,
                        "numberCategory"
                    )?.name
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        AvailableNumberInfo::class.java,
                        availableNumberInfo,
                        "msisdn"
                    )
                )
                parcel.writeDouble(
                    InjectionUtil.getField(
                        Double::class.javaPrimitiveType,
                        AvailableNumberInfo::class.java,
                        availableNumberInfo,
                        "numberCost"
                    ) as Double
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AvailableNumberInfo {
            val id = parcel.readInt()
            // A known id is either still reserved, meaning its instance is part-built and this is
            // a loop, or it maps to a finished instance that is returned as is.
            return if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                identityMap.get(id) as AvailableNumberInfo
            } else {
                // The empty instance is registered under a reserved key before any fields are
                // read, so it is already known while it is being filled in.
                val reservation = identityMap.reserve()
                val availableNumberInfo = AvailableNumberInfo()
                identityMap.put(reservation, availableNumberInfo)
                InjectionUtil.setField(
                    AvailableNumberInfo::class.java,
                    availableNumberInfo,
                    "onAuction",
                    if (parcel.readInt() == 1) true else false
                )
                // valueOf throws if the string names no MsisdnGroup constant.
                InjectionUtil.setField(
                    AvailableNumberInfo::class.java,
                    availableNumberInfo,
                    "numberCategory",
                    parcel.readString()?.let { MsisdnGroup.valueOf(it) })
                InjectionUtil.setField(
                    AvailableNumberInfo::class.java,
                    availableNumberInfo,
                    "msisdn",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    AvailableNumberInfo::class.java,
                    availableNumberInfo,
                    "numberCost",
                    parcel.readDouble()
                )
                // Storing under the id read from the parcel lets a later back-reference with that
                // id return this same instance.
                identityMap.put(id, availableNumberInfo)
                availableNumberInfo
            }
        }
    }
}
