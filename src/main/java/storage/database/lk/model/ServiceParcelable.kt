/*
 * Wraps a Service so Android can write it into a Parcel and rebuild it, copying each field through
 * InjectionUtil reflection by its property name. write and read must visit the fields in exactly
 * the same order with the same encodings. Nullable scalars are preceded by an int flag (-1 for
 * null, 1 for present), lists by their size or -1, and booleans are stored as 1 or 0 ints. A
 * single IdentityCollection is threaded through the nested Link and Ussd readers and writers. An
 * instance already written is emitted only as its key, and on read that key resolves back to the
 * same object. Because fields are looked up by string name, renaming a Service property breaks
 * parcelling at runtime.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped Service is fixed at construction; getParcel hands back that same instance.
 */
class `Service$$Parcelable`(private val service: Service) : Parcelable, ParcelWrapper<Service> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so object sharing is tracked
        // only within this one Service graph.
        write(service, dest, flags, IdentityCollection());
    }

    override fun describeContents(): Int {
        // Zero tells Android that the written content holds no file descriptors.
        return 0;
    }

    override fun getParcel(): Service {
        return service;
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`Service$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Service$$Parcelable` {
                // Starts reading with a fresh IdentityCollection, matching the fresh one used in
                // writeToParcel.
                return `Service$$Parcelable`(read(source, IdentityCollection()));
            }

            override fun newArray(size: Int): Array<`Service$$Parcelable`?> {
                return arrayOfNulls(size);
            }
        }

        /**
         * Writes the identity key first, then every field in a fixed order that read must consume
         * in the same sequence.
         */
        @JvmStatic
        fun write(service: Service, parcel: Parcel, flags: Int, identity: IdentityCollection) {

            // getKey gives -1 for an unseen instance; a seen one is written only as its key, and
            // read turns that key back into the object it already built.
            val id = identity.getKey(service);
            if (id != -1) {
                parcel.writeInt(id);
            } else {
                // The new key goes out before any field data, so read can register the instance
                // under it.
                val mapping = identity.put(service);
                parcel.writeInt(mapping);

                // Nullable Long encoding. For example, a null serviceType writes only -1, while
                // serviceType 7 writes 1 and then the long 7.
                if (InjectionUtil.getField(Long::class.javaObjectType, Service::class.java, service, "serviceType") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Service::class.java, service, "serviceType"));
                }

                // canRequest is non-nullable, so it is a bare 1 or 0 with no presence flag.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, Service::class.java, service, "canRequest")) 1 else 0);
                // canEnable has three states: -1 alone for null, or 1 followed by 1 for true or 0
                // for false.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "canEnable") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "canEnable")) 1 else 0);
                }

                // Written as a plain int, so the Int.MAX_VALUE default survives the round trip
                // unchanged.
                parcel.writeInt(InjectionUtil.getField(Int::class.java, Service::class.java, service, "orderNumber"));

                // fee is nullable even though it defaults to 0.0, so it carries a presence flag
                // like the other optional scalars.
                if (InjectionUtil.getField(Double::class.javaObjectType, Service::class.java, service, "fee") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Service::class.java, service, "fee"));
                }

                // The Link, possibly null, goes to Link$$Parcelable.write with the same flags and
                // identity collection, so its bytes sit here in the stream and read must call
                // Link$$Parcelable.read at the matching point.
                `Link$$Parcelable`.write(InjectionUtil.getField(Link::class.java, Service::class.java, service, "link"), parcel, flags, identity);
                // Parcel.writeString accepts null, and readString on the other side returns it as
                // null, so no flag is needed.
                parcel.writeString(InjectionUtil.getField(String::class.java, Service::class.java, service, "description"));
                parcel.writeString(InjectionUtil.getField(String::class.java, Service::class.java, service, "title"));

                if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "isTrial") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "isTrial")) 1 else 0);
                }

                parcel.writeString(InjectionUtil.getField(String::class.java, Service::class.java, service, "titleHtml"));
                // Date is Serializable and Parcel.writeSerializable accepts null, so expiryDate
                // needs no separate flag.
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, Service::class.java, service, "expiryDate"));

                if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "canDisable") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Service::class.java, service, "canDisable")) 1 else 0);
                }

                parcel.writeLong(InjectionUtil.getField(Long::class.java, Service::class.java, service, "limit"));

                // Null list writes -1. Otherwise the size is followed by each Ussd record, so two
                // entries write 2 and then two nested records, and an empty list writes 0 and is
                // restored as an empty list rather than null.
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Ussd>>(),
                        Service::class.java,
                        service,
                        "ussd"
                    ) == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<Ussd>>(),
                            Service::class.java,
                            service,
                            "ussd"
                        ).size
                    );
                    for (item in InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Ussd>>(),
                        Service::class.java,
                        service,
                        "ussd"
                    )) {
                        `Ussd$$Parcelable`.write(item, parcel, flags, identity);
                    }
                }

                // id is written here, in the middle of the stream; read takes it from the same
                // position, right after the ussd list.
                parcel.writeLong(InjectionUtil.getField(Long::class.java, Service::class.java, service, "id"));

                // categories writes its size, then a presence flag and value for each element; for
                // example [5, null] writes 2, 1, 5, -1.
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Long?>>(),
                        Service::class.java,
                        service,
                        "categories"
                    ) == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<Long?>>(),
                            Service::class.java,
                            service,
                            "categories"
                        ).size
                    );
                    for (item in InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Long?>>(),
                        Service::class.java,
                        service,
                        "categories"
                    )) {
                        if (item == null) {
                            parcel.writeInt(-1);
                        } else {
                            parcel.writeInt(1);
                            parcel.writeLong(item);
                        }
                    }
                }

                // Same element encoding as categories, but each present value is an int rather
                // than a long.
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Int?>>(),
                        Service::class.java,
                        service,
                        "types"
                    ) == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(
                        InjectionUtil.getField(
                            InjectionUtil.GenericType<List<Int?>>(),
                            Service::class.java,
                            service,
                            "types"
                        ).size
                    );
                    for (item in InjectionUtil.getField(
                        InjectionUtil.GenericType<List<Int?>>(),
                        Service::class.java,
                        service,
                        "types"
                    )) {
                        if (item == null) {
                            parcel.writeInt(-1);
                        } else {
                            parcel.writeInt(1);
                            parcel.writeInt(item);
                        }
                    }
                }

                parcel.writeLong(InjectionUtil.getField(Long::class.java, Service::class.java, service, "remain"));
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, Service::class.java, service, "showUnlim")) 1 else 0);
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, Service::class.java, service, "isOutCall")) 1 else 0);
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, Service::class.java, service, "connected")) 1 else 0);
                parcel.writeString(InjectionUtil.getField(String::class.java, Service::class.java, service, "name"));
                // The enum is stored by constant name, or as a null string when absent; read turns
                // it back with valueOf.
                parcel.writeString(
                    InjectionUtil.getField(
                        ServiceFunctionalityCode::class.java,
                        Service::class.java,
                        service,
                        "serviceFunctionalityCode"
                    )?.name
                );
                parcel.writeString(InjectionUtil.getField(String::class.java, Service::class.java, service, "descriptionHtml"));
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, Service::class.java, service, "isInternet")) 1 else 0);

                // categoryId is the last field written and must stay the last one read.
                if (InjectionUtil.getField(Long::class.javaObjectType, Service::class.java, service, "categoryId") == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Service::class.java, service, "categoryId"));
                }
            }
        }

        /**
         * Mirrors write step for step; any change to the order or the encoding in one method must
         * be made in the other.
         */
        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Service {

            // The first int is always the identity key that write put in front of the record.
            val identityKey = parcel.readInt();
            if (identity.containsKey(identityKey)) {
                // A known key that is still only reserved belongs to an instance whose read has
                // not finished, so it is rejected with ParcelerRuntimeException instead of
                // returning a half-built object.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    );
                }
                // A fully registered key yields the instance built earlier, preserving shared
                // references.
                return identity.get(identityKey) as Service;
            }
            // Registering the empty Service before reading nested Link and Ussd records means
            // those nested reads can see it.
            val reservedKey = identity.reserve();
            /*forward reserve to prevent cycles*/
            val ptr = Service();

            identity.put(reservedKey, ptr);

            // Any negative flag means null; otherwise a long follows.
            val serviceTypeFlag = parcel.readInt();
            val serviceType: Long? = if (serviceTypeFlag < 0) null else parcel.readLong();
            InjectionUtil.setField(Service::class.java, ptr, "serviceType", serviceType);

            // Only exactly 1 reads as true; every other value becomes false.
            val canRequest = parcel.readInt() == 1;
            InjectionUtil.setField(Service::class.java, ptr, "canRequest", canRequest);

            val canEnableFlag = parcel.readInt();
            val canEnable: Boolean? = if (canEnableFlag < 0) null else parcel.readInt() == 1;
            InjectionUtil.setField(Service::class.java, ptr, "canEnable", canEnable);

            InjectionUtil.setField(Service::class.java, ptr, "orderNumber", parcel.readInt());

            val feeFlag = parcel.readInt();
            val fee: Double? = if (feeFlag < 0) null else parcel.readDouble();
            InjectionUtil.setField(Service::class.java, ptr, "fee", fee);

            InjectionUtil.setField(Service::class.java, ptr, "link", `Link$$Parcelable`.read(parcel, identity));
            InjectionUtil.setField(Service::class.java, ptr, "description", parcel.readString());
            InjectionUtil.setField(Service::class.java, ptr, "title", parcel.readString());

            val isTrialFlag = parcel.readInt();
            val isTrial: Boolean? = if (isTrialFlag < 0) null else parcel.readInt() == 1;
            InjectionUtil.setField(Service::class.java, ptr, "isTrial", isTrial);

            InjectionUtil.setField(Service::class.java, ptr, "titleHtml", parcel.readString());
            // The cast accepts null, matching the null that writeSerializable may have written.
            InjectionUtil.setField(Service::class.java, ptr, "expiryDate", parcel.readSerializable() as Date?);

            val canDisableFlag = parcel.readInt();
            val canDisable: Boolean? = if (canDisableFlag < 0) null else parcel.readInt() == 1;
            InjectionUtil.setField(Service::class.java, ptr, "canDisable", canDisable);

            InjectionUtil.setField(Service::class.java, ptr, "limit", parcel.readLong());

            // A size of -1 restores null, 0 restores an empty list, and n reads n nested Ussd
            // records in their written order.
            val ussdSize = parcel.readInt();
            val ussd: ArrayList<Ussd>? = if (ussdSize < 0) null else {
                val list = ArrayList<Ussd>(ussdSize);
                // 0..<n runs exactly n times, so a size of 0 reads nothing further.
                for (index in 0..<ussdSize) {
                    list.add(`Ussd$$Parcelable`.read(parcel, identity));
                }
                list;
            }
            InjectionUtil.setField(Service::class.java, ptr, "ussd", ussd);

            InjectionUtil.setField(Service::class.java, ptr, "id", parcel.readLong());

            val categoriesSize = parcel.readInt();
            // Each element reads its own flag; a negative flag adds null without consuming a long.
            val categories: ArrayList<Long?>? = if (categoriesSize < 0) null else {
                val list = ArrayList<Long?>(categoriesSize);
                for (index in 0..<categoriesSize) {
                    val itemFlag = parcel.readInt();
                    list.add(if (itemFlag < 0) null else parcel.readLong());
                }
                list;
            }
            InjectionUtil.setField(Service::class.java, ptr, "categories", categories);

            val typesSize = parcel.readInt();
            val types: ArrayList<Int?>? = if (typesSize < 0) null else {
                val list = ArrayList<Int?>(typesSize);
                for (index in 0..<typesSize) {
                    val itemFlag = parcel.readInt();
                    list.add(if (itemFlag < 0) null else parcel.readInt());
                }
                list;
            }
            InjectionUtil.setField(Service::class.java, ptr, "types", types);

            InjectionUtil.setField(Service::class.java, ptr, "remain", parcel.readLong());
            InjectionUtil.setField(Service::class.java, ptr, "showUnlim", parcel.readInt() == 1);
            InjectionUtil.setField(Service::class.java, ptr, "isOutCall", parcel.readInt() == 1);
            InjectionUtil.setField(Service::class.java, ptr, "connected", parcel.readInt() == 1);
            InjectionUtil.setField(Service::class.java, ptr, "name", parcel.readString());

            // valueOf throws IllegalArgumentException for a name that matches no
            // ServiceFunctionalityCode constant.
            val codeName = parcel.readString();
            InjectionUtil.setField(
                Service::class.java, ptr,
                "serviceFunctionalityCode",
                if (codeName == null) null else ServiceFunctionalityCode.valueOf(codeName)
            );

            InjectionUtil.setField(Service::class.java, ptr, "descriptionHtml", parcel.readString());
            InjectionUtil.setField(Service::class.java, ptr, "isInternet", parcel.readInt() == 1);

            val categoryIdFlag = parcel.readInt();
            val categoryId: Long? = if (categoryIdFlag < 0) null else parcel.readLong();
            InjectionUtil.setField(Service::class.java, ptr, "categoryId", categoryId);

            // Binds the key read from the stream to the finished object, so any later reference
            // with that key in this read returns it.
            identity.put(identityKey, ptr);

            return ptr;
        }
    }

}
