/*
 * Lets a nullable TariffType enum value travel through an Android Parcel by writing its constant
 * name. The wrapper delegates to the static write and read, which first emit or consume an integer
 * id from a per-pass IdentityCollection, so a repeated value is written once and then only by id.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wrapper from storage.database.lk.model.TariffType to make it Parcelable
 */
class `TariffType$$Parcelable`(tariffType: TariffType?) : Parcelable, ParcelWrapper<TariffType> {

    /**
     * May be null; write and read both accept and return null.
     */
    private val tariffType: TariffType?

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh identity map per top-level write keeps ids independent between parcels.
        write(tariffType, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): TariffType? {
        return tariffType
    }

    override fun describeContents(): Int {
        return 0
    }

    init {
        this.tariffType = tariffType
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`TariffType$$Parcelable`> = object : Parcelable.Creator<`TariffType$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `TariffType$$Parcelable` {
                return `TariffType$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TariffType$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: TariffType?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means this value was already written in this pass, so only its
            // id goes out.
            val identityKey = identity.getKey(`object`)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val itemId = identity.put(`object`)
                parcel.writeInt(itemId)
                // Writes the constant name, or a null string when the value is null.
                parcel.writeString(`object`?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): TariffType? {
            val __id = parcel.readInt()
            if (identity.containsKey(__id)) {
                // A reserved id marks an entry still being built; here it is treated as a loop and
                // aborts reading.
                if (identity.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(__id) as TariffType?
            }
            // A null string yields null; otherwise valueOf throws IllegalArgumentException if the
            // name matches no constant.
            val __result = parcel.readString()?.let { TariffType.valueOf(it) }
            // Registering the result under the parcel's id lets later back-references resolve to
            // it.
            identity.put(__id, __result)
            return __result
        }
    }

}
