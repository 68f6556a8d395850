/*
 * Lets a MunicipalInfo travel through an Android Parcel by reading and writing its fields through
 * InjectionUtil reflection. The write and read methods must keep one field order: template,
 * address, balance, municipalType, bill, counterDetail, id, serviceId, debt, fio. One
 * IdentityCollection is shared across a single pass. It gives each instance an integer, so an
 * instance seen again is written as that number alone and read back as the earlier object. Each
 * nullable boxed value has a flag int before it: -1 for null, 1 for present.
 */
package o.municipal.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the instance to be sent and acts as the Parcelable that Android moves; getParcel hands
 * back the same object on the receiving side.
 */
class `MunicipalInfo$$Parcelable`(private val municipalInfo: MunicipalInfo) : Parcelable,
    ParcelWrapper<MunicipalInfo> {

    /**
     * A new IdentityCollection per call means repeated instances are shared only within this one
     * parcel write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(municipalInfo, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): MunicipalInfo = municipalInfo

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`MunicipalInfo$$Parcelable`> =
            object : Parcelable.Creator<`MunicipalInfo$$Parcelable`> {

                // Reading likewise starts a new IdentityCollection, matching the one used by
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): `MunicipalInfo$$Parcelable` = `MunicipalInfo$$Parcelable`(
                    read(parcel, IdentityCollection())
                )

                override fun newArray(size: Int): Array<`MunicipalInfo$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(
            municipalInfo: MunicipalInfo,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection?
        ) {
            // A key of -1 means this instance has not been written yet in this pass; any other key
            // means only the number is written.
            var identity = identityMap!!.getKey(municipalInfo)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new identity is written before the fields, so read can register the object
                // under it before reading them.
                identity = identityMap.put(municipalInfo)
                parcel.writeInt(identity)
                var template: String? = InjectionUtil.getField(String::class.java, MunicipalInfo::class.java, municipalInfo, "template")
                parcel.writeString(template)
                var address: String? = InjectionUtil.getField(String::class.java, MunicipalInfo::class.java, municipalInfo, "address")
                parcel.writeString(address)

                // The getter is called once for the null check and again for the value, since
                // balance is boxed and nullable.
                if (InjectionUtil.getField(Double::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "balance") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "balance"))
                }

                var municipalType: MunicipalType? = InjectionUtil.getField(MunicipalType::class.java, MunicipalInfo::class.java, municipalInfo, "municipalType")
                // The enum goes by name, so a null type writes a null string, and read turns that
                // back into null.
                parcel.writeString(municipalType?.name)
                var bill: String? = InjectionUtil.getField(String::class.java, MunicipalInfo::class.java, municipalInfo, "bill")
                parcel.writeString(bill)

                var counterDetail: String? = InjectionUtil.getField(String::class.java, MunicipalInfo::class.java, municipalInfo, "counterDetail")
                parcel.writeString(counterDetail)

                // The id is a primitive long, so it has no null flag and always takes exactly one
                // long slot.
                var id: Long = InjectionUtil.getField(java.lang.Long.TYPE, MunicipalInfo::class.java, municipalInfo, "id")
                parcel.writeLong(id)

                if (InjectionUtil.getField(Long::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "serviceId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "serviceId"))
                }

                if (InjectionUtil.getField(Boolean::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "debt") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // The Boolean is stored as an int after its flag, for example true is written
                    // as 1 then 1.
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, MunicipalInfo::class.java, municipalInfo, "debt")) 1 else 0)
                }
                var fio: String? = InjectionUtil.getField(String::class.java, MunicipalInfo::class.java, municipalInfo, "fio")
                parcel.writeString(fio)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection?): MunicipalInfo {
            // The first int is the identity that write put before the fields.
            val identity: Int = parcel.readInt()
            if (identityMap!!.containsKey(identity)) {
                return if (identityMap.isReserved(identity)) {
                    // A reserved but unfilled identity means the object is still being built, so a
                    // reference back to it cannot be resolved.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityMap.get<MunicipalInfo>(identity)
                }
            } else {
                // The empty object is put under a reservation before any field is read, so nested
                // references to it can find it.
                val reservation = identityMap.reserve()
                val munuicipalInfo: MunicipalInfo = MunicipalInfo()
                identityMap.put(reservation, munuicipalInfo)

                var template: String? = parcel.readString()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "template", template)

                var address: String? = parcel.readString()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "address", address)

                var balanceIsNull = false
                var balance: Double? = null
                // Any negative flag counts as null, so for -1 no double is read and balance stays
                // null.
                if (parcel.readInt() < 0) {
                    balanceIsNull = true
                }
                if (!balanceIsNull) {
                    balance = parcel.readDouble()
                }
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "balance", balance)

                var municipalType: MunicipalType? = null
                var municipalTypeString: String? = parcel.readString()
                // valueOf throws IllegalArgumentException if the name matches no MunicipalType
                // constant.
                municipalType = if (municipalTypeString == null) null else MunicipalType.valueOf(municipalTypeString)
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "municipalType", municipalType)

                var bill = parcel.readString()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "bill", bill)

                var counterDetail = parcel.readString()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "counterDetail", counterDetail)

                var id = parcel.readLong()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "id", id)

                var serviceIdIsNull = false
                var serviceId: Long? = null
                if (parcel.readInt() < 0) {
                    serviceIdIsNull = true
                }
                if (!serviceIdIsNull) {
                    serviceId = parcel.readLong()
                }
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "serviceId", serviceId)

                var debtIsNull = false
                var debt: Boolean? = null
                if (parcel.readInt() < 0) {
                    debtIsNull = true
                }
                if (!debtIsNull) {
                    // Only 1 reads as true, and any other int after a present flag gives false.
                    debt = parcel.readInt() == 1
                }
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "debt", debt)

                var fio = parcel.readString()
                InjectionUtil.setField(MunicipalInfo::class.java, munuicipalInfo, "fio", fio)

                // The finished object is also stored under the identity read from the parcel, so
                // later occurrences of that number return it.
                identityMap.put(identity, munuicipalInfo)
                return munuicipalInfo
            }
        }
    }
}
