/*
 * Wraps a StatusDescription as an Android Parcelable and copies its fields by reflection through
 * InjectionUtil. Write and read share an IdentityCollection, so an instance already seen in the
 * same pass travels as just its integer id and comes back as the same object. Both sides must keep
 * one order: id, image, vaccinationUrl, description, title, then the type's enum name; changing
 * one side alone misreads every later field.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `StatusDescription$$Parcelable` : Parcelable, ParcelWrapper<StatusDescription> {
  private var statusDescription: StatusDescription
  constructor(statusDescription: StatusDescription) {
    this.statusDescription = statusDescription
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    // Each top-level write starts a fresh IdentityCollection, so ids only match within this one
    // write.
    `StatusDescription$$Parcelable`.write(statusDescription, parcel, i, IdentityCollection())
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun getParcel(): StatusDescription {
    return statusDescription
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`StatusDescription$$Parcelable`> =
        object : Parcelable.Creator<`StatusDescription$$Parcelable`> {
          override fun createFromParcel(parcel: Parcel): `StatusDescription$$Parcelable` {
            return `StatusDescription$$Parcelable`(read(parcel, IdentityCollection()))
          }

          override fun newArray(size: Int): Array<`StatusDescription$$Parcelable`?> {
            return arrayOfNulls(size)
          }
        }

    @JvmStatic
    fun write(
        statusDescription: StatusDescription,
        parcel: Parcel,
        parcelFlags: Int,
        identity: IdentityCollection
    ) {
      // getKey yields -1 for an instance not yet written in this pass; any other value is its
      // earlier id, written alone as a back-reference.
      val statusDescriptionId: Int = identity.getKey(statusDescription)
      if (statusDescriptionId != -1) {
        parcel.writeInt(statusDescriptionId)
        return
      }
      // Fields are fetched by name, so renaming a StatusDescription property requires updating
      // these strings.
      val `$image`: String? = InjectionUtil.getField(String::class.java, StatusDescription::class.java, statusDescription, "image")
      val `$vaccinationUrl`: String? = InjectionUtil.getField(String::class.java, StatusDescription::class.java, statusDescription, "vaccinationUrl")
      val `$description`: String? = InjectionUtil.getField(String::class.java, StatusDescription::class.java, statusDescription, "description")
      val `$title`: String? = InjectionUtil.getField(String::class.java, StatusDescription::class.java, statusDescription, "title")
      val `$type`: Status? = InjectionUtil.getField(Status::class.java, StatusDescription::class.java, statusDescription, "type")
      // put registers the instance and returns its new id, which leads the record so read can
      // register it.
      parcel.writeInt(identity.put(statusDescription))
      parcel.writeString(`$image`)
      parcel.writeString(`$vaccinationUrl`)
      parcel.writeString(`$description`)
      parcel.writeString(`$title`)
      // The enum goes out as its name, or as a null string when type is null.
      parcel.writeString(`$type`?.name)
    }

    @JvmStatic
    fun read(parcel: Parcel, identity: IdentityCollection): StatusDescription {
      // The leading int is either a new id or a back-reference to an instance already read.
      val statusDescriptionId: Int = parcel.readInt()
      if (identity.containsKey(statusDescriptionId)) {
        // A reserved id belongs to an instance still being filled, so returning it would hand out
        // a partial object.
        if (identity.isReserved(statusDescriptionId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identity.get(statusDescriptionId) as StatusDescription
      }
      // The empty instance is registered under a reserved id before any field is read.
      val id: Int = identity.reserve()
      val statusDescription = StatusDescription()
      identity.put(id, statusDescription)
      val `$image`: String? = parcel.readString()
      val `$vaccinationUrl`: String? = parcel.readString()
      val `$description`: String? = parcel.readString()
      val `$title`: String? = parcel.readString()
      // valueOf throws IllegalArgumentException for a name matching no Status constant; a null
      // string gives a null type.
      val `$type`: Status? = parcel.readString()?.let { Status.valueOf(it.toString()) }
      InjectionUtil.setField(StatusDescription::class.java, statusDescription, "image", `$image`)
      InjectionUtil.setField(StatusDescription::class.java, statusDescription, "vaccinationUrl", `$vaccinationUrl`)
      InjectionUtil.setField(StatusDescription::class.java, statusDescription, "description", `$description`)
      InjectionUtil.setField(StatusDescription::class.java, statusDescription, "title", `$title`)
      InjectionUtil.setField(StatusDescription::class.java, statusDescription, "type", `$type`)
      // Registers the finished instance under the id read from the parcel, so later
      // back-references to that id return it.
      identity.put(statusDescriptionId, statusDescription)
      return statusDescription
    }
  }
}
