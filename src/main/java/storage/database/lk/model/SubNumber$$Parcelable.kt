/*
 * Converts a SubNumber to and from an Android Parcel, reading and writing each field by name
 * through InjectionUtil. The wrapper holds one instance, and writeToParcel and CREATOR each start
 * a fresh IdentityCollection before handing off to the static write and read. That collection
 * gives each object an integer key, so an instance met twice is written in full once and
 * afterwards as its key alone, and is read back as the same object. read must consume values in
 * exactly the order write emits them, or every later field is misread.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SubNumber$$Parcelable`(private val subNumber: SubNumber) : Parcelable, ParcelWrapper<SubNumber> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(subNumber, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`SubNumber$$Parcelable`> {
            // Each incoming parcel gets its own identity map, so keys from one parcel never match
            // objects from another.
            override fun createFromParcel(source: Parcel): `SubNumber$$Parcelable` = `SubNumber$$Parcelable` (read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`SubNumber$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(subNumber: SubNumber, parcel: Parcel, flags: Int, identityMap: IdentityCollection ) {

            // getKey returns -1 when the object has not been written in this pass; otherwise only
            // its earlier key is written and no fields follow.
            val key = identityMap.getKey(subNumber)

            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put registers the object and returns its new key, written ahead of the fields so
                // read can tell a first occurrence from a back-reference.
                parcel.writeInt(identityMap.put(subNumber))

                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "lastName"))

                val tariffType = InjectionUtil.getField(TariffType::class.java, SubNumber::class.java,  subNumber, "tariffType")
                // Enums travel as their constant name, and null stays a null string; read turns
                // the name back with valueOf.
                parcel.writeString(tariffType?.name)

                val tariffPack = InjectionUtil.getField(TariffPack::class.java, SubNumber::class.java,  subNumber, "tariffPack")
                parcel.writeString(tariffPack?.name)

                // Booleans travel as the ints 1 or 0; read treats only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, SubNumber::class.java, subNumber, "active")) 1 else 0)

                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "customName"))

                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, SubNumber::class.java, subNumber, "isNotificationActivated")) 1 else 0)

                val services = InjectionUtil.getField(InjectionUtil.GenericType<List<PackageLeftover>>(), SubNumber::class.java, subNumber, "services")

                if (services == null) {
                    // -1 marks a null list, kept apart from an empty list whose count is 0.
                    // Elements share identityMap, so a PackageLeftover repeated in the list is
                    // written once.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(services.size)

                    for (parcelableData in services) {
                        `PackageLeftover$$Parcelable`.write(parcelableData, parcel, flags, identityMap)
                    }
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "ban"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "firstName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "patronymic"))
                parcel.writeDouble(InjectionUtil.getField(Double::class.java, SubNumber::class.java, subNumber, "balance"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "tariffName"))
                parcel.writeLong(InjectionUtil.getField(Long::class.java, SubNumber::class.java, subNumber, "expiryTime"))

                val position = InjectionUtil.getField(Int::class.javaObjectType, SubNumber::class.java, subNumber, "position")

                // A nullable Int uses a presence flag: -1 alone for null, or 1 followed by the
                // value, so position 3 becomes 1 then 3.
                if (position == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(position)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, SubNumber::class.java, subNumber, "msisdn"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, SubNumber::class.java, subNumber, "isModem")) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection) : SubNumber {

            val id = parcel.readInt()

            // An id already in the map is a back-reference produced by write's getKey branch.
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an object whose read has not finished, so returning it
                // would hand out a half-built instance; this is treated as a reference loop.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using " + "@ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as SubNumber
            }

            // Reserving a slot and registering the empty instance before any field is read lets
            // nested reads that refer back to it find it.
            val reservation = identityMap.reserve()
            val instance = SubNumber()
            identityMap.put(reservation, instance)

            InjectionUtil.setField(SubNumber::class.java, instance, "lastName", parcel.readString())
            // valueOf throws IllegalArgumentException if the stored name matches no constant of
            // the reading side's enum.
            InjectionUtil.setField(SubNumber::class.java, instance, "tariffType", parcel.readString()?.let { TariffType.valueOf(it) })
            InjectionUtil.setField(SubNumber::class.java, instance, "tariffPack", parcel.readString()?.let { TariffPack.valueOf(it) })
            InjectionUtil.setField(SubNumber::class.java, instance, "active", parcel.readInt() == 1)
            InjectionUtil.setField(SubNumber::class.java, instance, "customName", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "isNotificationActivated", parcel.readInt() == 1)

            val servicesCount = parcel.readInt()
            val services: MutableList<PackageLeftover>? = when {
                // A negative count restores null; 0 gives an empty mutable list.
                servicesCount < 0 -> null
                else -> mutableListOf<PackageLeftover>().apply {
                    for (i in 0 until servicesCount) {
                        add(`PackageLeftover$$Parcelable`.read(parcel, identityMap))
                    }
                }
            }
            InjectionUtil.setField(SubNumber::class.java, instance, "services", services)
            InjectionUtil.setField(SubNumber::class.java, instance, "ban", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "firstName", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "patronymic", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "balance", parcel.readDouble())
            InjectionUtil.setField(SubNumber::class.java, instance, "tariffName", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "expiryTime", parcel.readLong())
            // The flag is read first; a non-negative flag means the value int follows, matching
            // the -1 or 1-then-value layout from write.
            InjectionUtil.setField(SubNumber::class.java, instance, "position", if (parcel.readInt() >= 0) parcel.readInt() else null)
            InjectionUtil.setField(SubNumber::class.java, instance, "msisdn", parcel.readString())
            InjectionUtil.setField(SubNumber::class.java, instance, "isModem", parcel.readInt() == 1)

            // Stores the finished instance under the id read from the parcel, which is the key
            // later back-references carry.
            identityMap.put(id, instance)

            return instance
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Returns the wrapped instance itself, not a copy.
     */
    override fun getParcel(): SubNumber = subNumber
}
