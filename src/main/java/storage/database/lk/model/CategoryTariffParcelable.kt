/*
 * Carries a CategoryTariff tree through an Android Parcel, writing and reading fields one by one
 * through Parceler's InjectionUtil in a fixed order: name, id, subcategories, parentId, tariffsId.
 * Each node is preceded by an int key from an IdentityCollection shared across the whole
 * recursion. A child instance that appears more than once in the tree is therefore written in full
 * only the first time and comes back as one shared object. Lists are written as a size followed by
 * their items, with -1 standing for a null list.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `CategoryTariff$$Parcelable` : Parcelable, ParcelWrapper<CategoryTariff> {

    private val categoryTariff: CategoryTariff?

    constructor(categoryTariff: CategoryTariff?) {
        this.categoryTariff = categoryTariff
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NAME_SHADOWING")
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`CategoryTariff$$Parcelable`> = object : Parcelable.Creator<`CategoryTariff$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CategoryTariff$$Parcelable` {
                // A new IdentityCollection per parcel means keys never refer to objects from
                // another parcel.
                return `CategoryTariff$$Parcelable`(`CategoryTariff$$Parcelable`.read(parcel, org.parceler.IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`CategoryTariff$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: org.parceler.IdentityCollection): storage.database.lk.model.CategoryTariff? {
            val value = parcel.readInt()
            // A known key returns the node already rebuilt, and a key whose slot is still reserved
            // throws rather than hand back a half-built node.
            if (identityMap.containsKey(value)) {
                if (identityMap.isReserved(value)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<storage.database.lk.model.CategoryTariff?>(value)
                }
            } else {
                // The slot is reserved first so that a reference back to this instance is detected as a loop
                val reservation = identityMap.reserve()
                // The node starts from its constructor defaults, so each field read below
                // overwrites a default value.
                val entity = storage.database.lk.model.CategoryTariff()
                identityMap.put(reservation, entity)
                org.parceler.InjectionUtil.setField(storage.database.lk.model.CategoryTariff::class.java, entity, "name", parcel.readString())
                org.parceler.InjectionUtil.setField(storage.database.lk.model.CategoryTariff::class.java, entity, "id", parcel.readLong())
                var size = parcel.readInt()
                var subcategories: ArrayList<storage.database.lk.model.CategoryTariff?>? = null
                // A size of -1 leaves subcategories null, while 0 yields an empty ArrayList, which
                // keeps null and empty apart.
                if (size >= 0) {
                    subcategories = ArrayList(size)
                    var i = 0
                    while (i < size) {
                        // Each child is decoded by the same read with the same identityMap, so
                        // child keys resolve against nodes read earlier anywhere in the parcel.
                        subcategories.add(read(parcel, identityMap))
                        i++
                    }
                }

                org.parceler.InjectionUtil.setField(storage.database.lk.model.CategoryTariff::class.java, entity, "subcategories", subcategories)
                org.parceler.InjectionUtil.setField(storage.database.lk.model.CategoryTariff::class.java, entity, "parentId", parcel.readLong())
                size = parcel.readInt()
                var tariffsId: ArrayList<Long?>? = null
                if (size >= 0) {
                    tariffsId = ArrayList(size)
                    var i = 0
                    while (i < size) {
                        // Each id carries its own presence flag: a negative flag means a null
                        // element, and no long follows it.
                        tariffsId.add(if (parcel.readInt() < 0) null else parcel.readLong())
                        i++
                    }
                }

                org.parceler.InjectionUtil.setField(storage.database.lk.model.CategoryTariff::class.java, entity, "tariffsId", tariffsId)
                // Stores the finished node under the parcel key so that later references to that
                // key return it.
                identityMap.put(value, entity)
                return entity
            }
        }

        @JvmStatic
        fun write(entityParcelable: storage.database.lk.model.CategoryTariff?, parcel: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            val value = identityMap.getKey(entityParcelable)
            // A node registered earlier in this pass, such as a child listed twice, is written as
            // its key alone.
            if (value != -1) {
                parcel.writeInt(value)
                return
            } else {
                // The new key goes out before the fields because read needs it first to decide
                // between a reference and a full node.
                parcel.writeInt(identityMap.put(entityParcelable))
                parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "name"))
                parcel.writeLong(org.parceler.InjectionUtil.getField(java.lang.Long.TYPE, storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "id") as Long)
                // -1 marks a null list
                if (org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<storage.database.lk.model.CategoryTariff>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "subcategories") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt((org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<storage.database.lk.model.CategoryTariff>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "subcategories") as List<storage.database.lk.model.CategoryTariff>).size)
                    val subcategoriesIterator = (org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<storage.database.lk.model.CategoryTariff>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "subcategories") as List<storage.database.lk.model.CategoryTariff>).iterator()

                    while (subcategoriesIterator.hasNext()) {
                        // Children are written recursively with the same identityMap, so their
                        // bytes sit in the parcel right after the size and before parentId.
                        write(subcategoriesIterator.next(), parcel, flags, identityMap)
                    }
                }

                parcel.writeLong(org.parceler.InjectionUtil.getField(java.lang.Long.TYPE, storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "parentId") as Long)
                // tariffsId is written like subcategories: -1 for null, otherwise the size and
                // then the items.
                if (org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<Long?>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "tariffsId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt((org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<Long?>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "tariffsId") as List<Long?>).size)
                    val tariffsIdIterator = (org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<MutableList<Long?>>(), storage.database.lk.model.CategoryTariff::class.java, entityParcelable, "tariffsId") as List<Long?>).iterator()

                    while (tariffsIdIterator.hasNext()) {
                        // For tariffsId [5, 7] the bytes are 2, then 1, 5, then 1, 7; a null
                        // element would be -1 with no long.
                        val long = tariffsIdIterator.next()
                        if (long == null) {
                            parcel.writeInt(-1)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeLong(long)
                        }
                    }
                }

                return
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Starts a fresh IdentityCollection for the top-level node, so repeats are tracked only
        // within this one write.
        `CategoryTariff$$Parcelable`.write(categoryTariff, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): CategoryTariff? {
        return categoryTariff
    }

    override fun describeContents(): Int {
        return 0
    }
}
