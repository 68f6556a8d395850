/*
 * Carries a CuratorType constant through an Android Parcel as its name, preceded by an int key
 * from an IdentityCollection. write and read agree on that layout: the key first, then the name
 * for a first occurrence. A constant already written in the same pass is sent as its key alone and
 * is read back as the object stored for that key.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `CuratorType$$Parcelable` : Parcelable, ParcelWrapper<CuratorType> {

    private val curatorType : CuratorType?

    constructor(curatorType: CuratorType?) {
        this.curatorType = curatorType
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NAME_SHADOWING")
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`CuratorType$$Parcelable`> = object : Parcelable.Creator<`CuratorType$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CuratorType$$Parcelable` {
                return `CuratorType$$Parcelable`(`CuratorType$$Parcelable`.read(parcel, org.parceler.IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`CuratorType$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: org.parceler.IdentityCollection): storage.database.lk.model.CuratorType? {
            val value = parcel.readInt()
            if (identityMap.containsKey(value)) {
                if (identityMap.isReserved(value)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<storage.database.lk.model.CuratorType?>(value)
                }
            } else {
                val name = parcel.readString()
                // A null name gives a null result, and a name matching no constant makes valueOf
                // throw IllegalArgumentException.
                var entity: storage.database.lk.model.CuratorType? = (if (name == null) null else storage.database.lk.model.CuratorType.valueOf(name))
                // The result is stored under the parcel key so a repeated key returns this same
                // value.
                identityMap.put(value, entity)
                return entity
            }
        }

        @JvmStatic
        fun write(entityParcelable: storage.database.lk.model.CuratorType?, parcel: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            val value = identityMap.getKey(entityParcelable)
            // A repeated constant writes only its earlier key.
            if (value != -1) {
                parcel.writeInt(value)
                return
            } else {
                parcel.writeInt(identityMap.put(entityParcelable))
                // Only the constant's name is stored, so read relies on valueOf finding a constant
                // with that exact name.
                parcel.writeString(entityParcelable?.name)
                return
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `CuratorType$$Parcelable`.write(curatorType, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): CuratorType? {
        return curatorType
    }

    override fun describeContents(): Int {
        return 0
    }
}
