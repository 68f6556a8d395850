/*
 * Flattens a GovService, with its nested input-field info and its tree of subservices, into an
 * Android Parcel and rebuilds it. Each property is got and set by name through Parceler's
 * reflection helpers. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it
 * to the static write and read. Those methods share that collection while they recurse into
 * subservices and into the input-field wrapper. Every object is preceded by an int identity key,
 * and read must consume fields in exactly the order write emits them.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `GovService$$Parcelable`(private val govService: GovService) : Parcelable, ParcelWrapper<GovService> {

    override fun getParcel(): GovService {
        return govService
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.govService, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`GovService$$Parcelable`> = object : Parcelable.Creator<`GovService$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `GovService$$Parcelable` {
                return `GovService$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GovService$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(govService: GovService?, parcel: Parcel, flags: Int, identitySet: IdentityCollection) {
            // getKey gives -1 for an object not yet written. Otherwise only its key is written and
            // the fields are skipped, so shared or cyclic references are neither repeated nor
            // followed forever.
            val identity = identitySet.getKey(govService)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The key from put comes first, then twelve properties in fixed order: costFree,
                // userCategoryName, decription, hidden, userCategoryId, parent_id, icon,
                // inputFieldsInfo, subservices, id, title, status.
                parcel.writeInt(identitySet.put(govService))
                // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as
                // true.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, GovService::class.java, govService, "costFree")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, GovService::class.java, govService, "userCategoryName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, GovService::class.java, govService, "decription"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType!!, GovService::class.java, govService, "hidden")) 1 else 0)
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType!!, GovService::class.java, govService, "userCategoryId"))
                val parentId: Long? = InjectionUtil.getField(Long::class.javaObjectType, GovService::class.java, govService, "parent_id")
                // -1 marks a null value
                if (parentId == null) {
                    parcel.writeInt(-1)
                } else {
                    // For parent_id 42 this writes 1 and then 42L.
                    parcel.writeInt(1)
                    parcel.writeLong(parentId)
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, GovService::class.java, govService, "icon"))
                `GovServiceInputFieldInfo$$Parcelable`.write(InjectionUtil.getField(GovServiceInputFieldInfo::class.java, GovService::class.java, govService, "inputFieldsInfo"), parcel, flags, identitySet)
                val subservices: List<GovService>? = InjectionUtil.getField(InjectionUtil.GenericType<List<GovService>?>(), GovService::class.java, govService, "subservices")
                // A null list writes -1. Otherwise the size is written, then each child
                // recursively with the same identity collection, so a child already written
                // becomes just its key.
                if (subservices == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(subservices.size)
                    for (subservice in subservices) {
                        write(subservice, parcel, flags, identitySet)
                    }
                }

                parcel.writeLong(InjectionUtil.getField(Long::class.javaPrimitiveType!!, GovService::class.java, govService, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, GovService::class.java, govService, "title"))
                val status: GovServiceStatus? = InjectionUtil.getField(GovServiceStatus::class.java, GovService::class.java, govService, "status")
                parcel.writeString(status?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identitySet: IdentityCollection): GovService {
            val identity = parcel.readInt()
            // A known key whose slot is still reserved means the object is wanted while it is
            // still being built, so read throws instead of returning it.
            if (identitySet.containsKey(identity)) {
                return if (identitySet.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identitySet.get<Any>(identity) as GovService
                }
            } else {
                // A slot is reserved and the empty object placed in the collection before any
                // field or nested object is read.
                val reservation = identitySet.reserve()
                val govService = GovService()
                identitySet.put(reservation, govService)
                InjectionUtil.setField(GovService::class.java, govService, "costFree", parcel.readInt() == 1)
                InjectionUtil.setField(GovService::class.java, govService, "userCategoryName", parcel.readString())
                InjectionUtil.setField(GovService::class.java, govService, "decription", parcel.readString())
                InjectionUtil.setField(GovService::class.java, govService, "hidden", parcel.readInt() == 1)
                InjectionUtil.setField(GovService::class.java, govService, "userCategoryId", parcel.readInt())
                val parentIdMarker = parcel.readInt()
                // Any negative marker means null, and no long follows it.
                val parentId: Long? = if (parentIdMarker < 0) null else parcel.readLong()
                InjectionUtil.setField(GovService::class.java, govService, "parent_id", parentId)
                InjectionUtil.setField(GovService::class.java, govService, "icon", parcel.readString())
                InjectionUtil.setField(GovService::class.java, govService, "inputFieldsInfo", `GovServiceInputFieldInfo$$Parcelable`.read(parcel, identitySet))
                val listSize = parcel.readInt()
                // Size -1 gives a null list, and the range 0..-2 runs no iterations, so the !! is
                // reached only when a list exists. Size 0 gives an empty list.
                val govServiceList: ArrayList<GovService>? = if (listSize < 0) null else ArrayList(listSize)
                for (j in 0..listSize - 1) {
                    govServiceList!!.add(read(parcel, identitySet))
                }

                InjectionUtil.setField(GovService::class.java, govService, "subservices", govServiceList)
                InjectionUtil.setField(GovService::class.java, govService, "id", parcel.readLong())
                InjectionUtil.setField(GovService::class.java, govService, "title", parcel.readString())
                val statusName = parcel.readString()
                // valueOf throws IllegalArgumentException if the name matches no GovServiceStatus
                // constant.
                InjectionUtil.setField(GovService::class.java, govService, "status", if (statusName == null) null else GovServiceStatus.valueOf(statusName))
                // Storing the object under the key read from the parcel lets later occurrences of
                // that key return this same object.
                identitySet.put(identity, govService)
                return govService
            }
        }
    }
}
