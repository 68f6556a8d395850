/*
 * Lets a CardOptions travel through an Android Parcel. write emits an identity id and then the
 * fields, and read rebuilds the object from them. An IdentityCollection maps instances to ids, so
 * an object already written is sent again as its id only, and read hands back the earlier
 * instance. CREATOR and writeToParcel each start with a fresh collection. read must take fields in
 * the same order write emits them: securitySms, then internet.
 */
package kg.nurtelecom.card_issuance.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CardOptions$$Parcelable` : Parcelable, ParcelWrapper<CardOptions> {
    constructor(data: CardOptions) : super() {
        this.cardOptions = data;
    }

    override fun writeToParcel(parcel: Parcel, flags:Int) {
        write(cardOptions, parcel, flags, IdentityCollection());
    }

    private var cardOptions : CardOptions;

    override fun getParcel() : CardOptions {
        return cardOptions;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() : Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun read(parcel : Parcel, identityMap : IdentityCollection) : CardOptions {
            // The first int is the identity id that write assigned.
            val internalId = parcel.readInt();

            if (identityMap.containsKey(internalId)) {
                // A reserved id means that object is still being built, so reusing it would close
                // a reference loop.
                if (identityMap.isReserved(internalId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                else {
                    return identityMap.get(internalId) as CardOptions;
                }
            }

            val reservation = identityMap.reserve();
            val cardOptions = CardOptions();
            identityMap.put(reservation, cardOptions);

            // A negative marker means null; otherwise the next int holds the value (1 = true)
            val sms = run {
                if (parcel.readInt() < 0) null
                else parcel.readInt() == 1;
            };
            // Fields are set reflectively by name because both properties are val. Renaming either
            // property in CardOptions breaks these strings.
            InjectionUtil.setField(CardOptions::class.java, cardOptions, "securitySms", sms);
            // internet is a non-null Boolean, so it takes a single int with no null marker.
            InjectionUtil.setField(CardOptions::class.java, cardOptions, "internet", parcel.readInt() == 1);

            identityMap.put(internalId, cardOptions);

            return cardOptions;
        }

        @JvmStatic
        fun write(cardOptions : CardOptions, parcel : Parcel, flags:Int, identityMap : IdentityCollection) {
            // getKey returns -1 for an instance not yet written. Otherwise only its id goes out.
            val mapping = identityMap.getKey(cardOptions)
            if (mapping != -1) {
                parcel.writeInt(mapping);
            }
            else {
                // put assigns a new id, which is written before the fields so read sees it first.
                parcel.writeInt(identityMap.put(cardOptions));
                // Null is written as -1; otherwise 1 followed by the value (1 = true, 0 = false)
                if (InjectionUtil.getField(Boolean::class.javaObjectType, CardOptions::class.java, cardOptions, "securitySms") == null) {
                    parcel.writeInt(-1);
                }
                else {
                    parcel.writeInt(1);
                    if (InjectionUtil.getField(Boolean::class.javaObjectType, CardOptions::class.java, cardOptions, "securitySms")) {
                        parcel.writeInt(1);
                    }
                    else {
                        parcel.writeInt(0);
                    }
                }

                // Example: internet = false and securitySms = true write the id, then 1, 1, then
                // 0.
                parcel.writeInt((if (InjectionUtil.getField(java.lang.Boolean.TYPE, CardOptions::class.java, cardOptions, "internet")) 1 else 0));
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`CardOptions$$Parcelable`> {
            override fun newArray(size: Int) : Array<`CardOptions$$Parcelable`?> {
                return arrayOfNulls<`CardOptions$$Parcelable`>(size);
            }

            override fun createFromParcel(parcel : Parcel) : `CardOptions$$Parcelable` {
                // Each parcel is read with its own new IdentityCollection.
                return `CardOptions$$Parcelable`(read(parcel, IdentityCollection()));
            }
        };
    }
}
