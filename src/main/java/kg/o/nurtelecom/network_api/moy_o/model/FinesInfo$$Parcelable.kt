/*
 * Lets a FinesInfo be written to and rebuilt from an Android Parcel, carrying its nullable Int
 * violationAmmount and Long paymentNumber. The companion's write and read share an
 * IdentityCollection, so an instance already seen is sent only as its integer key. On read, a
 * known key returns the stored instance. Each field is an int presence flag followed by the value
 * when present, always in the order violationAmmount, then paymentNumber.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FinesInfo$$Parcelable`(private var finesInfo: FinesInfo) : Parcelable, ParcelWrapper<FinesInfo> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(finesInfo, dest, flags, IdentityCollection())
    }

    override fun getParcel(): FinesInfo {
        return finesInfo
    }

    companion object {

        /**
         * For violationAmmount 500 and paymentNumber null the parcel receives: key, 1, int 500,
         * -1. A repeated instance writes just its key.
         */
        @JvmStatic
        fun write(`object`: FinesInfo, dest: Parcel, flags: Int, identity: IdentityCollection) {
            val id = identity.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                val itemId = identity.put(`object`)
                dest.writeInt(itemId)
                // Fields are looked up by their string names, so these strings must match the
                // FinesInfo property names.
                if (InjectionUtil.getField(
                        Int::class.javaObjectType,
                        FinesInfo::class.java,
                        `object`,
                        "violationAmmount"
                    ) == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(
                        InjectionUtil.getField(
                            Int::class.javaObjectType,
                            FinesInfo::class.java,
                            `object`,
                            "violationAmmount"
                        )!!
                    )
                }
                // paymentNumber is a Long, so its value goes through writeLong, and read must use
                // readLong to stay aligned.
                if (InjectionUtil.getField(
                        Long::class.javaObjectType,
                        FinesInfo::class.java,
                        `object`,
                        "paymentNumber"
                    ) == null
                ) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(
                        InjectionUtil.getField(
                            Long::class.javaObjectType,
                            FinesInfo::class.java,
                            `object`,
                            "paymentNumber"
                        )!!
                    )
                }
            }
        }

        /**
         * A key that is reserved but not yet filled means a construction loop, so it throws
         * ParcelerRuntimeException rather than returning a partly built object.
         */
        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): FinesInfo {
            val id = source.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as FinesInfo
            }
            // The empty instance is registered in the reserved slot before any field is read.
            val itemId = identity.reserve()
            val `object` = FinesInfo()
            identity.put(itemId, `object`)
            // The flag must be consumed before the value; a negative flag means nothing follows
            // and the field is set to null.
            val violationAmmount: Int?
            val violationAmmountKnownNull = source.readInt() < 0
            if (violationAmmountKnownNull) {
                violationAmmount = null
            } else {
                violationAmmount = source.readInt()
            }
            InjectionUtil.setField(
                FinesInfo::class.java,
                `object`,
                "violationAmmount",
                violationAmmount
            )
            InjectionUtil.setField(
                FinesInfo::class.java,
                `object`,
                "paymentNumber",
                if (source.readInt() < 0)
                    null
                else
                    source.readLong()
            )
            // Stores the finished object under the key from the parcel, so later references to
            // that key resolve to it.
            identity.put(id, `object`)
            return `object`
        }

        /**
         * Each createFromParcel starts a new IdentityCollection, matching writeToParcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<`FinesInfo$$Parcelable`> = object : Parcelable.Creator<`FinesInfo$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `FinesInfo$$Parcelable` {
                return `FinesInfo$$Parcelable`(
                    `FinesInfo$$Parcelable`.Companion.read(source, IdentityCollection())
                )
            }

            override fun newArray(size: Int): Array<`FinesInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }
    }
}
