/*
 * Converts a Place to and from an Android Parcel. The wrapper holds the Place, and writeToParcel
 * and CREATOR pass work to the static write and read pair. Both share an IdentityCollection that
 * gives each object it has already seen an integer key. A Place reached twice is therefore written
 * once, and each later time only as its key. Nested WorkTime, Position and Contacts go through
 * their own write and read with the same identity map, so read must take values in exactly the
 * order write emitted them.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds a Place that may be null, and getParcel returns it as held.
 */
class `Place$$Parcelable` (private val place: Place?) : ParcelWrapper<Place>, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each top-level write starts an empty identity map, so shared references are only found
        // within this one Place's object graph.
        write(place, out, flags, IdentityCollection())
    }

    override fun getParcel(): Place? {
        return place
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Place$$Parcelable`> = object : Parcelable.Creator<`Place$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Place$$Parcelable` {
                // A new identity map mirrors the one in writeToParcel, so the keys read back line
                // up with the keys written.
                return `Place$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Place$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // Field order here must match the order used in read(); a leading -1 marks a null value.
        @JvmStatic
        fun write(obj: Place?, out: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means obj was already written into this parcel, so only that key
            // is written and its fields are skipped.
            val existingKey = identityMap.getKey(obj)
            if (existingKey != -1) {
                out.writeInt(existingKey)
            } else {
                // put gives obj its key before any field is written, so a nested reference back to
                // this Place is written as that key and not written again.
                out.writeInt(identityMap.put(obj))
                val weekends = InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Place::class.java, obj, "weekends")
                if (null == weekends) {
                    out.writeInt(-1)
                } else {
                    // The list is written as its size and then each string, so an empty list
                    // writes 0 and reads back as an empty list, not as null.
                    out.writeInt(weekends.size)
                    for (weekend in weekends) {
                        out.writeString(weekend)
                    }
                }
                out.writeString(InjectionUtil.getField(String::class.java, Place::class.java, obj, "address"))
                out.writeString(InjectionUtil.getField(String::class.java, Place::class.java, obj, "icon"))
                // Optional numbers take two ints when present: a flag of 1, then the value. For
                // example, a discount of 15 writes 1 and then 15.
                val discount = InjectionUtil.getField(Int::class.javaObjectType, Place::class.java, obj, "discount")
                if (discount == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeInt(discount)
                }
                val isWorkingNow = InjectionUtil.getField(Boolean::class.javaObjectType, Place::class.java, obj, "isWorkingNow")
                if (isWorkingNow == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    // After the presence flag, true is stored as 1 and false as 0.
                    out.writeInt(if (isWorkingNow) 1 else 0)
                }
                val subCategoryId = InjectionUtil.getField(Int::class.javaObjectType, Place::class.java, obj, "subCategoryId")
                if (subCategoryId == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeInt(subCategoryId)
                }
                out.writeString(InjectionUtil.getField(String::class.java, Place::class.java, obj, "title"))
                `WorkTime$$Parcelable`.write(InjectionUtil.getField(WorkTime::class.java, Place::class.java, obj, "workTime"), out, flags, identityMap)
                out.writeString(InjectionUtil.getField(String::class.java, Place::class.java, obj, "subtitle"))
                `Position$$Parcelable`.write(InjectionUtil.getField(Position::class.java, Place::class.java, obj, "location"), out, flags, identityMap)
                // id has no presence flag because its type is a non-null Int.
                out.writeInt(InjectionUtil.getField(Int::class.java, Place::class.java, obj, "id"))
                out.writeString(InjectionUtil.getField(String::class.java, Place::class.java, obj, "serviceId"))
                val categoryId = InjectionUtil.getField(Int::class.javaObjectType, Place::class.java, obj, "categoryId")
                if (categoryId == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(1)
                    out.writeInt(categoryId)
                }
                `Contacts$$Parcelable`.write(InjectionUtil.getField(Contacts::class.java, Place::class.java, obj, "contacts"), out, flags, identityMap)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): Place {
            // The first int is the identity key that write stored, and a key already in the map
            // returns the instance read earlier.
            val id = source.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Place>(id)
            } else {
                // The Place is created and registered under a reserved slot before its fields are
                // read, so nested reads that point back to it get this same instance.
                val reservation = identityMap.reserve()
                val obj = Place()
                identityMap.put(reservation, obj)
                val weekendsSize = source.readInt()
                // A negative size restores null, and otherwise a list sized in advance is filled
                // with weekendsSize strings.
                val weekends = if (weekendsSize < 0) null else ArrayList<String?>(weekendsSize).also { list ->
                    for (i in 0 until weekendsSize) {
                        list.add(source.readString())
                    }
                }
                InjectionUtil.setField(Place::class.java, obj, "weekends", weekends)
                InjectionUtil.setField(Place::class.java, obj, "address", source.readString())
                InjectionUtil.setField(Place::class.java, obj,  "icon", source.readString())
                // nullMarker is reused for each optional field: a negative value means null, and
                // otherwise the next int holds the value.
                var nullMarker = source.readInt()
                val discount = if (nullMarker < 0) null else source.readInt()
                InjectionUtil.setField(Place::class.java, obj, "discount", discount)
                nullMarker = source.readInt()
                // Any stored int other than 1 reads back as false.
                val isWorkingNow = if (nullMarker < 0) null else source.readInt() == 1
                InjectionUtil.setField(Place::class.java, obj, "isWorkingNow", isWorkingNow)
                nullMarker = source.readInt()
                val subCategoryId = if (nullMarker < 0) null else source.readInt()
                InjectionUtil.setField(Place::class.java, obj, "subCategoryId", subCategoryId)
                InjectionUtil.setField(Place::class.java, obj, "title", source.readString())
                // Nested objects are read with the same identity map, so a key shared across the
                // graph resolves to one instance.
                InjectionUtil.setField(Place::class.java, obj, "workTime", `WorkTime$$Parcelable`.read(source, identityMap))
                InjectionUtil.setField(Place::class.java, obj, "subtitle", source.readString())
                InjectionUtil.setField(Place::class.java, obj, "location", `Position$$Parcelable`.read(source, identityMap))
                InjectionUtil.setField(Place::class.java, obj, "id", source.readInt())
                InjectionUtil.setField(Place::class.java, obj, "serviceId", source.readString())
                nullMarker = source.readInt()
                val categoryId = if (nullMarker < 0) null else source.readInt()
                InjectionUtil.setField(Place::class.java, obj, "categoryId", categoryId)
                InjectionUtil.setField(Place::class.java, obj, "contacts", `Contacts$$Parcelable`.read(source, identityMap))
                // Records the finished Place under the key read from the stream, so later
                // references to that key return it.
                identityMap.put(id, obj)
                return obj
            }
        }
    }
}
