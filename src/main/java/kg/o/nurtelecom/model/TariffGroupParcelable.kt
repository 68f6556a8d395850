/*
 * Moves a TariffGroup through an Android Parcel, writing and reading its fields by name through
 * Parceler's InjectionUtil. The wrapper and CREATOR delegate to the companion's write and read.
 * Each starts a fresh IdentityCollection and passes it down to every TariffGroupItem in the list.
 * Because that map is shared, an item that appears twice in one group is written once and read
 * back as one instance. Fields go in the order rpAmount, apAmount, items, maxChildCount, and read
 * must consume them in that same order.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

class `TariffGroup$$Parcelable`(private val tariffGroup: TariffGroup) : Parcelable,
    org.parceler.ParcelWrapper<TariffGroup> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Starts a fresh identity map, which the nested item writes also use.
        `TariffGroup$$Parcelable`.write(tariffGroup, dest, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): TariffGroup {
        return tariffGroup
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`TariffGroup$$Parcelable`> = object : Parcelable.Creator<`TariffGroup$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TariffGroup$$Parcelable` {
                // Reads with a fresh map, matching the write side.
                return `TariffGroup$$Parcelable`(`TariffGroup$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TariffGroup$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the group's identity key, then its fields; a group already in the map is written
         * as its key only.
         */
        @JvmStatic
        fun write(tariffGroup: TariffGroup, dest: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            val mapId = identityMap.getKey(tariffGroup)
            if (mapId != -1) {
                dest.writeInt(mapId)
                return
            }
            dest.writeInt(identityMap.put(tariffGroup))
            // Nullable Ints use a marker: -1 for null, otherwise 1 followed by the value, so an
            // rpAmount of 5 becomes 1, 5 and null becomes -1.
            if (org.parceler.InjectionUtil.getField<Int>(Int::class.javaObjectType,
                    TariffGroup::class.java,
                    tariffGroup, "rpAmount") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(org.parceler.InjectionUtil
                    .getField<Int>(Int::class.javaObjectType,
                        TariffGroup::class.java, tariffGroup, "rpAmount").toInt())
            }
            if (org.parceler.InjectionUtil.getField<Int>(Int::class.javaObjectType,
                    TariffGroup::class.java, tariffGroup,
                    "apAmount") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(org.parceler.InjectionUtil
                    .getField<Int>(Int::class.javaObjectType,
                        TariffGroup::class.java, tariffGroup, "apAmount").toInt())
            }
            // The list is written as -1 when null, otherwise as its size followed by each item.
            if (org.parceler.InjectionUtil.getField<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(
                    org.parceler.InjectionUtil.GenericType<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(),
                    TariffGroup::class.java, tariffGroup,
                    "items") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(org.parceler.InjectionUtil
                    .getField<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(org.parceler.InjectionUtil
                        .GenericType<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(),
                        TariffGroup::class.java, tariffGroup, "items").size)
                for (item in org.parceler.InjectionUtil
                    .getField<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(org.parceler.InjectionUtil
                        .GenericType<kotlin.collections.List<kg.o.nurtelecom.model.TariffGroupItem>>(),
                        TariffGroup::class.java, tariffGroup, "items")) {
                    // Passing the same identityMap lets a repeated item be written as just its
                    // key.
                    `TariffGroupItem$$Parcelable`.write(item, dest, flags, identityMap)
                }
            }
            // maxChildCount comes after all the items, and read expects it there.
            if (org.parceler.InjectionUtil.getField<Int>(Int::class.javaObjectType,
                    TariffGroup::class.java, tariffGroup,
                    "maxChildCount") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(org.parceler.InjectionUtil
                    .getField<Int>(Int::class.javaObjectType,
                        TariffGroup::class.java, tariffGroup, "maxChildCount").toInt())
            }
        }

        /**
         * Reads the fields in the order write put them; a known key returns the group already
         * built in this pass, and a reserved one aborts as a loop.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: org.parceler.IdentityCollection): TariffGroup {
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as TariffGroup
            }

            // The group is registered under a reservation before its fields and items are read,
            // and its real key is stored only at the end.
            val reservation = identityMap.reserve()
            val tariffGroup = TariffGroup()
            identityMap.put(reservation, tariffGroup)
            // The first readInt is the marker, and only a non-negative marker makes the second
            // readInt take the value: 1, 5 yields 5, while -1 yields null and reads nothing more.
            org.parceler.InjectionUtil.setField(TariffGroup::class.java, tariffGroup, "rpAmount", if (parcel.readInt() < 0) null else java.lang.Integer.valueOf(parcel.readInt()))
            org.parceler.InjectionUtil.setField(TariffGroup::class.java, tariffGroup, "apAmount", if (parcel.readInt() < 0) null else java.lang.Integer.valueOf(parcel.readInt()))
            // A count of -1 leaves items null, while 0 gives an empty list, so an empty list comes
            // back empty rather than null.
            var __items_count: Int = parcel.readInt()
            var __items_done: ArrayList<TariffGroupItem>? = null
            if (__items_count >= 0) {
                __items_done = ArrayList(__items_count)
                while (__items_count > 0) {
                    // Each item is read with the shared map, so a back-reference returns the
                    // instance already added.
                    __items_done.add(`TariffGroupItem$$Parcelable`.read(parcel, identityMap))
                    __items_count--
                }
            }
            org.parceler.InjectionUtil.setField(TariffGroup::class.java, tariffGroup, "items", __items_done)
            org.parceler.InjectionUtil.setField(TariffGroup::class.java, tariffGroup, "maxChildCount", if (parcel.readInt() < 0) null else java.lang.Integer.valueOf(parcel.readInt()))
            // Registering the finished group under its key lets later references to it in the same
            // parcel resolve.
            identityMap.put(id, tariffGroup)
            return tariffGroup
        }
    }
}
