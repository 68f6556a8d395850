/*
 * Lets PackageLeftover travel through an Android Parcel by wrapping it as a Parcelable in the
 * org.parceler style. writeToParcel and CREATOR both hand off to the companion's write and read,
 * which share an IdentityCollection. An instance already written in the same pass is written only
 * as its id and read back as the same object. Fields are reached by name through InjectionUtil, so
 * renaming a PackageLeftover property breaks this class. read must consume values in exactly the
 * order write emits them.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PackageLeftover$$Parcelable`(private val packageLeftover: PackageLeftover) : Parcelable, ParcelWrapper<PackageLeftover> {
    override fun getParcel(): PackageLeftover = packageLeftover

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(packageLeftover, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PackageLeftover$$Parcelable`> = object : Parcelable.Creator<`PackageLeftover$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PackageLeftover$$Parcelable` {
                return `PackageLeftover$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PackageLeftover$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(packageLeftover: PackageLeftover, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an unseen instance. Otherwise only the earlier id is written
            // and all fields are skipped, and read mirrors this by returning its cached object.
            val existingId = identityMap.getKey(packageLeftover)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }

            val parcelId = identityMap.put(packageLeftover)
            dest.writeInt(parcelId)

            // The field order here is the wire format: expiryDate, isSuspended, remain, showUnlim,
            // limit, id, packageType. read must follow the same order.
            var fieldValue = InjectionUtil.getField<Date>(Date::class.java, PackageLeftover::class.java, packageLeftover, "expiryDate")
            dest.writeSerializable(fieldValue)
            var fieldValue1 = InjectionUtil.getField<Boolean>(Boolean::class.java, PackageLeftover::class.java, packageLeftover, "isSuspended")
            // Booleans are written as the ints 1 and 0, because read treats only 1 as true.
            dest.writeInt(if (fieldValue1) 1 else 0)
            var long = InjectionUtil.getField<Long>(Long::class.java, PackageLeftover::class.java, packageLeftover, "remain")
            dest.writeLong(long)
            var fieldValue2 = InjectionUtil.getField<Boolean>(Boolean::class.java, PackageLeftover::class.java, packageLeftover, "showUnlim")
            dest.writeInt(if (fieldValue2) 1 else 0)
            var fieldValue3 = InjectionUtil.getField<Long>(Long::class.java, PackageLeftover::class.java, packageLeftover, "limit")
            dest.writeLong(fieldValue3)
            // The nullable id uses a marker int: -1 for null, or 1 followed by the long value.
            // read treats any negative marker as null.
            if (InjectionUtil.getField<Long>(Long::class.javaObjectType, PackageLeftover::class.java, packageLeftover, "id") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeLong(InjectionUtil.getField<Long>(Long::class.javaObjectType, PackageLeftover::class.java, packageLeftover, "id"))
            }
            var fieldValue4 = InjectionUtil.getField<PackageType>(PackageType::class.java, PackageLeftover::class.java, packageLeftover, "packageType")
            // The enum is stored by its constant name, or as a null string when packageType is
            // null.
            dest.writeString(fieldValue4?.name)
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): PackageLeftover {
            val parcelId = source.readInt()

            if (identityMap.containsKey(parcelId)) {
                // A reserved id with no finished object means that object is still being built.
                // Meeting it again therefore signals a reference cycle.
                if (identityMap.isReserved(parcelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<Any>(parcelId) as PackageLeftover
                }
            } else {
                // The id is reserved before any field is read, so a nested reference back to it
                // can be detected. The finished instance is then registered under both the
                // reserved id and the id read from the parcel.
                val reservedId = identityMap.reserve()
                val packageLeftover = PackageLeftover()
                identityMap.put(reservedId, packageLeftover)

                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "expiryDate", source.readSerializable() as Date?)
                val isSuspended = source.readInt() == 1
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "isSuspended", isSuspended)
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "remain", source.readLong())
                val showUnlim = source.readInt() == 1
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "showUnlim", showUnlim)
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "limit", source.readLong())
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "id", if (source.readInt() < 0) null else source.readLong())
                val packageTypeName = source.readString()
                // valueOf throws if the name is not a PackageType constant.
                val packageType = if (packageTypeName != null) java.lang.Enum.valueOf(PackageType::class.java, packageTypeName) else null
                InjectionUtil.setField(PackageLeftover::class.java, packageLeftover, "packageType", packageType)
                identityMap.put(parcelId, packageLeftover)

                return packageLeftover
            }
        }
    }
}
