/*
 * Wraps an OnlineSupportInfo as an Android Parcelable, writing and reading its six properties by
 * field name. write and read share one IdentityCollection per parcel, so a repeated instance is
 * written once as an id and read back as the same object. The field order is icon, action, type,
 * title, updatedTimestamp, account. It differs from the constructor order and must match on both
 * sides.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `OnlineSupportInfo$$Parcelable`(private val onlineSupportInfo: OnlineSupportInfo?) : Parcelable, ParcelWrapper<OnlineSupportInfo> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(onlineSupportInfo, dest, flags, IdentityCollection())
    }

    override fun getParcel(): OnlineSupportInfo? =
        onlineSupportInfo

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`OnlineSupportInfo$$Parcelable`> = object : Parcelable.Creator<`OnlineSupportInfo$$Parcelable`> {
            override fun newArray(size: Int): Array<`OnlineSupportInfo$$Parcelable`?> =
                arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): `OnlineSupportInfo$$Parcelable` =
                `OnlineSupportInfo$$Parcelable`(read(source, IdentityCollection()))
        }

        @JvmStatic
        fun write(onlineSupportInfo: OnlineSupportInfo?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {

            val existingId =
                identityMap.getKey(onlineSupportInfo)

            when {
                // Seen before: only its id is written, and read returns the same object for it.
                existingId != -1 -> dest.writeInt(existingId)
                else -> {
                    // Registers the instance and writes its new id, then the fields in the fixed
                    // order.
                    dest.writeInt(identityMap.put(onlineSupportInfo))
                    dest.writeString(InjectionUtil.getField(String::class.java, OnlineSupportInfo::class.java, onlineSupportInfo, "icon"))
                    dest.writeString(InjectionUtil.getField(String::class.java, OnlineSupportInfo::class.java, onlineSupportInfo, "action"))
                    dest.writeString(InjectionUtil.getField(String::class.java, OnlineSupportInfo::class.java, onlineSupportInfo, "type"))
                    dest.writeString(InjectionUtil.getField(String::class.java, OnlineSupportInfo::class.java, onlineSupportInfo, "title"))
                    dest.writeLong(InjectionUtil.getField(Long::class.javaPrimitiveType, OnlineSupportInfo::class.java, onlineSupportInfo, "updatedTimestamp"))
                    dest.writeString(InjectionUtil.getField(String::class.java, OnlineSupportInfo::class.java, onlineSupportInfo, "account"))
                }
            }
        }

        @JvmStatic
        fun read(dest: Parcel, identityMap: IdentityCollection): OnlineSupportInfo {

            val id =
                dest.readInt()
            return when {
                identityMap.containsKey(id) -> {
                    // A reserved but unfilled id seen again signals a reference loop, so reading
                    // aborts with an exception.
                    if (identityMap.isReserved(id)) {
                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    }
                    identityMap.get<OnlineSupportInfo>(id)
                }
                else -> {

                    val reservedId =
                        identityMap.reserve()
                    // Built from constructor defaults, then each val is overwritten through field
                    // access, so immutable properties can still be restored.
                    val _onlineSupportInfo = OnlineSupportInfo()
                    // Stored under a reserved slot first, so the instance counts as in progress
                    // while its fields are read.
                    identityMap.put(reservedId, _onlineSupportInfo)
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "icon", dest.readString())
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "action", dest.readString())
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "type", dest.readString())
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "title", dest.readString())
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "updatedTimestamp", dest.readLong())
                    InjectionUtil.setField(OnlineSupportInfo::class.java, _onlineSupportInfo, "account", dest.readString())
                    // Registers the filled object under the id from the parcel so later
                    // back-references resolve to it.
                    identityMap.put(id, _onlineSupportInfo)
                    _onlineSupportInfo
                }
            }
        }
    }
}
