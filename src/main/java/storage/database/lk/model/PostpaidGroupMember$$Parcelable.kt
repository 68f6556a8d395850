/*
 * Encodes a PostpaidGroupMember into a Parcel and decodes it. This happens either alone, through
 * writeToParcel and CREATOR, or nested in a group's list through the companion write and read,
 * which use the group's IdentityCollection. Each instance is led by an identity id, and a repeated
 * instance is written as that id alone. Fields travel in the fixed order curatorType, memberType,
 * msisdn, ban, and read must keep that order.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// NOTE: Generated code. Do not modify!
class `PostpaidGroupMember$$Parcelable`(private val postpaidGroupMember: PostpaidGroupMember?) : Parcelable, ParcelWrapper<PostpaidGroupMember> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(postpaidGroupMember, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PostpaidGroupMember? = postpaidGroupMember

    companion object {
        @JvmStatic
        fun write(postpaidGroupMember: PostpaidGroupMember?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means the instance is not yet in this parcel; otherwise only the earlier id is
            // written and the fields are skipped.
            var itemId = identityMap.getKey(postpaidGroupMember)
            if (itemId != -1) {
                parcel.writeInt(itemId)
                return
            }
            itemId = identityMap.put(postpaidGroupMember)
            parcel.writeInt(itemId)
            run {
                val field = InjectionUtil.getField(CuratorType::class.java, PostpaidGroupMember::class.java, postpaidGroupMember, "curatorType")
                // Enums are written as their constant name, and null is written as a null string.
                parcel.writeString(field?.name)
            }
            run {
                val field = InjectionUtil.getField(MemberType::class.java, PostpaidGroupMember::class.java, postpaidGroupMember, "memberType")
                parcel.writeString(field?.name)
            }
            run {
                val field = InjectionUtil.getField(String::class.java, PostpaidGroupMember::class.java, postpaidGroupMember, "msisdn")
                parcel.writeString(field)
            }
            run {
                val field = InjectionUtil.getField(String::class.java, PostpaidGroupMember::class.java, postpaidGroupMember, "ban")
                parcel.writeString(field)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PostpaidGroupMember? {
            val item: PostpaidGroupMember
            val itemId = parcel.readInt()
            // A known id returns the object already decoded, so a shared member stays one
            // instance; an id that is still reserved belongs to an object under construction, so
            // read throws.
            if (identityMap.containsKey(itemId)) {
                if (identityMap.isReserved(itemId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(itemId) as PostpaidGroupMember?
                }
            }
            
            // Reserving first and storing under itemId last ties the finished object to the id
            // that write emitted.
            val reservation = identityMap.reserve()
            item = PostpaidGroupMember()
            identityMap.put(reservation, item)
            run {
                // enumValueOf throws IllegalArgumentException if the stored name matches no
                // CuratorType constant, for example after a constant is renamed.
                val field = parcel.readString()?.let { enumValueOf<CuratorType>(it) }
                InjectionUtil.setField(PostpaidGroupMember::class.java, item, "curatorType", field)
            }
            run {
                // MemberType uses the same name lookup, and a null string leaves memberType null.
                val field = parcel.readString()?.let { enumValueOf<MemberType>(it) }
                InjectionUtil.setField(PostpaidGroupMember::class.java, item, "memberType", field)
            }
            run {
                val field = parcel.readString()
                InjectionUtil.setField(PostpaidGroupMember::class.java, item, "msisdn", field)
            }
            run {
                val field = parcel.readString()
                InjectionUtil.setField(PostpaidGroupMember::class.java, item, "ban", field)
            }
            identityMap.put(itemId, item)
            return item
        }

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<`PostpaidGroupMember$$Parcelable`> = object : Parcelable.Creator<`PostpaidGroupMember$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PostpaidGroupMember$$Parcelable` {
               // Standalone decoding starts from an empty IdentityCollection.
               return `PostpaidGroupMember$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PostpaidGroupMember$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
