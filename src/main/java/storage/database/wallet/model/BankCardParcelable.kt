/*
 * Carries BankCard through an Android Parcel with the same identity-keyed scheme as the
 * BalanceSource wrapper, which calls write and read here directly with its own IdentityCollection
 * so a card shared between sources is written once. write emits the key, then number, paymentId,
 * name, commission, id, sort and type name, and read must consume them in that same order;
 * reordering either side shifts every later value.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `BankCard$$Parcelable` : Parcelable, ParcelWrapper<BankCard> {

    private val bankCard: BankCard?

    constructor(bankCard: BankCard?) {
        this.bankCard = bankCard
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `BankCard$$Parcelable`.write(bankCard, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): BankCard? {
        return this.bankCard
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`BankCard$$Parcelable`> = object : Parcelable.Creator<`BankCard$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `BankCard$$Parcelable` {
                return `BankCard$$Parcelable`(`BankCard$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`BankCard$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(bankCard: BankCard?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means this card has not yet been written in the current pass; any other key means
            // only the key is needed.
            val identityKey = identity.getKey(bankCard)
            if (identityKey != -1) {
                // super cheap de-duping of objects.
                parcel.writeInt(identityKey)
            } else {
                // Registering before the fields are written keeps any later reference to this card
                // down to a key.
                parcel.writeInt(identity.put(bankCard))
                parcel.writeString(InjectionUtil.getField(String::class.java, BankCard::class.java, bankCard, "number"))
                val paymentId = InjectionUtil.getField(Integer::class.java, BankCard::class.java, bankCard, "paymentId")
                // -1 marks a missing paymentId
                if (paymentId == null) {
                    parcel.writeInt(-1)
                } else {
                    // A present value takes two ints, the flag 1 and the number, so paymentId 7
                    // writes 1 then 7, while null writes only -1.
                    parcel.writeInt(1)
                    parcel.writeInt(paymentId as Int)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, BankCard::class.java, bankCard, "name"))
                parcel.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, BankCard::class.java, bankCard, "commission"))
                parcel.writeString(InjectionUtil.getField(String::class.java, BankCard::class.java, bankCard, "id"))
                // sort is a non-null Int, so it is written without a presence flag, unlike
                // paymentId.
                parcel.writeInt(InjectionUtil.getField(Integer.TYPE, BankCard::class.java, bankCard, "sort"))
                val auxillary = InjectionUtil.getField(BankCard.Type::class.java, BankCard::class.java, bankCard, "type")
                parcel.writeString(auxillary?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): BankCard? {
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identity.get(identityKey) as BankCard?
            }

            val entityIdentityKey = identity.reserve()
            // The default card is registered under a reserved key before its fields are filled in,
            // as in the BalanceSource reader.
            val bankCard = BankCard()
            identity.put(entityIdentityKey, bankCard)
            InjectionUtil.setField(BankCard::class.java, bankCard, "number", parcel.readString())
            // The first readInt is the flag, and a second int is read only when the flag is not
            // negative, matching the one- or two-int layout from write.
            InjectionUtil.setField(BankCard::class.java, bankCard, "paymentId", if (parcel.readInt() < 0) null else parcel.readInt())
            InjectionUtil.setField(BankCard::class.java, bankCard, "name", parcel.readString())
            InjectionUtil.setField(BankCard::class.java, bankCard, "commission", parcel.readDouble())
            InjectionUtil.setField(BankCard::class.java, bankCard, "id", parcel.readString())
            InjectionUtil.setField(BankCard::class.java, bankCard, "sort", parcel.readInt())
            val auxillary = parcel.readString()
            // A type name not in BankCard.Type makes valueOf throw.
            InjectionUtil.setField(BankCard::class.java, bankCard, "type", if (auxillary == null) null else BankCard.Type.valueOf(auxillary))
            // Later occurrences of this parcel key in the same parcel return this instance through
            // the containsKey branch.
            identity.put(identityKey, bankCard)
            return bankCard
        }
    }
}
