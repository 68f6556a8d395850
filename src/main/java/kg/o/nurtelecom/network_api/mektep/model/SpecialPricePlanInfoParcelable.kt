/*
 * Flattens a SpecialPricePlanInfo into an Android Parcel and rebuilds it, reading and setting each
 * field through InjectionUtil reflection. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and pass it through write or read and on into
 * SpecialPricePlanOption$$Parcelable, so an instance met twice in one parcel is stored once. read
 * must consume values in exactly the order write produces them: the identity key,
 * isAnyOptionPPEnabled, lastRequestStatus, subtitle, description, isChangeAvailable, type, title,
 * message, then the option count and each option. Reordering either side misaligns every field
 * after the change.
 */
package kg.o.nurtelecom.network_api.mektep.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import storage.database.lk.model.UserType

/**
 * Parceler wrapper for [SpecialPricePlanInfo]; fields are read and written through reflection.
 */
class `SpecialPricePlanInfo$$Parcelable`(
    private val specialPricePlanInfo: SpecialPricePlanInfo?
) : Parcelable, ParcelWrapper<SpecialPricePlanInfo> {

    /**
     * A new IdentityCollection per call limits key sharing to this one top-level write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(specialPricePlanInfo, parcel, flags, IdentityCollection())
    }

    /**
     * Returns the wrapped instance as given, which may be null.
     */
    override fun getParcel(): SpecialPricePlanInfo? {
        return specialPricePlanInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`SpecialPricePlanInfo$$Parcelable`> =
            object : Parcelable.Creator<`SpecialPricePlanInfo$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SpecialPricePlanInfo$$Parcelable` {
                    return `SpecialPricePlanInfo$$Parcelable`(read(parcel, IdentityCollection()))
                }

                // The array is filled with nulls and has the requested length.
                override fun newArray(size: Int): Array<`SpecialPricePlanInfo$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        // An instance already written is stored only as its identity key.
        @JvmStatic
        fun write(
            specialPricePlanInfo: SpecialPricePlanInfo?,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // A key of -1 means the instance has not been written yet in this parcel. Any other
            // key is a back-reference, and only that int is emitted.
            val key = identityMap.getKey(specialPricePlanInfo)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put assigns the new key and is written first, so read can register the rebuilt
                // object under the same number.
                parcel.writeInt(identityMap.put(specialPricePlanInfo))
                // Booleans are stored as int 1 or 0. read treats only 1 as true.
                parcel.writeInt(
                    if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, SpecialPricePlanInfo::class.java,
                            specialPricePlanInfo, "isAnyOptionPPEnabled")) 1 else 0
                )
                val lastRequestStatus = InjectionUtil.getField(OrderStatus::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "lastRequestStatus")
                // The enum is stored by its constant name, and null is written as a null string.
                // On read, enumValueOf throws IllegalArgumentException for a name that no longer
                // matches a constant.
                parcel.writeString(lastRequestStatus?.name)
                parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "subtitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "description"))
                parcel.writeInt(
                    if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, SpecialPricePlanInfo::class.java,
                            specialPricePlanInfo, "isChangeAvailable")) 1 else 0
                )
                val type = InjectionUtil.getField(UserType::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "type")
                parcel.writeString(type?.name)
                parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SpecialPricePlanInfo::class.java,
                    specialPricePlanInfo, "message"))
                // A null list is marked with size -1, while an empty list writes 0 and no
                // elements. For example, two options write 2 followed by two option records.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<SpecialPricePlanOption>>(),
                        SpecialPricePlanInfo::class.java, specialPricePlanInfo, "pricePlanOptions") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<SpecialPricePlanOption>>(),
                        SpecialPricePlanInfo::class.java, specialPricePlanInfo, "pricePlanOptions").size)
                    for (option in InjectionUtil.getField(InjectionUtil.GenericType<List<SpecialPricePlanOption>>(),
                        SpecialPricePlanInfo::class.java, specialPricePlanInfo, "pricePlanOptions")) {
                        // Passing the same identityMap lets an option already written appear as
                        // just its key.
                        `SpecialPricePlanOption$$Parcelable`.write(option, parcel, flags, identityMap)
                    }
                }
            }
        }

        // The slot is reserved before the fields are read so that instance loops can be detected.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SpecialPricePlanInfo {
            // The first int is either a new key or a back-reference to an instance read earlier.
            val serializationSlot = parcel.readInt()
            if (identityMap.containsKey(serializationSlot)) {
                if (identityMap.isReserved(serializationSlot)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // The back-reference returns the very object built earlier, so shared references
                // stay shared after unparcelling.
                return identityMap.get<SpecialPricePlanInfo>(serializationSlot)
            }
            val slot = identityMap.reserve()
            // The defaults from the no-argument constructor are replaced, field by field, by the
            // values read below.
            val specialPricePlanInfo = SpecialPricePlanInfo()
            identityMap.put(slot, specialPricePlanInfo)
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "isAnyOptionPPEnabled",
                parcel.readInt() == 1)
            val lastRequestStatusName = parcel.readString()
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "lastRequestStatus",
                lastRequestStatusName?.let { enumValueOf<OrderStatus>(it) })
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "subtitle", parcel.readString())
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "description", parcel.readString())
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "isChangeAvailable",
                parcel.readInt() == 1)
            val typeName = parcel.readString()
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "type",
                typeName?.let { enumValueOf<UserType>(it) })
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "title", parcel.readString())
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "message", parcel.readString())
            // A size of -1 leaves the list null; a size of 3 reads three option records in order.
            val size = parcel.readInt()
            var pricePlanOptions: ArrayList<SpecialPricePlanOption?>? = null
            if (size >= 0) {
                pricePlanOptions = ArrayList(size)
                for (i in 0 until size) {
                    pricePlanOptions.add(`SpecialPricePlanOption$$Parcelable`.read(parcel, identityMap))
                }
            }
            InjectionUtil.setField(SpecialPricePlanInfo::class.java, specialPricePlanInfo, "pricePlanOptions",
                pricePlanOptions)
            // The instance is also stored under the key read from the parcel, so later
            // back-references with that number resolve through the containsKey branch above.
            identityMap.put(serializationSlot, specialPricePlanInfo)
            return specialPricePlanInfo
        }
    }
}
