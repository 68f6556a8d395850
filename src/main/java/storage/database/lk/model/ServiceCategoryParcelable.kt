/*
 * Writes a ServiceCategory, with its tree of children, into an Android Parcel and reads it back
 * through Parceler's reflective field access. write and read recurse over childrenIds and share an
 * IdentityCollection, so an object met again is sent as its identity number alone. This lets
 * repeated references survive the round trip. The field order orderNumber, name, childrenIds, id,
 * parentId must match exactly between the two methods.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ServiceCategory$$Parcelable`(private val serviceCategory: ServiceCategory) : Parcelable, ParcelWrapper<ServiceCategory> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new identity map, so identity numbers only mean something
        // within this one parcel entry and are read back with a fresh map.
        write(serviceCategory, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ServiceCategory {
        return serviceCategory
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceCategory$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `ServiceCategory$$Parcelable` {
                return `ServiceCategory$$Parcelable`(`ServiceCategory$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceCategory$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceCategory {
            // The leading int is the identity number that write assigned. A known number means the
            // object was already built, so the stored instance is returned instead of reading
            // fields.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as ServiceCategory
            } else {
                val reservedId = identityMap.reserve()
                // Registering the object before reading its children lets a child that points back
                // to it resolve to this same instance.
                val obj = ServiceCategory()
                identityMap.put(reservedId, obj)
                InjectionUtil.setField(ServiceCategory::class.java, obj, "orderNumber", parcel.readInt())
                InjectionUtil.setField(ServiceCategory::class.java, obj, "name", parcel.readString())
                val childrenIds_LIST_SIZE = parcel.readInt()
                // A size of -1 marks a null list, which write emits for null childrenIds, so null
                // and empty lists stay distinct.
                val childrenIds_LIST = if (childrenIds_LIST_SIZE < 0) null else ArrayList<ServiceCategory>(childrenIds_LIST_SIZE)
                var i = 0
                while (i < childrenIds_LIST_SIZE) {
                    // Each child is read recursively with the same identity map, consuming its own
                    // identity number and fields.
                    childrenIds_LIST!!.add(read(parcel, identityMap))
                    ++i
                }
                InjectionUtil.setField(ServiceCategory::class.java, obj, "childrenIds", childrenIds_LIST)
                InjectionUtil.setField(ServiceCategory::class.java, obj, "id", parcel.readLong())
                InjectionUtil.setField(ServiceCategory::class.java, obj, "parentId", parcel.readLong())
                identityMap.put(id, obj)
                return obj
            }
        }

        @JvmStatic
        fun write(serviceCategory: ServiceCategory, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written. Otherwise only its number is
            // written, so a category appearing twice in the tree is stored in full once.
            val id = identityMap.getKey(serviceCategory)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                val reservedId = identityMap.put(serviceCategory)
                dest.writeInt(reservedId)
                dest.writeInt(InjectionUtil.getField<Int>(Integer.TYPE, ServiceCategory::class.java, serviceCategory, "orderNumber")!!.toInt())
                dest.writeString(InjectionUtil.getField<String>(String::class.java, ServiceCategory::class.java, serviceCategory, "name"))
                if (InjectionUtil.getField<List<ServiceCategory>>(InjectionUtil.GenericType(), ServiceCategory::class.java, serviceCategory, "childrenIds") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField<List<ServiceCategory>>(InjectionUtil.GenericType(), ServiceCategory::class.java, serviceCategory, "childrenIds").size)
                    for (v in InjectionUtil.getField<List<ServiceCategory>>(InjectionUtil.GenericType(), ServiceCategory::class.java, serviceCategory, "childrenIds")) {
                        write(v, dest, flags, identityMap)
                    }
                }
                // id and parentId come last, after the children, matching the order read expects.
                dest.writeLong(InjectionUtil.getField<Long>(java.lang.Long.TYPE, ServiceCategory::class.java, serviceCategory, "id")!!.toLong())
                dest.writeLong(InjectionUtil.getField<Long>(java.lang.Long.TYPE, ServiceCategory::class.java, serviceCategory, "parentId")!!.toLong())
            }
        }
    }
}
