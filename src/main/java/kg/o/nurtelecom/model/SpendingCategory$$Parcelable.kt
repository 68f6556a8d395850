/*
 * Wraps a SpendingCategory so it can travel as an Android Parcelable, reading and writing its
 * fields through Parceler's InjectionUtil reflection helpers. write and read must keep the same
 * field order: identity handle, totalCharge flag and value, name, type name, then subcategory
 * count and each subcategory through SpendingSubCategory$$Parcelable. One IdentityCollection is
 * shared across the whole nested write or read. An instance met twice is therefore written once
 * and then referred to by its handle, and on reading both references resolve to the same object.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SpendingCategory$$Parcelable` :
    Parcelable,
    ParcelWrapper<SpendingCategory?> {
    /**
     * The wrapped value, which may be null; getParcel returns it unchanged.
     */
    private var spendingCategory: SpendingCategory? = null

    constructor(`in`: SpendingCategory?) {
        spendingCategory = `in`
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write keeps handles from a different parcel out
        // of this one.
        write(spendingCategory, dest, flags, IdentityCollection())
    }

    override fun getParcel(): SpendingCategory? {
        return spendingCategory
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SpendingCategory$$Parcelable`> =
            object : Parcelable.Creator<`SpendingCategory$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `SpendingCategory$$Parcelable` {
                    return `SpendingCategory$$Parcelable`(
                        read(source, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`SpendingCategory$$Parcelable`?> {
                    // The array holds only nulls of the requested size, as Parcelable.Creator
                    // expects.
                    return kotlin.arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            spendingCategory: SpendingCategory?,
            dest: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // An instance already written is referenced by its identity key only
            val existingHandle = identity.getKey(spendingCategory)
            if (existingHandle != -1) {
                dest.writeInt(existingHandle)
                return
            }

            // The handle goes out before the fields, so read can look it up before it decodes
            // anything else.
            val handle: Int = identity.put(spendingCategory)
            dest.writeInt(handle)

            // -1 marks a null value
            val totalCharge: Float? = InjectionUtil.getField(
                Float::class.javaObjectType, SpendingCategory::class.java, spendingCategory, "totalCharge"
            )
            if (totalCharge == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeFloat(
                    InjectionUtil.getField(
                            Float::class.javaObjectType, SpendingCategory::class.java, spendingCategory, "totalCharge"
                    ).toFloat()
                )
            }
            // Written as a nullable string; read restores it with readString in the same position.
            dest.writeString(
                InjectionUtil.getField(
                    String::class.java, SpendingCategory::class.java, spendingCategory, "name"
                )
            )
            val type: EnumSpendingCategory? = InjectionUtil.getField(
                EnumSpendingCategory::class.java,
                SpendingCategory::class.java,
                spendingCategory,
                "type"
            )
            // The constant's name or null is written; read turns it back with
            // EnumSpendingCategory.valueOf, so the string must match a constant name exactly.
            dest.writeString(type?.name)
            val subCategories = InjectionUtil.getField(
                InjectionUtil.GenericType<List<SpendingSubCategory>>(),
                SpendingCategory::class.java,
                spendingCategory,
                "subCategories"
            )
            // A null list is written as count -1, while an empty list is written as 0. For
            // example, two subcategories give 2 followed by two subcategory records.
            if (subCategories == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(subCategories.size)
                for (element in subCategories) {
                    run {
                        `SpendingSubCategory$$Parcelable`.write(
                            element,
                            dest,
                            flags,
                            identity
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun read(
            dest: Parcel,
            identity: IdentityCollection
        ): SpendingCategory? {
            // A handle already in the collection means this instance was decoded earlier in the
            // same parcel, so the existing object is returned.
            val __handle = dest.readInt()
            if (identity.containsKey(__handle)) {
                if (identity.isReserved(__handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val existing: Any? = identity.get(__handle)
                return existing as SpendingCategory?
            }
            // The empty instance is stored under a reserved key before its fields are filled. It
            // is stored under the parcel's handle only at the end.
            val reservation: Int = identity.reserve()
            val spendingCategory = SpendingCategory()
            identity.put(reservation, spendingCategory)
            val `in`: Int
            `in` = dest.readInt()
            var totalCharge: Float? = null
            // Any non-negative flag means a float follows; -1 leaves totalCharge null without
            // reading a value.
            if (`in` >= 0) totalCharge = dest.readFloat()
            InjectionUtil.setField(
                SpendingCategory::class.java,
                spendingCategory,
                "totalCharge",
                totalCharge
            )
            InjectionUtil.setField(
                SpendingCategory::class.java,
                spendingCategory,
                "name",
                dest.readString()
            )
            val type: String?
            type = dest.readString()
            InjectionUtil.setField(
                SpendingCategory::class.java, spendingCategory, "type",
                if (type == null) null else EnumSpendingCategory.valueOf(type)
            )
            val subCategories: MutableList<SpendingSubCategory?>?
            val subCategoriesSize: Int
            subCategoriesSize = dest.readInt()
            // A negative size restores a null list, while 0 gives an empty ArrayList.
            if (subCategoriesSize < 0) subCategories = null else {
                subCategories = ArrayList<SpendingSubCategory?>(subCategoriesSize)
                for (i in 0 until subCategoriesSize) {
                    subCategories.add(
                        `SpendingSubCategory$$Parcelable`.read(
                            dest, identity
                        )
                    )
                }
            }
            InjectionUtil.setField(
                SpendingCategory::class.java,
                spendingCategory,
                "subCategories",
                subCategories
            )
            // Later reads of this handle in the same parcel now return this object.
            identity.put(__handle, spendingCategory)
            return spendingCategory
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares no special contents such as file descriptors.
        return 0
    }
}
