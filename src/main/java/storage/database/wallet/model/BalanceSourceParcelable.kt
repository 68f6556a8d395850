/*
 * Moves BalanceSource through an Android Parcel by reading and writing its fields by name through
 * InjectionUtil, with CREATOR and writeToParcel as the platform entry points and the static
 * write/read pair doing the work. Each top-level call starts a fresh IdentityCollection that the
 * nested BankCard and Balance writers share, so an object met twice in one parcel is written once
 * and afterwards referenced by key. read must consume values in exactly the order write emits
 * them: key, card, isSelected, isBlocked, balance, isSelectedForReplenishment, id, type name.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `BalanceSource$$Parcelable` : Parcelable, ParcelWrapper<BalanceSource> {

    /**
     * May be null; getParcel hands it back unchanged.
     */
    private val balanceSource: BalanceSource?

    constructor(balanceSource: BalanceSource?) {
        this.balanceSource = balanceSource
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `BalanceSource$$Parcelable`.write(balanceSource, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): BalanceSource? {
        return this.balanceSource
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`BalanceSource$$Parcelable`> = object : Parcelable.Creator<`BalanceSource$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `BalanceSource$$Parcelable` {
                return `BalanceSource$$Parcelable`(`BalanceSource$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`BalanceSource$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(balanceSource: BalanceSource?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass.
            val identityKey = identity.getKey(balanceSource)
            if (identityKey != -1) {
                // super cheap de-duping of objects.
                parcel.writeInt(identityKey)
            } else {
                // Registering before the nested card and balance are written lets a reference back
                // to this instance from inside them be written as just its key.
                parcel.writeInt(identity.put(balanceSource))
                `BankCard$$Parcelable`.write(InjectionUtil.getField(BankCard::class.java, BalanceSource::class.java, balanceSource, "cardInfo"), parcel, flags, identity)
                // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as
                // true.
                parcel.writeInt((if (InjectionUtil.getField(java.lang.Boolean.TYPE, BalanceSource::class.java, balanceSource, "isSelected")) 1 else 0).toInt())
                parcel.writeInt((if (InjectionUtil.getField(java.lang.Boolean.TYPE, BalanceSource::class.java, balanceSource, "isBlocked")) 1 else 0).toInt())
                `Balance$$Parcelable`.write(InjectionUtil.getField(Balance::class.java, BalanceSource::class.java, balanceSource, "balanceInfo"), parcel, flags, identity)
                parcel.writeInt((if (InjectionUtil.getField(java.lang.Boolean.TYPE, BalanceSource::class.java, balanceSource, "isSelectedForReplenishment")) 1 else 0).toInt())
                parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, BalanceSource::class.java, balanceSource, "id"))
                // type is stored by enum name, null when absent, and read restores it with
                // PaymentType.valueOf.
                val auxillary = InjectionUtil.getField(PaymentType::class.java, BalanceSource::class.java, balanceSource, "type")
                parcel.writeString(auxillary?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): BalanceSource? {
            val identityKey = parcel.readInt()
            // A key already in the collection means this instance was read earlier in the same
            // parcel, so the stored object is returned instead of building a copy.
            if (identity.containsKey(identityKey)) {
                // Reaching a reserved key is treated as an instance loop and aborts with
                // ParcelerRuntimeException.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identity.get(identityKey) as BalanceSource?
            }

            // The empty instance is registered before its fields are read, so nested readers
            // sharing identity can find it.
            val entityIdentityKey = identity.reserve()
            val balanceSource = BalanceSource()
            identity.put(entityIdentityKey, balanceSource)
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "cardInfo", `BankCard$$Parcelable`.read(parcel, identity))
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "isSelected", parcel.readInt() == 1)
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "isBlocked", parcel.readInt() == 1)
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "balanceInfo", `Balance$$Parcelable`.read(parcel, identity))
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "isSelectedForReplenishment", parcel.readInt() == 1)
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "id", parcel.readLong())
            val auxillary = parcel.readString()
            // valueOf throws IllegalArgumentException if the name matches no PaymentType constant.
            InjectionUtil.setField(BalanceSource::class.java, balanceSource, "type", if (auxillary == null) null else PaymentType.valueOf(auxillary))
            // Mapping the key read from the parcel to this instance lets later copies of that key
            // in the same parcel resolve to it.
            identity.put(identityKey, balanceSource)
            return balanceSource
        }
    }

    /**
     * 0 declares that the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
