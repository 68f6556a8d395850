/*
 * Lets a MoneyTransferStateInfo travel through an Android Parcel, reading and writing its id and
 * state fields by reflection through InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and call the static write or read. Both share one layout: an identity int,
 * then a presence flag and long for id, then the state's enum name. The identity int lets an
 * instance met again in the same pass be written as its key alone and read back as the same
 * object. Read and write must keep matching field order.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MoneyTransferStateInfo$$Parcelable`(private val moneyTransferStateInfo: MoneyTransferStateInfo)
    : Parcelable, ParcelWrapper<MoneyTransferStateInfo> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `MoneyTransferStateInfo$$Parcelable`.write(moneyTransferStateInfo, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): MoneyTransferStateInfo = moneyTransferStateInfo

    companion object {

        @JvmStatic
        fun write(input: MoneyTransferStateInfo, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an object not yet recorded, so a known object is written as just
            // its key.
            val existingId = identityCollection.getKey(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }

            // The new key is written before the fields so read can map it back to the rebuilt
            // object.
            val key = identityCollection.put(input)
            parcel.writeInt(key)
            if (InjectionUtil.getField(
                    Long::class.javaObjectType,
                    MoneyTransferStateInfo::class.java,
                    input,
                    "id"
                ) == null
            ) {
                // -1 marks a null id; read treats any negative flag as null.
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(
                    InjectionUtil.getField(
                        Long::class.javaObjectType,
                        MoneyTransferStateInfo::class.java,
                        input,
                        "id"
                    )
                )
            }
            val stateValue = InjectionUtil.getField(
                MoneyTransferState::class.java,
                MoneyTransferStateInfo::class.java,
                input,
                "state"
            )

            // The enum is stored by name, and a null state writes a null string.
            parcel.writeString(stateValue?.name)

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MoneyTransferStateInfo {
            val identity = parcel.readInt()
            // A known key is a back-reference to an object already built in this read.
            if (identityCollection.containsKey(identity)) {
                // A reserved key has no finished object yet, so reaching it means a reference
                // cycle.
                if (identityCollection.isReserved(identity)) throw ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization " +
                        "cannot continue.  This error is most likely due to using @ParcelConstructor " +
                        "or @ParcelFactory."
                )
                return identityCollection.get<MoneyTransferStateInfo>(identity)
            }

            // The empty instance is registered before its fields are read, so references met
            // during construction can find it.
            val reservation = identityCollection.reserve()
            val moneyTransferStateInfo = MoneyTransferStateInfo()
            identityCollection.put(reservation, moneyTransferStateInfo)

            val
                id: Long?
            if (parcel.readInt() < 0) {
                id = null
            } else {
                id = parcel.readLong()
            }

            InjectionUtil.setField(
                MoneyTransferStateInfo::class.java,
                moneyTransferStateInfo,
                "id",
                id
            )

            val
                state: MoneyTransferState?
            val stateName = parcel.readString()
            if (stateName != null) {
                // valueOf throws if the stored name matches no MoneyTransferState constant.
                state = MoneyTransferState.valueOf(stateName)
            } else {
                state = null
            }

            InjectionUtil.setField(MoneyTransferStateInfo::class.java, moneyTransferStateInfo, "state", state)
            // Records the object under its wire identity so later back-references resolve to it.
            identityCollection.put(identity, moneyTransferStateInfo)
            return moneyTransferStateInfo


        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`MoneyTransferStateInfo$$Parcelable`> {
            // Each top-level unparcel uses a new IdentityCollection, so identity sharing spans
            // only one read.
            override fun createFromParcel(parcel: Parcel) = `MoneyTransferStateInfo$$Parcelable`(
                `MoneyTransferStateInfo$$Parcelable`.read(parcel, IdentityCollection())
            )

            override fun newArray(size: Int): Array<`MoneyTransferStateInfo$$Parcelable`?> = arrayOfNulls(size)
        }
    }

}
