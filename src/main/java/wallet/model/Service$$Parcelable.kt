/*
 * Flattens a Service into a Parcel and rebuilds it field by field, getting and setting fields by
 * name through InjectionUtil. The name lists in the companion fix both how each field is encoded
 * and in what order: write and read walk the same lists in the same sequence, so the layouts match
 * only while both sides iterate them the same way. Commissions are handed to ServiceCommission's
 * wrapper with the same IdentityCollection, so an object reached twice is written once and read
 * back as one instance.
 */
package wallet.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for Service. write and read handle the fields in the same order: nullable
 * values are preceded by a flag (-1 for null, 1 for present), lists by their size (-1 for null).
 */
class `Service$$Parcelable`(private val service: Service) : Parcelable, ParcelWrapper<Service> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per parcel; its keys are valid only inside that parcel.
        write(service, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Service = service

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Service$$Parcelable`> = object : Parcelable.Creator<`Service$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Service$$Parcelable` =
                `Service$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int): Array<`Service$$Parcelable`?> = arrayOfNulls(size)
        }

        /**
         * Long fields written with no null flag; the cast in write needs each of them to hold a
         * value.
         */
        private val LONGS = listOf("id", "parentId", "visibilityRuleId")
        /**
         * Boxed longs that may be null, so each one is preceded by a -1 or 1 flag.
         */
        private val NULLABLE_LONGS = listOf("categoryId", "subCategoryId")
        /**
         * Strings take no flag, because writeString and readString carry null themselves.
         */
        private val STRINGS = listOf(
            "title", "description", "detailedDescription", "imgLink", "qrLink", "partnerId", "codeOrg",
            "availabilityMessage", "createdDate"
        )
        /**
         * Nullable booleans: null is -1, true is 1 then 1, false is 1 then 0.
         */
        private val NULLABLE_BOOLEANS = listOf("identify", "withoutRequisite", "isPhoneNumber", "hidden", "hiddenFromSearch")
        private val BOOLEANS = listOf("hasCalculatorForTax", "isActive", "isQrActive")
        private val NULLABLE_DOUBLES = listOf("min", "max")
        /**
         * Written whole through Java serialization by writeSerializable.
         */
        private val SERIALIZABLES = listOf("inputInfo", "paymentInformation")
        /**
         * Each list is prefixed by its size, or by -1 when null; an empty list writes 0 and reads
         * back as an empty ArrayList.
         */
        private val STRING_LISTS = listOf("tag", "specialSymbols", "config")
        private val SERIALIZABLE_LISTS = listOf("paymentSourceConfigs", "requisiteFields", "taxFields")

        /**
         * Fields are found by their string names, so renaming a Service field without changing
         * these lists breaks write and read at run time.
         */
        private fun <T> field(type: Class<T>, service: Service, name: String): T? =
            InjectionUtil.getField(type, Service::class.java, service, name)

        private fun set(service: Service, name: String, value: Any?) =
            InjectionUtil.setField(Service::class.java, service, name, value)

        @JvmStatic
        fun write(service: Service, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // This Service was already written into the parcel, so only its key goes out.
            val writtenId = identityMap.getKey(service)
            if (writtenId != -1) {
                parcel.writeInt(writtenId)
                return
            }
            parcel.writeInt(identityMap.put(service))
            // The cast to Long fails if the field holds null.
            LONGS.forEach { parcel.writeLong(field(java.lang.Long.TYPE, service, it) as Long) }
            NULLABLE_LONGS.forEach { name ->
                val value = field(Long::class.javaObjectType, service, name)
                if (value == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeLong(value) }
            }
            // priority sits between the nullable longs and the strings, and read must take it at
            // that same point.
            parcel.writeInt(field(Integer.TYPE, service, "priority") as Int)
            STRINGS.forEach { parcel.writeString(field(String::class.java, service, it)) }
            NULLABLE_BOOLEANS.forEach { name ->
                val value = field(Boolean::class.javaObjectType, service, name)
                if (value == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeInt(if (value) 1 else 0) }
            }
            // Non-null booleans are plain 1 or 0, with no flag.
            BOOLEANS.forEach { parcel.writeInt(if (field(java.lang.Boolean.TYPE, service, it) as Boolean) 1 else 0) }
            NULLABLE_DOUBLES.forEach { name ->
                val value = field(Double::class.javaObjectType, service, name)
                if (value == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeDouble(value) }
            }
            SERIALIZABLES.forEach { parcel.writeSerializable(field(Serializable::class.java, service, it)) }
            // Enums go out by constant name or as null; read turns them back with valueOf.
            parcel.writeString(field(ServicePaymentType::class.java, service, "paymentType")?.name)
            parcel.writeString(field(AmountInputType::class.java, service, "amountInputType")?.name)
            STRING_LISTS.forEach { name ->
                val list = field(List::class.java, service, name)
                if (list == null) parcel.writeInt(-1) else {
                    parcel.writeInt(list.size)
                    // Each element goes through writeString, which also carries null elements.
                    list.forEach { parcel.writeString(it as String?) }
                }
            }
            SERIALIZABLE_LISTS.forEach { name ->
                val list = field(List::class.java, service, name)
                if (list == null) parcel.writeInt(-1) else {
                    parcel.writeInt(list.size)
                    list.forEach { parcel.writeSerializable(it as Serializable?) }
                }
            }
            val commissions = field(List::class.java, service, "commissions")
            if (commissions == null) parcel.writeInt(-1) else {
                parcel.writeInt(commissions.size)
                // Each commission carries a flag: -1 for a null element, or 1 followed by the
                // commission's own encoding written with the shared identityMap.
                commissions.forEach {
                    if (it == null) parcel.writeInt(-1)
                    else { parcel.writeInt(1); `ServiceCommission$$Parcelable`.write(it as ServiceCommission, parcel, flags, identityMap) }
                }
            }
            // For example, customSums [100, null] is written as 2, 1, 100, -1.
            val customSums = field(List::class.java, service, "customSums")
            if (customSums == null) parcel.writeInt(-1) else {
                parcel.writeInt(customSums.size)
                customSums.forEach {
                    if (it == null) parcel.writeInt(-1) else { parcel.writeInt(1); parcel.writeInt(it as Int) }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Service {
            val realId = parcel.readInt()
            // The key was already seen in this parcel, so the existing instance is returned unless
            // it is still reserved.
            if (identityMap.containsKey(realId)) {
                // A reserved key means that instance is still being built, so reaching it again is
                // a cycle that cannot be resolved here.
                if (identityMap.isReserved(realId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Service>(realId)
            }
            // Reserves a key and registers the empty Service under it before any field is read, so
            // nested reads see it as under construction.
            val id = identityMap.reserve()
            val service = Service()
            identityMap.put(id, service)
            LONGS.forEach { set(service, it, parcel.readLong()) }
            // Reads the flag first and the long only after it, mirroring the -1 or 1 prefix that
            // write puts before each entry.
            NULLABLE_LONGS.forEach { set(service, it, if (parcel.readInt() < 0) null else parcel.readLong()) }
            set(service, "priority", parcel.readInt())
            STRINGS.forEach { set(service, it, parcel.readString()) }
            // The second readInt is compared with 1, so any other value, including 0, gives false.
            NULLABLE_BOOLEANS.forEach { set(service, it, if (parcel.readInt() < 0) null else parcel.readInt() == 1) }
            BOOLEANS.forEach { set(service, it, parcel.readInt() == 1) }
            NULLABLE_DOUBLES.forEach { set(service, it, if (parcel.readInt() < 0) null else parcel.readDouble()) }
            SERIALIZABLES.forEach { set(service, it, parcel.readSerializable()) }
            set(service, "paymentType", parcel.readString()?.let { ServicePaymentType.valueOf(it) })
            set(service, "amountInputType", parcel.readString()?.let { AmountInputType.valueOf(it) })
            // A negative size gives a null list; otherwise exactly that many strings are read.
            STRING_LISTS.forEach { name ->
                val size = parcel.readInt()
                set(service, name, if (size < 0) null else ArrayList<String?>().apply { repeat(size) { add(parcel.readString()) } })
            }
            SERIALIZABLE_LISTS.forEach { name ->
                val size = parcel.readInt()
                set(service, name, if (size < 0) null else ArrayList<Serializable?>().apply { repeat(size) { add(parcel.readSerializable()) } })
            }
            // Commissions are read with the same identity collection, so one written earlier by
            // key comes back as the same object.
            var size = parcel.readInt()
            set(service, "commissions", if (size < 0) null else ArrayList<ServiceCommission?>().apply {
                repeat(size) { add(if (parcel.readInt() < 0) null else `ServiceCommission$$Parcelable`.read(parcel, identityMap)) }
            })
            size = parcel.readInt()
            set(service, "customSums", if (size < 0) null else ArrayList<Int?>().apply {
                // After size 2, the values 1, 100, -1 read back as [100, null]: flag 1 then 100,
                // then flag -1 with no value.
                repeat(size) { add(if (parcel.readInt() < 0) null else parcel.readInt()) }
            })
            // Also registered under the key from the parcel, so later references to that key
            // resolve to this instance.
            identityMap.put(realId, service)
            return service
        }
    }
}
