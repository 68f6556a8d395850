/*
 * Converts a CardToken to and from an Android Parcel using Parceler's identity tracking, and reads
 * and writes each field by name through InjectionUtil. writeToParcel and CREATOR each start a new
 * IdentityCollection and pass it to the static write and read. The DeviceInformation wrapper
 * shares that same collection for the nested object. write and read must handle the fields in the
 * same order: clientWalletAccountID, tokenStatus, deviceInformation, lastFourOfPAN,
 * tokenReferenceID, tokenRequestorID, panReferenceID, tokenType. An instance already recorded in
 * the collection is written as its ID alone and is read back as the same object.
 */
package kg.nurtelecom.card_issuance.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CardToken$$Parcelable`(private val cardToken: CardToken) : Parcelable,
    ParcelWrapper<CardToken> {
    override fun getParcel(): CardToken? {
        return cardToken
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(
            cardToken,
            out,
            flags,
            IdentityCollection()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CardToken$$Parcelable`> =
            object : Parcelable.Creator<`CardToken$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CardToken$$Parcelable` {
                    return `CardToken$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`CardToken$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            cardToken: CardToken?,
            parcel: Parcel,
            flags: Int, identityMap: IdentityCollection
        ) {
            val identity = identityMap.getKey(cardToken)
            // -1 means this object is not yet recorded. An object already recorded is written only
            // as its existing ID, so it is not written twice.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new ID goes out before the fields, and read uses that leading int to decide
                // whether a field body follows.
                val itemId = identityMap.put(cardToken)
                parcel.writeInt(itemId)
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CardToken::class.java,
                        cardToken,
                        "clientWalletAccountID"
                    )
                )
                val tmpTokenStatus =
                    InjectionUtil.getField(
                        TokenStatus::class.java,
                        CardToken::class.java,
                        cardToken,
                        "tokenStatus"
                    )
                // Enums are written as their constant name or as null, and read turns them back
                // with valueOf. Reading a name that no longer exists in the enum therefore fails.
                parcel.writeString(if (tmpTokenStatus == null) null else tmpTokenStatus.name)
                // The nested object is written inline with the same identity map, so its place in
                // this sequence fixes where read expects it.
                `DeviceInformation$$Parcelable`.write(
                    InjectionUtil.getField(DeviceInformation::class.java, CardToken::class.java,
                        cardToken, "deviceInformation"),
                    parcel,
                    flags,
                    identityMap
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CardToken::class.java,
                        cardToken,
                        "lastFourOfPAN"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CardToken::class.java,
                        cardToken,
                        "tokenReferenceID"
                    )
                )
                val tokenRequestorId = InjectionUtil.getField(
                    java.lang.Long::class.java,
                    CardToken::class.java,
                    cardToken,
                    "tokenRequestorID"
                )
                // A nullable Long carries a flag first: -1 for null, or 1 followed by the value.
                // For example, 42 is written as int 1 then long 42.
                if (tokenRequestorId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(tokenRequestorId.toLong())
                }
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        CardToken::class.java,
                        cardToken,
                        "panReferenceID"
                    )
                )
                val tmpTokenType = InjectionUtil.getField(
                    TokenTypes::class.java,
                    CardToken::class.java,
                    cardToken,
                    "tokenType"
                )
                parcel.writeString(if (tmpTokenType == null) null else tmpTokenType.name)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): CardToken {
            // This leading ID tells whether this object was already read earlier in the same
            // parcel.
            val __id = parcel.readInt()
            return if (identityMap.containsKey(__id)) {
                // An ID that is reserved but not yet filled is treated as an instance loop, and
                // reading stops with an exception.
                if (identityMap.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identityMap.get<CardToken>(__id)
            } else {
                // A slot is reserved and the empty token is stored under it before its fields are
                // read. Nested reads then work alongside this in-progress instance.
                val __entity = identityMap.reserve()
                // Starts from the all-default constructor, then sets each field by name instead of
                // passing it to a constructor.
                val cardToken = CardToken()
                identityMap.put(__entity, cardToken)
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "clientWalletAccountID", parcel.readString()
                )
                // A null string leaves the status null, and an unknown name makes valueOf throw.
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "tokenStatus", parcel.readString()
                        ?.let { TokenStatus.valueOf(it) }
                )
                InjectionUtil.setField(
                    CardToken::class.java, cardToken, "deviceInformation",
                    `DeviceInformation$$Parcelable`.read(parcel, identityMap)
                )
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "lastFourOfPAN", parcel.readString()
                )
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "tokenReferenceID", parcel.readString()
                )
                InjectionUtil.setField(
                    CardToken::class.java, cardToken, "tokenRequestorID",
                    if (parcel.readInt() < 0) null else parcel.readLong()
                )
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "panReferenceID", parcel.readString()
                )
                InjectionUtil.setField(
                    CardToken::class.java,
                    cardToken, "tokenType", parcel.readString()
                        ?.let { TokenTypes.valueOf(it) }
                )

                // The token is also filed under the ID read from the parcel, so a later reference
                // to that ID returns this same instance.
                identityMap.put(__id, cardToken)
                cardToken
            }
        }
    }
}
