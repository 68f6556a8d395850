/*
 * Wraps a ManageableNumbers so Android can pass it in a Parcel, using Parceler's
 * IdentityCollection to track instances already handled. writeToParcel and CREATOR each start a
 * fresh identity map and delegate to the static write and read, which can also be called with a
 * shared map. write emits an id, then adminNumbers, then subNumbers, each as a size followed by
 * its items. read consumes them in that same order, so the two methods must change together.
 * Fields are reached by reflection through InjectionUtil, not through the properties.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import storage.database.lk.model.SubNumber
import storage.database.lk.model.`SubNumber$$Parcelable`

class ManageableNumbersParcelable(private val manageableNumbers: ManageableNumbers): Parcelable, ParcelWrapper<ManageableNumbers> {

    override fun getParcel(): ManageableNumbers {
        return manageableNumbers
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ManageableNumbersParcelable.write(manageableNumbers, dest, flags, IdentityCollection())
    }

    /**
     * Zero means the parcel reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ManageableNumbersParcelable> = object : Parcelable.Creator<ManageableNumbersParcelable> {

            override fun createFromParcel(`in`: Parcel): ManageableNumbersParcelable {
                // Each unparcel starts with an empty identity map, so ids from earlier parcels
                // never resolve here.
                return ManageableNumbersParcelable(ManageableNumbersParcelable.read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<ManageableNumbersParcelable?> {
                return arrayOfNulls(size)
            }
        }


        @JvmStatic
        fun write(manageableNumbers: ManageableNumbers, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written with this map. Otherwise
            // only its id is written, so a repeated reference costs one int and reads back as the
            // same object.
            var manageableNumbersId = identityMap.getKey(manageableNumbers)
            if (manageableNumbersId != -1) {
                dest.writeInt(manageableNumbersId)
            } else {
                val id = identityMap.put(manageableNumbers)
                dest.writeInt(id)

                // A null list is marked with size -1, and read turns any negative size back into
                // null. Example: two admin numbers and no sub numbers give id, 2, two AdminNumber
                // records, then 0.
                if (InjectionUtil.getField<List<AdminNumber>>(InjectionUtil.GenericType<List<AdminNumber>>(), ManageableNumbers::class.java, manageableNumbers, "adminNumbers") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField<List<AdminNumber>>(InjectionUtil.GenericType<List<AdminNumber>>(), ManageableNumbers::class.java, manageableNumbers, "adminNumbers").size)
                    for (listItem in InjectionUtil.getField<List<AdminNumber>>(InjectionUtil.GenericType<List<AdminNumber>>(), ManageableNumbers::class.java, manageableNumbers, "adminNumbers")) {
                        `AdminNumber$$Parcelable`.write(listItem, dest, flags, identityMap)
                    }
                }

                if (InjectionUtil.getField<List<SubNumber>>(InjectionUtil.GenericType<List<SubNumber>>(), ManageableNumbers::class.java, manageableNumbers, "subNumbers") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField<List<SubNumber>>(InjectionUtil.GenericType<List<SubNumber>>(), ManageableNumbers::class.java, manageableNumbers, "subNumbers").size)
                    for (listItem in InjectionUtil.getField<List<SubNumber>>(InjectionUtil.GenericType<List<SubNumber>>(), ManageableNumbers::class.java, manageableNumbers, "subNumbers")) {
                        `SubNumber$$Parcelable`.write(listItem, dest, flags, identityMap)
                    }
                }

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ManageableNumbers {
            var manageableNumbersId = parcel.readInt()
            // An id already in the map is returned as the existing instance. If that id is still
            // only reserved, the object is mid-construction and reading it again would loop, so an
            // exception stops deserialization.
            if (identityMap.containsKey(manageableNumbersId)) {
                if (identityMap.isReserved(manageableNumbersId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(manageableNumbersId) as ManageableNumbers
            }
            // The empty instance is registered under a reserved slot before its lists are read,
            // and under the parcel's id only after both lists are filled.
            val reservation = identityMap.reserve()
            // The constructor's default lists are replaced below by whatever the parcel holds,
            // including null.
            val manageableNumbers = ManageableNumbers()
            identityMap.put(reservation, manageableNumbers)

            var adminNumbers_: ArrayList<AdminNumber?>?
            var adminNumbersSize = parcel.readInt()
            if (adminNumbersSize < 0) {
                adminNumbers_ = null
            } else {
                adminNumbers_ = ArrayList(adminNumbersSize)
                // Runs from 0 to size-1, so a size of 0 yields an empty list.
                for (i in 0..adminNumbersSize - 1) {
                    adminNumbers_.add(`AdminNumber$$Parcelable`.read(parcel, identityMap))
                }
            }
            InjectionUtil.setField(ManageableNumbers::class.java, manageableNumbers, "adminNumbers", adminNumbers_)

            var subNumbers_: ArrayList<SubNumber?>?
            var subNumbersSize = parcel.readInt()
            if (subNumbersSize < 0) {
                subNumbers_ = null
            } else {
                subNumbers_ = ArrayList(subNumbersSize)
                for (i in 0..subNumbersSize - 1) {
                    subNumbers_.add(`SubNumber$$Parcelable`.read(parcel, identityMap))
                }
            }
            InjectionUtil.setField(ManageableNumbers::class.java, manageableNumbers, "subNumbers", subNumbers_)

            identityMap.put(manageableNumbersId, manageableNumbers)
            return manageableNumbers
        }
    }

}
