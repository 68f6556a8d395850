/*
 * Moves a ServiceCategoryComposition through an Android Parcel, reading and writing its private
 * fields by reflection through InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read accept one from an outer wrapper, so an instance
 * met twice within one pass is sent once and comes back as a single shared object. A record is an
 * int key followed by the fields; read must take them in exactly the order write puts them.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import storage.database.lk.model.ServiceCategory
import storage.database.lk.model.`ServiceCategory$$Parcelable`

/**
 * Wraps ServiceCategoryComposition for Parcel transport: its category, then its icon, read in the
 * same order.
 */
class `ServiceCategoryComposition$$Parcelable`(private val serviceCategoryComposition: ServiceCategoryComposition) :
    Parcelable, ParcelWrapper<ServiceCategoryComposition> {

    /**
     * Returns the wrapped object. After createFromParcel, it is the instance rebuilt by read.
     */
    override fun getParcel() = serviceCategoryComposition

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serviceCategoryComposition, parcel, flags, IdentityCollection())
    }

    /**
     * No special content such as file descriptors is reported.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceCategoryComposition$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `ServiceCategoryComposition$$Parcelable` {
                // A new IdentityCollection per top-level parcel keeps its keys apart from those of
                // any other parcel.
                return `ServiceCategoryComposition$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) = arrayOfNulls<`ServiceCategoryComposition$$Parcelable`?>(size)
        }

        @JvmStatic
        fun write(
            serviceCategoryComposition: ServiceCategoryComposition,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // An instance already written in this pass is written as its key only.
            val existingId = identityMap.getKey(serviceCategoryComposition)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }
            // put records the object under the next key and returns that key. If the nested
            // category later refers back to this same composition, the check above writes just the
            // key again.
            val id = identityMap.put(serviceCategoryComposition)
            parcel.writeInt(id)
            // The category is written by its own wrapper with the same identity collection, so
            // identities stay shared across both types in one pass.
            `ServiceCategory$$Parcelable`.write(
                InjectionUtil.getField<ServiceCategory>(
                    ServiceCategory::class.java,
                    ServiceCategoryComposition::class.java,
                    serviceCategoryComposition,
                    "category"
                ),
                parcel,
                flags,
                identityMap
            )
            // icon is fetched as a boxed Int and unboxed with !!; the plain int written here is
            // what read assigns back.
            parcel.writeInt(
                InjectionUtil.getField<Int>(
                    Integer.TYPE,
                    ServiceCategoryComposition::class.java,
                    serviceCategoryComposition,
                    "icon"
                )!!.toInt()
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceCategoryComposition {
            val id = parcel.readInt()
            // A known key means this instance was already rebuilt in this pass, so that object is
            // returned instead of a new copy.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    // A reserved key belongs to an instance still under construction. Reaching it
                    // again means the data loops back into an unfinished object, and reading
                    // stops.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as ServiceCategoryComposition
            }
            // Registered before its category is read, so nested keys follow the order write gave
            // them.
            val reservedId = identityMap.reserve()
            val serviceCategoryComposition = ServiceCategoryComposition()
            identityMap.put(reservedId, serviceCategoryComposition)
            InjectionUtil.setField(
                ServiceCategoryComposition::class.java,
                serviceCategoryComposition,
                "category",
                `ServiceCategory$$Parcelable`.read(parcel, identityMap)
            )
            // icon is read after the category because write put it after the whole nested category
            // record.
            InjectionUtil.setField(
                ServiceCategoryComposition::class.java,
                serviceCategoryComposition,
                "icon",
                parcel.readInt()
            )
            // Binds the key taken from the parcel to the finished object, so later occurrences of
            // that key resolve to it.
            identityMap.put(id, serviceCategoryComposition)
            return serviceCategoryComposition
        }
    }
}
