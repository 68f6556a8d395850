/*
 * Moves a TariffGroupItem through an Android Parcel by hand, reading and writing each field by
 * name through Parceler's InjectionUtil. The wrapper's writeToParcel and the CREATOR both delegate
 * to the companion's write and read. Those two share an IdentityCollection, so an item already
 * handled in the same pass is sent as just its key and comes back as the same instance. write and
 * read must list the fields in exactly the same order and with the same encoding, or every field
 * after the mismatch is read wrong.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Wraps one item so it can travel wherever a Parcelable is accepted; getParcel returns the wrapped
 * instance unchanged.
 */
class `TariffGroupItem$$Parcelable`(private val tariffGroupItem: TariffGroupItem) : Parcelable,
    org.parceler.ParcelWrapper<TariffGroupItem> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Starts a fresh identity map, so shared references are kept only within this one write.
        `TariffGroupItem$$Parcelable`.write(tariffGroupItem, dest, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): TariffGroupItem {
        return tariffGroupItem
    }

    /**
     * Returns zero because no file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`TariffGroupItem$$Parcelable`> = object : Parcelable.Creator<`TariffGroupItem$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TariffGroupItem$$Parcelable` {
                // Reads with a fresh identity map, just as writeToParcel writes with one.
                return `TariffGroupItem$$Parcelable`(`TariffGroupItem$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TariffGroupItem$$Parcelable`?> {
                // Parcelable arrays are created empty, and the framework fills each slot.
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the identity key first, then either stops because the item was seen before or
         * writes all eleven fields.
         */
        @JvmStatic
        fun write(tariffGroupItem: TariffGroupItem, dest: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            // getKey returns -1 for an item not yet in this map; any other value is a
            // back-reference, and only that key is written.
            val mapId = identityMap.getKey(tariffGroupItem)
            if (mapId != -1) {
                dest.writeInt(mapId)
                return
            }
            // put registers the item and returns its new key, which read uses to find it again.
            dest.writeInt(identityMap.put(tariffGroupItem))
            // Field order from here is subsId, sentApMessageDate, insertDate, index, id, state,
            // msisdn, type, ban, status, packageNumber, and read follows the same sequence.
            dest.writeString(org.parceler.InjectionUtil
                .getField<String>(String::class.java,
                    TariffGroupItem::class.java, tariffGroupItem, "subsId"))
            // The Date goes through Java serialization, and readSerializable returns null for a
            // null Date.
            dest.writeSerializable(org.parceler.InjectionUtil
                .getField<Date>(Date::class.java, TariffGroupItem::class.java,
                    tariffGroupItem, "sentApMessageDate"))
            dest.writeLong(org.parceler.InjectionUtil
                .getField<Long>(Long::class.javaPrimitiveType,
                    TariffGroupItem::class.java, tariffGroupItem, "insertDate").toLong())
            dest.writeInt(org.parceler.InjectionUtil
                .getField<Int>(Int::class.javaPrimitiveType,
                    TariffGroupItem::class.java, tariffGroupItem, "index").toInt())
            dest.writeLong(org.parceler.InjectionUtil
                .getField<Long>(Long::class.javaPrimitiveType,
                    TariffGroupItem::class.java, tariffGroupItem, "id").toLong())
            dest.writeInt(org.parceler.InjectionUtil
                .getField<Int>(Int::class.javaPrimitiveType,
                    TariffGroupItem::class.java, tariffGroupItem, "state").toInt())
            dest.writeString(org.parceler.InjectionUtil
                .getField<String>(String::class.java,
                    TariffGroupItem::class.java, tariffGroupItem, "msisdn"))
            // Enums are sent as their constant name, or as a null string when unset, so read can
            // tell the two apart.
            if (org.parceler.InjectionUtil.getField<MsisdnType>(MsisdnType::class.java,
                    TariffGroupItem::class.java, tariffGroupItem, "type") == null) {
                dest.writeString(null)
            } else {
                dest.writeString(org.parceler.InjectionUtil
                    .getField<MsisdnType>(MsisdnType::class.java,
                        TariffGroupItem::class.java, tariffGroupItem, "type").name)
            }
            dest.writeString(org.parceler.InjectionUtil
                .getField<String>(String::class.java,
                    TariffGroupItem::class.java, tariffGroupItem, "ban"))
            if (org.parceler.InjectionUtil.getField<MsisdnStatus>(MsisdnStatus::class.java,
                    TariffGroupItem::class.java,
                    tariffGroupItem, "status") == null) {
                dest.writeString(null)
            } else {
                dest.writeString(org.parceler.InjectionUtil
                    .getField<MsisdnStatus>(MsisdnStatus::class.java,
                        TariffGroupItem::class.java, tariffGroupItem, "status").name)
            }
            dest.writeString(org.parceler.InjectionUtil
                .getField<String>(String::class.java,
                    TariffGroupItem::class.java, tariffGroupItem, "packageNumber"))
        }

        /**
         * Rebuilds an item, or returns the one already built in this pass when its key was seen
         * before.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: org.parceler.IdentityCollection): TariffGroupItem {
            // This is the identity key that write put first, not the item's id field.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                // A key that is known but only reserved belongs to an object still being built, so
                // reaching it again is treated as a loop and aborts.
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as TariffGroupItem
            }

            // The item is created with constructor defaults and registered under a reservation
            // before any field is read; its real key is stored only after every field is set.
            val reservation = identityMap.reserve()
            val tariffGroupItem = TariffGroupItem()
            identityMap.put(reservation, tariffGroupItem)
            // Each setField targets the field by its string name, so renaming a property in
            // TariffGroupItem breaks this at run time, not at compile time.
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "subsId", parcel.readString())
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "sentApMessageDate", parcel.readSerializable() as Date?)
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "insertDate", java.lang.Long.valueOf(parcel.readLong()))
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "index", java.lang.Integer.valueOf(parcel.readInt()))
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "id", java.lang.Long.valueOf(parcel.readLong()))
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "state", java.lang.Integer.valueOf(parcel.readInt()))
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "msisdn", parcel.readString())
            // A null name leaves the enum null, and a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "type", parcel.readString()?.let { MsisdnType.valueOf(it) })
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "ban", parcel.readString())
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "status", parcel.readString()?.let { MsisdnStatus.valueOf(it) })
            org.parceler.InjectionUtil.setField(TariffGroupItem::class.java, tariffGroupItem, "packageNumber", parcel.readString())
            // Storing the item under its key lets later back-references in the same parcel resolve
            // to this instance.
            identityMap.put(id, tariffGroupItem)
            return tariffGroupItem
        }
    }
}
