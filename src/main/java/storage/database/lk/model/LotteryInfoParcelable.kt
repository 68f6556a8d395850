/*
 * Wraps a LotteryInfo so it can travel in an Android Parcel, copying each field by reflection
 * through InjectionUtil. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which can also be called with a shared collection. Each object
 * is preceded by an integer identity key. An instance already seen in the same pass is written as
 * that key alone and read back as the same reference.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Fields are read back in exactly the order they are written.
@Suppress("UNCHECKED_CAST")
class `LotteryInfo$$Parcelable`(private val lotteryInfo: LotteryInfo?) : Parcelable, ParcelWrapper<LotteryInfo?> {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A new IdentityCollection per top-level write makes identity keys local to this one
        // parcel. That matches createFromParcel, which also reads with a fresh collection.
        write(lotteryInfo, parcel, i, IdentityCollection())
    }

    override fun getParcel(): LotteryInfo? {
        return lotteryInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(lotteryInfo: LotteryInfo?, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            // A key other than -1 means this exact instance was already written in this pass, so
            // only its key goes out and no fields follow.
            val key = identityCollection.getKey(lotteryInfo)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The new key is written before the fields so that read can take it first and
                // register the rebuilt object under it.
                val itemId = identityCollection.put(lotteryInfo)
                parcel.writeInt(itemId)
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, LotteryInfo::class.java, lotteryInfo, "culminationDate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "imageLink"))
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "notification"))
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, LotteryInfo::class.java, lotteryInfo, "nearestDate"))
                // javaPrimitiveType reads the primitive int field, and the cast unboxes the value
                // for writeInt.
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, LotteryInfo::class.java, lotteryInfo, "ticketsTotal") as Int)
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "icon"))
                // Parcel has no boolean write here, so show is encoded as 1 or 0, and read turns
                // it back with == 1.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, LotteryInfo::class.java, lotteryInfo, "show") as Boolean) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "detailsLink"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, LotteryInfo::class.java, lotteryInfo, "id") as Int)
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, LotteryInfo::class.java, lotteryInfo, "type"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): LotteryInfo? {
            // This is the identity key that write put ahead of the fields, not the entity's own
            // id, which comes later in the stream.
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                // A key that is present but still reserved belongs to an object whose fields are
                // still being read, so returning it would hand out a half-built instance.
                return if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityCollection.get(id) as LotteryInfo?
                }
            } else {
                // The empty instance is registered under a reserved key before any field is read,
                // so a nested read that reaches it again can be detected.
                val reservedId = identityCollection.reserve()
                val item = LotteryInfo()
                identityCollection.put(reservedId, item)

                // readSerializable returns null when a null Date was written, so the cast keeps
                // Date? nullable.
                InjectionUtil.setField(LotteryInfo::class.java, item, "culminationDate", parcel.readSerializable() as Date?)
                InjectionUtil.setField(LotteryInfo::class.java, item, "imageLink", parcel.readString())
                InjectionUtil.setField(LotteryInfo::class.java, item, "notification", parcel.readString())
                InjectionUtil.setField(LotteryInfo::class.java, item, "nearestDate", parcel.readSerializable() as Date?)
                InjectionUtil.setField(LotteryInfo::class.java, item, "ticketsTotal", parcel.readInt())
                InjectionUtil.setField(LotteryInfo::class.java, item, "icon", parcel.readString())
                InjectionUtil.setField(LotteryInfo::class.java, item, "show", parcel.readInt() == 1)
                InjectionUtil.setField(LotteryInfo::class.java, item, "detailsLink", parcel.readString())
                InjectionUtil.setField(LotteryInfo::class.java, item, "id", parcel.readInt())
                InjectionUtil.setField(LotteryInfo::class.java, item, "title", parcel.readString())
                InjectionUtil.setField(LotteryInfo::class.java, item, "type", parcel.readString())

                // The instance is also stored under the key taken from the parcel, so later
                // references to that key in the same read resolve to this object.
                identityCollection.put(id, item)
                return item
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LotteryInfo$$Parcelable`> = object : Parcelable.Creator<`LotteryInfo$$Parcelable`> {
            // Each top-level unparcel uses its own IdentityCollection, so keys from one parcel
            // never match objects from another.
            override fun createFromParcel(parcel: Parcel): `LotteryInfo$$Parcelable` {
                return `LotteryInfo$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`LotteryInfo$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }
    }
}
