/*
 * Copies a Profile into and out of an Android Parcel by reading and writing its fields
 * reflectively through InjectionUtil, and wraps it so it can travel as a Parcelable. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass it to write and read. The nested
 * PackageLeftover and ProfileInfo writers and readers share that map, so an instance that appears
 * more than once is written once and later referenced by its id. read must consume values in
 * exactly the order write produced them: nullable boxed values carry a -1 or 1 marker first, and
 * enums travel as their names.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped profile, which may be null; getParcel returns it as stored.
 */
class `Profile$$Parcelable`(private var profile: Profile?) : Parcelable, ParcelWrapper<Profile> {
    override fun getParcel(): Profile? {
        return profile
    }
    /**
     * Zero flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(profile: Profile?, parcel: Parcel, _flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written in this pass; otherwise
            // only its earlier id is written, so an object shared across the graph is emitted
            // once.
            val existingId = identityMap.getKey(profile)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }
            // The new id is written before any field so the reader can register the instance under
            // it before decoding nested objects.
            parcel.writeInt(identityMap.put(profile))
            // Enums are written by name, with a null string for a missing value; the reader calls
            // valueOf only on non-null names.
            if (InjectionUtil.getField(PackageTemplateType::class.java, Profile::class.java, profile, "template") == null) {
                parcel.writeString(null) // `template` is null
            }
            else {
                parcel.writeString(InjectionUtil.getField(PackageTemplateType::class.java, Profile::class.java, profile, "template")?.name)
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "messageResponseText"))
            // Boxed values use a presence marker: -1 for null, otherwise 1 followed by the value,
            // with booleans as 1 or 0. For example, hasData false writes 1 then 0, and null writes
            // only -1.
            if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "hasData") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "hasData") == true) 1 else 0)
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "photo"))
            if (InjectionUtil.getField(LKUserType::class.java, Profile::class.java, profile, "lkUserType") == null) {
                parcel.writeString(null) // `lkUserType` is null
            }
            else {
                parcel.writeString(InjectionUtil.getField(LKUserType::class.java, Profile::class.java, profile, "lkUserType")?.name)
            }
            if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "hasPassword") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "hasPassword") == true) 1 else 0)
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "otvPassword"))
            // A list writes -1 for null, or its size followed by each element through
            // PackageLeftover's writer with the same identity map; an empty list writes just 0.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<PackageLeftover>>(), Profile::class.java, profile, "packages") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<PackageLeftover>>(), Profile::class.java, profile, "packages").size)
                for (_item in InjectionUtil.getField(InjectionUtil.GenericType<List<PackageLeftover>>(), Profile::class.java, profile, "packages")) {
                    `PackageLeftover$$Parcelable`.write(_item, parcel, _flags, identityMap)
                }
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "phoneNumber"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "messageRequestText"))
            if (InjectionUtil.getField(Double::class.javaObjectType, Profile::class.java, profile, "balance") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Profile::class.java, profile, "balance"))
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Profile::class.java, profile, "tariffName"))
            if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "isEmailFilled") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "isEmailFilled") == true) 1 else 0)
            }
            if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "isCurator") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Profile::class.java, profile, "isCurator") == true) 1 else 0)
            }
            if (InjectionUtil.getField(Int::class.javaObjectType, Profile::class.java, profile, "tariffId") == null) {
                parcel.writeInt(-1)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Profile::class.java, profile, "tariffId"))
            }
            // timestamp goes through Java serialization. info is written last with the shared
            // identity map, so the reader must also read it last.
            parcel.writeSerializable((InjectionUtil.getField(Date::class.java, Profile::class.java, profile, "timestamp")))
            `ProfileInfo$$Parcelable`.write(InjectionUtil.getField(ProfileInfo::class.java, Profile::class.java, profile, "info"), parcel, _flags, identityMap)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Profile? {
            // _k is either a back-reference to an instance already built in this pass or a fresh
            // id assigned by the writer.
            val _k = parcel.readInt()
            if (identityMap.containsKey(_k)) {
                // A key that is only reserved is treated as an instance loop and aborts decoding.
                // Otherwise the stored instance is returned without reading any further values for
                // it.
                if (identityMap.isReserved(_k)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(_k) as Profile?
            }
            // The empty Profile is stored under a reserved id before its fields are read, so
            // nested reads run while this object is partly built. It is stored again under _k once
            // complete.
            val _id = identityMap.reserve()
            val profile = Profile()
            identityMap.put(_id, profile)
            // Fields are read in the same order write emitted them; moving a line in either method
            // misaligns every later value. valueOf throws for a name the enum does not define.
            InjectionUtil.setField(Profile::class.java, profile, "template", parcel.readString()?.let { PackageTemplateType.valueOf(it) })
            InjectionUtil.setField(Profile::class.java, profile, "messageResponseText", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "hasData", run {
                // A negative marker yields null; otherwise the next int is the value, and only 1
                // reads as true.
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readInt() == 1
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "photo", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "lkUserType", parcel.readString()?.let { LKUserType.valueOf(it) })
            InjectionUtil.setField(Profile::class.java, profile, "hasPassword", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readInt() == 1
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "otvPassword", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "packages", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> {
                        // _cond is the element count. A count of 0 yields an empty list, because
                        // 0.._cond - 1 is then an empty range. Each element is read through
                        // PackageLeftover's reader with the shared identity map.
                        val _myList = ArrayList<PackageLeftover>(_cond)
                        for (i in 0.._cond - 1) {
                            _myList.add(`PackageLeftover$$Parcelable`.read(parcel, identityMap))
                        }
                        _myList
                    }
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "phoneNumber", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "messageRequestText", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "balance", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readDouble()
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "tariffName", parcel.readString())
            InjectionUtil.setField(Profile::class.java, profile, "isEmailFilled", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readInt() == 1
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "isCurator", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readInt() == 1
                }
            })
            InjectionUtil.setField(Profile::class.java, profile, "tariffId", run {
                val _cond = parcel.readInt()
                when {
                    _cond < 0 -> null
                    else -> parcel.readInt()
                }
            })
            // The cast to Date? keeps a null timestamp null.
            InjectionUtil.setField(Profile::class.java, profile, "timestamp", (parcel.readSerializable() as Date?))
            InjectionUtil.setField(Profile::class.java, profile, "info", `ProfileInfo$$Parcelable`.read(parcel, identityMap))
            // Registering the finished profile under the writer's key lets later back-references
            // to that key return this instance.
            identityMap.put(_k, profile)
            return profile
        }

        /**
         * CREATOR is the static field Android looks up to rebuild the wrapper. Each
         * createFromParcel starts a new identity map, matching the fresh map that writeToParcel
         * uses, so ids only have meaning within one parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<`Profile$$Parcelable`> {
            override fun newArray(size: Int): Array<`Profile$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): `Profile$$Parcelable` {
                return `Profile$$Parcelable`(read(source, IdentityCollection()))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(profile, parcel, flags, IdentityCollection())
    }
}
