/*
 * Packs a PaymentSource into an Android Parcel and rebuilds it in the Parceler runtime's format.
 * The wrapper hands the object to write. CREATOR calls read. Both pass an IdentityCollection so
 * that an object met twice in one stream is stored once and restored as the same instance. The
 * nested state goes through PaymentSourceState's own parcelable with the same identity collection.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PaymentSource$$Parcelable`(private val paymentSource: PaymentSource) : Parcelable, ParcelWrapper<PaymentSource> {
    override fun getParcel(): PaymentSource = paymentSource

    override fun describeContents(): Int = 0

    /**
     * Each top-level write starts a fresh IdentityCollection, so shared instances are tracked only
     * within this one call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = write(paymentSource, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<`PaymentSource$$Parcelable`> = object : Parcelable.Creator<`PaymentSource$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PaymentSource$$Parcelable` =
                    `PaymentSource$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`PaymentSource$$Parcelable`?> = arrayOfNulls(size)
        }

        // Every object begins with an int id. If the object is already known to this identity
        // collection, only that id is written and its fields are skipped.
        fun write(`object`: PaymentSource, dest: Parcel, flags: Int, identity: IdentityCollection) {
            var id = identity.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // The object is registered before its fields are written. A reference back to it
                // during the nested state write is then emitted as just its id.
                id = identity.put(`object`)
                dest.writeInt(id)

                // write ToParcel logic for `paymentSourceAmount`
                dest.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, PaymentSource::class.java, `object`, "paymentSourceAmount"))
                // NULL CHECK!
                if (InjectionUtil.getField(Integer::class.java, PaymentSource::class.java, `object`, "paymentSourceIconRes") == null) {
                    // Nullable numbers carry a flag first: -1 means null and nothing follows, 1
                    // means the value follows. For example, balance 500 writes 1 and then 500L.
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Integer::class.java, PaymentSource::class.java, `object`, "paymentSourceIconRes")!!.toInt())
                }

                // The field order in write must match read exactly. Values are read and set by
                // field name through reflection, so renaming a property means changing these
                // strings.
                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceIcon"))
                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceCardId"))
                // NULL CHECK!
                if (InjectionUtil.getField(java.lang.Long::class.java, PaymentSource::class.java, `object`, "paymentSourceBalance") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(InjectionUtil.getField(java.lang.Long::class.java, PaymentSource::class.java, `object`, "paymentSourceBalance")!!.toLong())
                }

                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceId"))
                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceDescription"))
                // The boolean is stored as 1 or 0, and read treats only 1 as true.
                dest.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, PaymentSource::class.java, `object`, "isSelectedByUser")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceName"))
                dest.writeString(InjectionUtil.getField(String::class.java, PaymentSource::class.java, `object`, "paymentSourceType"))
                `PaymentSourceState$$Parcelable`.write(InjectionUtil.getField(PaymentSourceState::class.java, PaymentSource::class.java, `object`, "paymentSourceState"), dest, flags, identity)
            }
        }

        fun read(source: Parcel, identity: IdentityCollection): PaymentSource {
            val id = source.readInt()
            // An id seen before is returned as the existing instance. An id that is reserved but
            // not yet filled means a construction loop, which throws.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id) as PaymentSource
            }
            // A slot is reserved and the empty instance stored before the fields are read, so
            // references met inside the nested state read can resolve to it.
            val entity = identity.reserve()
            // The no-arg constructor gives all defaults, and each field is then overwritten by
            // reflection.
            val `object` = PaymentSource()
            identity.put(entity, `object`)
            // For each nullable number the flag int is read first, and the value is read only when
            // the flag is not negative, mirroring write's -1/1 prefix.
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceAmount", source.readLong())
            // NULL CHECK!
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceIconRes", if (source.readInt() < 0) null else source.readInt())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceIcon", source.readString())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceCardId", source.readString())
            // NULL CHECK!
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceBalance", if (source.readInt() < 0) null else source.readLong())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceId", source.readString())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceDescription", source.readString())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "isSelectedByUser", source.readInt() == 1)
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceName", source.readString())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceType", source.readString())
            InjectionUtil.setField(PaymentSource::class.java, `object`, "paymentSourceState", `PaymentSourceState$$Parcelable`.read(source, identity))
            // The instance is registered under the stream id, so later occurrences of that id
            // return this same object.
            identity.put(id, `object`)
            return `object`
        }
    }
}
