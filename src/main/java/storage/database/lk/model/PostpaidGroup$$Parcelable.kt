/*
 * Copies a PostpaidGroup into an Android Parcel and rebuilds it, getting and setting each field
 * through InjectionUtil by its property name. The companion write and read do the real work;
 * writeToParcel and CREATOR only start them with a fresh IdentityCollection. Members are passed to
 * PostpaidGroupMember$$Parcelable with the same collection. Read must consume values in exactly
 * the order write emits them (balance, groupId, memberCount, members, name, ban), or every later
 * value shifts.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// NOTE: Generated code. Do not modify!
class `PostpaidGroup$$Parcelable`(private val postpaidGroup: PostpaidGroup?) : Parcelable, ParcelWrapper<PostpaidGroup> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means instance sharing only spans this one
        // group and its members.
        write(postpaidGroup, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PostpaidGroup? = postpaidGroup

    companion object {
        @JvmStatic
        fun write(postpaidGroup: PostpaidGroup?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written; any other value means it is
            // already in this parcel, so only its id is written, as a back-reference.
            var itemId = identityMap.getKey(postpaidGroup)
            if (itemId != -1) {
                parcel.writeInt(itemId)
                return
            }
            // put assigns the id that read later uses as its key, and it is written ahead of the
            // fields so read sees it first.
            itemId = identityMap.put(postpaidGroup)
            parcel.writeInt(itemId)
            run {
                val field = InjectionUtil.getField(Double::class.javaObjectType, PostpaidGroup::class.java, postpaidGroup, "balance")
                // Nullable boxed numbers use a marker int: -1 means null and no value follows, 1
                // means the value follows; balance 12.5 writes 1 then 12.5, while null writes only
                // -1.
                if (field == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(field)
                }
            }
            run {
                val field = InjectionUtil.getField(Long::class.javaObjectType, PostpaidGroup::class.java, postpaidGroup, "groupId")
                if (field == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(field)
                }
            }
            run {
                val field = InjectionUtil.getField(Int::class.javaObjectType, PostpaidGroup::class.java, postpaidGroup, "memberCount")
                if (field == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(field)
                }
            }
            run {
                val field = InjectionUtil.getField(InjectionUtil.GenericType<List<PostpaidGroupMember>>(), PostpaidGroup::class.java, postpaidGroup, "members")
                if (field == null) {
                    parcel.writeInt(-1)
                } else {
                    // The list is prefixed by its size, with -1 standing for null; a two-member
                    // list writes 2 and then two member records, each led by its own identity id.
                    parcel.writeInt(field.size)
                    for (item0 in field) {
                        `PostpaidGroupMember$$Parcelable`.write(item0, parcel, flags, identityMap)
                    }
                }
            }
            run {
                val field = InjectionUtil.getField(String::class.java, PostpaidGroup::class.java, postpaidGroup, "name")
                // writeString encodes null itself, so strings need no marker.
                parcel.writeString(field)
            }
            run {
                val field = InjectionUtil.getField(String::class.java, PostpaidGroup::class.java, postpaidGroup, "ban")
                parcel.writeString(field)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PostpaidGroup? {
            val item: PostpaidGroup
            val itemId = parcel.readInt()
            // A known id returns the object decoded earlier; if that id is still only reserved,
            // its object is unfinished, so read treats it as a loop and aborts.
            if (identityMap.containsKey(itemId)) {
                if (identityMap.isReserved(itemId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(itemId) as PostpaidGroup?
                }
            }
            
            // The new object is held under a reservation while its fields are read, then stored
            // under the real itemId once all are set.
            val reservation = identityMap.reserve()
            item = PostpaidGroup()
            identityMap.put(reservation, item)
            run {
                // Mirrors write: a negative marker yields null, and no double is consumed.
                val field = if (parcel.readInt() < 0) null else parcel.readDouble()
                InjectionUtil.setField(PostpaidGroup::class.java, item, "balance", field)
            }
            run {
                val field = if (parcel.readInt() < 0) null else parcel.readLong()
                InjectionUtil.setField(PostpaidGroup::class.java, item, "groupId", field)
            }
            run {
                val field = if (parcel.readInt() < 0) null else parcel.readInt()
                InjectionUtil.setField(PostpaidGroup::class.java, item, "memberCount", field)
            }
            run {
                val size0 = parcel.readInt()
                // Members share identityMap, so a member that appeared earlier in the parcel comes
                // back as the same instance.
                val field = if (size0 < 0) null else ArrayList<PostpaidGroupMember?>(size0).let { for (i0 in 0..size0 - 1) { it.add(`PostpaidGroupMember$$Parcelable`.read(parcel, identityMap)) }; it }
                InjectionUtil.setField(PostpaidGroup::class.java, item, "members", field)
            }
            run {
                val field = parcel.readString()
                InjectionUtil.setField(PostpaidGroup::class.java, item, "name", field)
            }
            run {
                val field = parcel.readString()
                InjectionUtil.setField(PostpaidGroup::class.java, item, "ban", field)
            }
            identityMap.put(itemId, item)
            return item
        }

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<`PostpaidGroup$$Parcelable`> = object : Parcelable.Creator<`PostpaidGroup$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PostpaidGroup$$Parcelable` {
               // Each parcel is decoded with a new IdentityCollection, matching writeToParcel.
               return `PostpaidGroup$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PostpaidGroup$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
