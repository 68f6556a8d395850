/*
 * Copies a TransactionInfo into an Android Parcel and rebuilds it, in the shape the Parceler
 * library uses for a class marked @Parcel. writeToParcel and CREATOR are the Parcelable entry
 * points; each starts a fresh IdentityCollection and hands off to the static write and read, which
 * nested wrappers also call with the same shared map. write emits the fields in one fixed order
 * through reflective field reads, and read must consume exactly that order, so adding, removing or
 * moving a field means changing both methods together. The identity map lets an object reached
 * twice be written once and restored as the same instance.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import storage.database.wallet.model.PaymentType

/**
 * Wraps one instance so it can travel in a Bundle or an Intent; getParcel hands back that same
 * object.
 */
class `TransactionInfo$$Parcelable`(private val transactionInfo: TransactionInfo) : Parcelable, ParcelWrapper<TransactionInfo> {

    /**
     * A new IdentityCollection on each call means back-references only span the objects inside
     * this one parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(transactionInfo, dest, flags, IdentityCollection())
    }

    override fun getParcel(): TransactionInfo {
        return transactionInfo
    }

    /**
     * Zero, because the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionInfo$$Parcelable`> = object : Parcelable.Creator<`TransactionInfo$$Parcelable`> {

            // Reading starts its own IdentityCollection, mirroring writeToParcel, so keys written
            // there resolve the same way here.
            override fun createFromParcel(source: Parcel): `TransactionInfo$$Parcelable` {
                return `TransactionInfo$$Parcelable`(read(source, IdentityCollection()))
            }

            // The slots start as null, as Parcelable.Creator expects for array creation.
            override fun newArray(size: Int): Array<`TransactionInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An object already in identityMap is written as its key alone. A new one gets a key from
         * put and then its full field list. Fields are looked up by name through InjectionUtil, so
         * renaming a property breaks the lookup at run time, not at compile time.
         */
        @JvmStatic
        fun write(transactionInfo: TransactionInfo, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key: Int = identityMap.getKey(transactionInfo)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                dest.writeInt(identityMap.put(transactionInfo))
                // Date and the other Serializable members (ReceiverInfo, PaymentDetail, Merchant,
                // SenderInfo, PaymentInfo) go through Java serialization, which records null
                // itself and needs no marker.
                dest.writeSerializable(InjectionUtil.getField(Date::class.java, TransactionInfo::class.java, transactionInfo, "date"))
                // A nullable boxed value uses a marker: -1 for null, otherwise 1 followed by the
                // value. read checks for flag < 0 to match this.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "isAutopayment") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // The boolean itself is stored as 1 for true or 0 for false after the marker.
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "isAutopayment")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "img"))
                if (InjectionUtil.getField(Double::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "commissionFromHistory") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "commissionFromHistory"))
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "orderId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "transId"))
                dest.writeSerializable(InjectionUtil.getField(ReceiverInfo::class.java, TransactionInfo::class.java, transactionInfo, "receiverInfo"))
                // Non-null Boolean fields are read through the primitive class and written as 1 or
                // 0 with no marker in front.
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, transactionInfo, "isInvoiced")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "siteName"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "description"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "userTo"))
                // Enums travel by name, with null written as a null string. read turns the name
                // back with valueOf, which throws for a name the enum no longer has.
                val paymentType: PaymentType? = InjectionUtil.getField(PaymentType::class.java, TransactionInfo::class.java, transactionInfo, "paymentType")
                dest.writeString(paymentType?.name)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "mobileTo"))
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "isIdentified") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "isIdentified")) 1 else 0)
                }
                // Nested @Parcel types are written by their own wrappers with the same
                // identityMap, so an object shared with another part of the graph is stored only
                // once.
                `PetroleumTransactionInfo$$Parcelable`.write(InjectionUtil.getField(PetroleumTransactionInfo::class.java, TransactionInfo::class.java, transactionInfo, "petroleumTransaction"), dest, flags, identityMap)
                val invoiceType: InvoiceType? = InjectionUtil.getField(InvoiceType::class.java, TransactionInfo::class.java, transactionInfo, "invoiceType")
                dest.writeString(invoiceType?.name)
                dest.writeSerializable(InjectionUtil.getField(PaymentDetail::class.java, TransactionInfo::class.java, transactionInfo, "details"))
                `Commission$$Parcelable`.write(InjectionUtil.getField(Commission::class.java, TransactionInfo::class.java, transactionInfo, "commission"), dest, flags, identityMap)
                if (InjectionUtil.getField(Long::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "serviceId") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(InjectionUtil.getField(Long::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "serviceId"))
                }
                // A list is written as its size, or -1 for null, followed by each element through
                // its wrapper. An empty list writes 0 and reads back as an empty list, not null.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, transactionInfo, "invoicedList") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, transactionInfo, "invoicedList").size)
                    for (invoicedDetail in InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, transactionInfo, "invoicedList")) {
                        `InvoicedDetail$$Parcelable`.write(invoicedDetail, dest, flags, identityMap)
                    }
                }
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, transactionInfo, "isFavorable")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "disclaimer"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "mobileFrom"))
                // amount is a non-null Double and is written as a raw double without a marker.
                dest.writeDouble(InjectionUtil.getField(Double::class.java, TransactionInfo::class.java, transactionInfo, "amount"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "mainField"))
                dest.writeSerializable(InjectionUtil.getField(Merchant::class.java, TransactionInfo::class.java, transactionInfo, "merchant"))
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, transactionInfo, "isRepeatable")) 1 else 0)
                dest.writeSerializable(InjectionUtil.getField(SenderInfo::class.java, TransactionInfo::class.java, transactionInfo, "senderInfo"))
                `AdditionalInfo$$Parcelable`.write(InjectionUtil.getField(AdditionalInfo::class.java, TransactionInfo::class.java, transactionInfo, "additionalInfoList"), dest, flags, identityMap)
                `PostPaymentAction$$Parcelable`.write(InjectionUtil.getField(PostPaymentAction::class.java, TransactionInfo::class.java, transactionInfo, "postPaymentAction"), dest, flags, identityMap)
                // bonus_status follows the marker scheme too: a null is written as -1 and read
                // back as null, not as the constructor default false.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "bonus_status") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, transactionInfo, "bonus_status")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "userField"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "siteId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "invoiceId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, transactionInfo, "comment"))
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, transactionInfo, "isCharge")) 1 else 0)
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, transactionInfo, "isTransferMoney")) 1 else 0)
                dest.writeSerializable(InjectionUtil.getField(PaymentInfo::class.java, TransactionInfo::class.java, transactionInfo, "paymentInfo"))
                val status: PaymentStatus? = InjectionUtil.getField(PaymentStatus::class.java, TransactionInfo::class.java, transactionInfo, "status")
                // status closes the field list, and read consumes it as its last value.
                dest.writeString(status?.name)
            }
        }

        /**
         * Reverses write. A key already in identityMap returns the instance built for it, which
         * restores shared references. The exception fires only when the key is still reserved and
         * has no instance behind it yet.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): TransactionInfo {
            val identity: Int = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // TransactionInfo() relies on every constructor parameter having a default. The empty
            // instance is registered under the reserved key before any field is read.
            val reservation: Int = identityMap.reserve()
            val transactionInfo = TransactionInfo()
            identityMap.put(reservation, transactionInfo)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "date", parcel.readSerializable() as Date?)
            // flag carries each null marker from write; a negative value means null and no value
            // follows it.
            var flag: Int = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isAutopayment", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "img", parcel.readString())
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "commissionFromHistory", if (flag < 0) null else parcel.readDouble())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "orderId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "transId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "receiverInfo", parcel.readSerializable() as ReceiverInfo?)
            // Non-null booleans read 1 as true and any other int as false.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isInvoiced", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "siteName", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "description", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "userTo", parcel.readString())
            val paymentTypeName: String? = parcel.readString()
            // A null name restores a null paymentType; any other name must match a PaymentType
            // constant.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "paymentType", if (paymentTypeName == null) null else PaymentType.valueOf(paymentTypeName))
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "mobileTo", parcel.readString())
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isIdentified", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                transactionInfo,
                "petroleumTransaction",
                `PetroleumTransactionInfo$$Parcelable`.read(parcel, identityMap)
            )
            val invoiceTypeName: String? = parcel.readString()
            // A null name leaves invoiceType null here, not the DEFAULT that the constructor would
            // give.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "invoiceType", if (invoiceTypeName == null) null else InvoiceType.valueOf(invoiceTypeName))
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "details", parcel.readSerializable() as PaymentDetail?)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                transactionInfo,
                "commission",
                `Commission$$Parcelable`.read(parcel, identityMap)
            )
            flag = parcel.readInt()
            // The long is read only after a non-negative marker, matching the -1 or 1 written for
            // serviceId.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "serviceId", if (flag < 0) null else parcel.readLong())
            // A size of -1 restores null; a size of zero or more rebuilds the list by reading that
            // many InvoicedDetail entries in order.
            val invoicedListSize: Int = parcel.readInt()
            var invoicedList: ArrayList<InvoicedDetail>? = null
            if (invoicedListSize >= 0) {
                invoicedList = ArrayList<InvoicedDetail>(invoicedListSize)
                var i = 0
                while (i < invoicedListSize) {
                    invoicedList.add(`InvoicedDetail$$Parcelable`.read(parcel, identityMap))
                    i++
                }
            }
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "invoicedList", invoicedList)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isFavorable", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "disclaimer", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "mobileFrom", parcel.readString())
            // amount is read as a raw double, matching its unmarked write.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "amount", parcel.readDouble())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "mainField", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "merchant", parcel.readSerializable() as Merchant?)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isRepeatable", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "senderInfo", parcel.readSerializable() as SenderInfo?)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                transactionInfo,
                "additionalInfoList",
                `AdditionalInfo$$Parcelable`.read(parcel, identityMap)
            )
            // postPaymentAction is restored by its own wrapper with the shared identityMap, in the
            // same position it was written.
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "postPaymentAction", `PostPaymentAction$$Parcelable`.read(parcel, identityMap))
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "bonus_status", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "userField", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "siteId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "invoiceId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "comment", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isCharge", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "isTransferMoney", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "paymentInfo", parcel.readSerializable() as PaymentInfo?)
            val statusName: String? = parcel.readString()
            InjectionUtil.setField(TransactionInfo::class.java, transactionInfo, "status", if (statusName == null) null else PaymentStatus.valueOf(statusName))
            // Stores the finished instance under the key read from the parcel, so later references
            // to that key return this object.
            identityMap.put(identity, transactionInfo)
            return transactionInfo
        }
    }
}
