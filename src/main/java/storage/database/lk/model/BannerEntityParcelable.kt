/*
 * Carries a BannerEntity through an Android Parcel by writing and reading its fields one at a time
 * through Parceler's InjectionUtil. Every object is preceded by an int key from an
 * IdentityCollection, so an instance already written in the same pass is sent again as its key
 * only and is rebuilt as the same object. read must consume fields in exactly the order write
 * emits them: adTargetInfo, deepLink, bannerType name, orderId, link, an id flag and then the id.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

class `BannerEntity$$Parcelable` : Parcelable, ParcelWrapper<BannerEntity> {

    private val bannerEntity: BannerEntity?

    constructor(bannerEntity: BannerEntity?) {
        this.bannerEntity = bannerEntity
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NAME_SHADOWING")
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<`BannerEntity$$Parcelable`> = object : Parcelable.Creator<`BannerEntity$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `BannerEntity$$Parcelable` {
                // Each parcel is decoded with a fresh IdentityCollection, so keys only match
                // objects from the same parcel.
                return `BannerEntity$$Parcelable`(`BannerEntity$$Parcelable`.read(parcel, org.parceler.IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`BannerEntity$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: org.parceler.IdentityCollection): BannerEntity? {
            val value = parcel.readInt()
            // A key seen before returns the object already built for it, and a key whose slot is
            // still reserved throws instead of returning a half-built object.
            if (identityMap.containsKey(value)) {
                if (identityMap.isReserved(value)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<BannerEntity?>(value)
                }
            } else {
                // The slot is reserved first so that a reference back to this instance is detected as a loop
                val reservation = identityMap.reserve()
                val entity = BannerEntity()
                identityMap.put(reservation, entity)
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "adTargetInfo", parcel.readString())
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "deepLink", parcel.readString())
                val bannerTypeName = parcel.readString()
                // A name that matches no BannerType constant makes valueOf throw
                // IllegalArgumentException.
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "bannerType", if (bannerTypeName == null) null else storage.database.lk.model.BannerType.valueOf(bannerTypeName))
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "orderId", parcel.readLong())
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "link", parcel.readString())
                // The flag comes first: for id 42 write emits 1 then 42, and for a null id only
                // -1, so the long is read only when the flag is non-negative.
                org.parceler.InjectionUtil.setField(BannerEntity::class.java, entity, "id", if (parcel.readInt() < 0) null else parcel.readLong())
                // Registers the finished entity under the key read from the parcel so that later
                // back references resolve to it.
                identityMap.put(value, entity)
                return entity
            }
        }

        @JvmStatic
        fun write(entityParcelable: BannerEntity?, parcel: Parcel, flags: Int, identityMap: org.parceler.IdentityCollection) {
            val value = identityMap.getKey(entityParcelable)
            // An instance already registered in this pass is written as its key alone, and its
            // fields are skipped.
            if (value != -1) {
                parcel.writeInt(value)
                return
            } else {
                var type = 1
                // put assigns a new key to the entity, and that key is written ahead of the fields
                // so read can register the entity.
                parcel.writeInt(identityMap.put(entityParcelable))
                parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, BannerEntity::class.java, entityParcelable, "adTargetInfo"))
                parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, BannerEntity::class.java, entityParcelable, "deepLink"))
                parcel.writeString(org.parceler.InjectionUtil.getField(storage.database.lk.model.BannerType::class.java, BannerEntity::class.java, entityParcelable, "bannerType")?.name)
                parcel.writeLong(org.parceler.InjectionUtil.getField(java.lang.Long.TYPE, BannerEntity::class.java, entityParcelable, "orderId"))
                parcel.writeString(org.parceler.InjectionUtil.getField(String::class.java, BannerEntity::class.java, entityParcelable, "link"))
                // -1 marks a null id
                if (org.parceler.InjectionUtil.getField(java.lang.Long::class.java, BannerEntity::class.java, entityParcelable, "id") == null) {
                    type = -1
                }

                parcel.writeInt(type)
                if (type >= 0) {
                    parcel.writeLong(org.parceler.InjectionUtil.getField(java.lang.Long::class.java, BannerEntity::class.java, entityParcelable, "id") as Long)
                }
                return
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `BannerEntity$$Parcelable`.write(bannerEntity, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): BannerEntity? {
        return bannerEntity
    }

    override fun describeContents(): Int {
        return 0
    }
}
