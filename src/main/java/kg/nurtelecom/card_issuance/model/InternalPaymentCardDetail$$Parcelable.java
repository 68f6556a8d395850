/*
 * Converts an InternalPaymentCardDetail to and from an Android Parcel by copying each field in a
 * fixed order through Parceler's InjectionUtil reflection helpers, so the model needs no
 * Parcelable code of its own. An instance wraps one detail object, and writeToParcel and CREATOR
 * hand off to the static write and read. Both share an IdentityCollection with
 * CardToken$$Parcelable and CardOptions$$Parcelable, so an object met twice in one graph is stored
 * once and restored as the same instance. read must take values in exactly the order write
 * produces them: the detail's own fields first, then those declared on InternalPaymentCard.
 */
package kg.nurtelecom.card_issuance.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import storage.database.wallet.model.InternalCardState;
import storage.database.wallet.model.InternalCardType;
import storage.database.wallet.model.InternalCardVariant;
import storage.database.wallet.model.InternalPaymentCard;

public class InternalPaymentCardDetail$$Parcelable implements Parcelable, ParcelWrapper<InternalPaymentCardDetail> {
    /**
     * Android uses CREATOR to rebuild the wrapper, and each top-level read starts with an empty
     * IdentityCollection, so identity keys from one parcel never carry over to another.
     */
    public static final Parcelable.Creator<InternalPaymentCardDetail$$Parcelable> CREATOR = new Parcelable.Creator<InternalPaymentCardDetail$$Parcelable>() {
        public InternalPaymentCardDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new InternalPaymentCardDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public InternalPaymentCardDetail$$Parcelable[] newArray(int size) {
            return new InternalPaymentCardDetail$$Parcelable[size];
        }
    };

    /**
     * The single wrapped model object, set by the constructor and returned as it is by getParcel.
     */
    private InternalPaymentCardDetail internalPaymentCardDetail$$0;

    public InternalPaymentCardDetail$$Parcelable(InternalPaymentCardDetail internalPaymentCardDetail$$2) {
        internalPaymentCardDetail$$0 = internalPaymentCardDetail$$2;
    }

    public InternalPaymentCardDetail getParcel() {
        return internalPaymentCardDetail$$0;
    }

    /**
     * A fresh IdentityCollection per write matches the fresh one CREATOR uses per read, and the
     * flags are passed unchanged to the nested writers.
     */
    public void writeToParcel(Parcel parcel$$0, int i) {
        write(internalPaymentCardDetail$$0, parcel$$0, i, new IdentityCollection());
    }

    /**
     * Writes an identity key first. A key already in the collection means this object was written
     * earlier in the same parcel, so only the key is emitted and read returns the earlier
     * instance.
     */
    public static void write(InternalPaymentCardDetail internalPaymentCardDetail$$1, Parcel parcel$$1, int i, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(internalPaymentCardDetail$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // On first encounter this registers the object, writes its new key and then every
            // field. The sequence below is the wire format, so adding, removing or reordering a
            // field here needs the same change in read.
            parcel$$1.writeInt(identityCollection$$0.put(internalPaymentCardDetail$$1));
            // Primitive fields are fetched by name as boxed values and unboxed, with Long.TYPE and
            // Double.TYPE selecting the primitive field type. The name strings must match the
            // field names in the model class.
            parcel$$1.writeLong((long) ((Long) InjectionUtil.getField(Long.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "withdrawalId")));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardProduct"));
            // A null list is marked by a count of -1 and an empty one by 0, so read can tell them
            // apart. For example, two tokens write 2 followed by two CardToken records.
            if (((List<CardToken>) InjectionUtil.getField(new InjectionUtil.GenericType<List<CardToken>>(), InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardTokens")) == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(((List<CardToken>) InjectionUtil.getField(new InjectionUtil.GenericType<List<CardToken>>(), InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardTokens")).size());
                for (CardToken cardToken$$1 : (List<CardToken>) InjectionUtil.getField(new InjectionUtil.GenericType<List<CardToken>>(), InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardTokens")) {
                    // Tokens share this identity collection, so a token object that appears twice
                    // is written in full once and referenced by key after that.
                    CardToken$$Parcelable.write(cardToken$$1, parcel$$1, i, identityCollection$$0);
                }
            }
            parcel$$1.writeDouble((double) ((Double) InjectionUtil.getField(Double.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardBlockedBalance")));
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt((Boolean) InjectionUtil.getField(Boolean.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "isTokenisable") ? 1 : 0);
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "currencySymbol"));
            parcel$$1.writeInt((Boolean) InjectionUtil.getField(Boolean.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "isTokenized") ? 1 : 0);
            // pinStatus goes through Java serialization rather than a Parceler writer, and read
            // casts the result back to CardPinStatus.
            parcel$$1.writeSerializable((CardPinStatus) InjectionUtil.getField(CardPinStatus.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "pinStatus"));
            parcel$$1.writeDouble((double) ((Double) InjectionUtil.getField(Double.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "availableBalance")));
            parcel$$1.writeLong((long) ((Long) InjectionUtil.getField(Long.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "blockExpiry")));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "ownerName"));
            parcel$$1.writeLong((long) ((Long) InjectionUtil.getField(Long.TYPE, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "topupId")));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "currencyCode"));
            // cardOptions is handed to CardOptions$$Parcelable with the same identity collection,
            // so its encoding, including any null handling, is decided there.
            CardOptions$$Parcelable.write((CardOptions) InjectionUtil.getField(CardOptions.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "cardOptions"), parcel$$1, i, identityCollection$$0);
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCardDetail.class, internalPaymentCardDetail$$1, "expirationDate"));
            // From here on, fields are looked up on InternalPaymentCard, the class that declares
            // them, while the object passed is still the detail instance. This nullable Boolean
            // takes a presence marker: -1 for null, otherwise 1 followed by the value, so true
            // writes 1,1 and false writes 1,0.
            if (((Boolean) InjectionUtil.getField(Boolean.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "shownAsBalance")) == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt((Boolean) InjectionUtil.getField(Boolean.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "shownAsBalance") ? 1 : 0);
            }
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardId"));
            InternalCardType internalCardType$$9 = (InternalCardType) InjectionUtil.getField(InternalCardType.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardType");
            // Enums are stored by name() and null as a null string. read restores them with
            // valueOf, so renaming a constant makes parcels that hold the old name throw
            // IllegalArgumentException.
            parcel$$1.writeString(internalCardType$$9 == null ? null : internalCardType$$9.name());
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardUUId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardPan"));
            InternalCardState internalCardState$$9 = (InternalCardState) InjectionUtil.getField(InternalCardState.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardState");
            parcel$$1.writeString(internalCardState$$9 == null ? null : internalCardState$$9.name());
            parcel$$1.writeLong((long) ((Long) InjectionUtil.getField(Long.TYPE, InternalPaymentCard.class, internalPaymentCardDetail$$1, "id")));
            InternalCardVariant internalCardVariant$$9 = (InternalCardVariant) InjectionUtil.getField(InternalCardVariant.class, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardVariant");
            parcel$$1.writeString(internalCardVariant$$9 == null ? null : internalCardVariant$$9.name());
            parcel$$1.writeDouble((double) ((Double) InjectionUtil.getField(Double.TYPE, InternalPaymentCard.class, internalPaymentCardDetail$$1, "cardTotalBalance")));
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the identity key first and, when the key is already known, returns the instance built
     * earlier, which restores the shared references that write stored only once.
     */
    public static InternalPaymentCardDetail read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        InternalPaymentCardDetail internalPaymentCardDetail$$2;
        int int$$0 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$$0)) {
            // A known key that is still only reserved cannot be resolved to a finished instance,
            // so deserialization stops with ParcelerRuntimeException instead of returning an
            // incomplete object.
            if (identityCollection$$1.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InternalPaymentCardDetail) identityCollection$$1.get(int$$0);
        } else {
            // Reserves a slot and stores the empty instance in it before any field is read, so
            // nested reads that share this collection can resolve a back-reference while the
            // fields are still being filled.
            int int$$1 = identityCollection$$1.reserve();
            // Built through the no-arg constructor, which exists because every Kotlin parameter
            // has a default, so each field keeps its default until it is overwritten below.
            internalPaymentCardDetail$$2 = new InternalPaymentCardDetail();
            identityCollection$$1.put(int$$1, internalPaymentCardDetail$$2);
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "withdrawalId", parcel$$2.readLong());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "cardProduct", parcel$$2.readString());
            List<CardToken> list = null;
            // A negative count, which write produces for a null list, leaves list null, while 0
            // yields an empty ArrayList.
            int int$$3 = parcel$$2.readInt();
            if (int$$3 >= 0) {
                list = new ArrayList<CardToken>(int$$3);
                int _int$$0 = 0;
                while (_int$$0 < int$$3) {
                    list.add(CardToken$$Parcelable.read(parcel$$2, identityCollection$$1));
                    _int$$0++;
                }
            }
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "cardTokens", list);
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "cardBlockedBalance", parcel$$2.readDouble());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "isTokenisable", parcel$$2.readInt() == 1);
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "currencySymbol", parcel$$2.readString());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "isTokenized", parcel$$2.readInt() == 1);
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "pinStatus", (CardPinStatus) parcel$$2.readSerializable());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "availableBalance", parcel$$2.readDouble());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "blockExpiry", parcel$$2.readLong());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "ownerName", parcel$$2.readString());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "topupId", parcel$$2.readLong());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "currencyCode", parcel$$2.readString());
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "cardOptions", CardOptions$$Parcelable.read(parcel$$2, identityCollection$$1));
            InjectionUtil.setField(InternalPaymentCardDetail.class, internalPaymentCardDetail$$2, "expirationDate", parcel$$2.readString());
            // The second readInt runs only when the marker is not negative, matching write: -1
            // gives null, 1 then 1 gives true, and 1 then 0 gives false.
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "shownAsBalance", parcel$$2.readInt() < 0 ? null : parcel$$2.readInt() == 1);
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardId", parcel$$2.readString());
            String string$$5 = parcel$$2.readString();
            // A null name restores a null enum, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardType", string$$5 == null ? null : InternalCardType.valueOf(string$$5));
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardUUId", parcel$$2.readString());
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardPan", parcel$$2.readString());
            String string$$6 = parcel$$2.readString();
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardState", string$$6 == null ? null : InternalCardState.valueOf(string$$6));
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "id", parcel$$2.readLong());
            String string$$7 = parcel$$2.readString();
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardVariant", string$$7 == null ? null : InternalCardVariant.valueOf(string$$7));
            InjectionUtil.setField(InternalPaymentCard.class, internalPaymentCardDetail$$2, "cardTotalBalance", parcel$$2.readDouble());
            // Also registers the finished instance under the key read from the parcel, so later
            // references to that key in the same parcel resolve to this object.
            identityCollection$$1.put(int$$0, internalPaymentCardDetail$$2);
            return internalPaymentCardDetail$$2;
        }
    }
}
