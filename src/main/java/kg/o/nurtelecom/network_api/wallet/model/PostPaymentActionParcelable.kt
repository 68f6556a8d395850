/*
 * Wraps a PostPaymentAction so Android can put it in a Parcel and rebuild it, reading and setting
 * its read-only properties by reflection through InjectionUtil. An IdentityCollection used for one
 * pass lets an instance already seen be encoded as its id alone. write and read must handle the
 * five fields in the same order: buttonTitle, link, type, message, title.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PostPaymentAction$$Parcelable`(private val postPaymentAction: PostPaymentAction) : Parcelable,
  ParcelWrapper<PostPaymentAction> {

  /**
   * Each write starts a fresh IdentityCollection, so id sharing covers only this one wrapped
   * object.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) =
    write(postPaymentAction, parcel, flags, IdentityCollection())

  override fun describeContents() = 0

  override fun getParcel() = postPaymentAction

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`PostPaymentAction$$Parcelable`> = object :
      Parcelable.Creator<`PostPaymentAction$$Parcelable`> {
      override fun newArray(size: Int): Array<`PostPaymentAction$$Parcelable`?> =
        arrayOfNulls(size)

      // Reading also starts a fresh IdentityCollection, matching writeToParcel.
      override fun createFromParcel(parcel: Parcel): `PostPaymentAction$$Parcelable` =
        `PostPaymentAction$$Parcelable`(
          read(
            parcel,
            IdentityCollection()
          )
        )
    }

    @JvmStatic
    fun write(
      pa: PostPaymentAction,
      parcel: Parcel,
      flags: Int,
      identityMap: IdentityCollection
    ) {
      // The code treats -1 as not yet written; a known instance is written as its id alone, with
      // no fields after it.
      val id = identityMap.getKey(pa)
      if (id != -1) {
        parcel.writeInt(id)
      } else {
        val mapId = identityMap.put(pa)
        parcel.writeInt(mapId)
        parcel.writeString(InjectionUtil.getField(String::class.java, PostPaymentAction::class.java, pa, "buttonTitle"))
        parcel.writeString(InjectionUtil.getField(String::class.java, PostPaymentAction::class.java, pa, "link"))
        // The enum goes out as its name, or as a null string when type is null.
        parcel.writeString(InjectionUtil.getField(ActionType::class.java, PostPaymentAction::class.java, pa, "type")?.name)
        parcel.writeString(InjectionUtil.getField(String::class.java, PostPaymentAction::class.java, pa, "message"))
        parcel.writeString(InjectionUtil.getField(String::class.java, PostPaymentAction::class.java, pa, "title"))
      }
    }

    @JvmStatic
    fun read(
      parcel: Parcel,
      identityMap: IdentityCollection
    ): PostPaymentAction {
      // The leading int is the id that write put before the fields.
      val parcelableId = parcel.readInt()
      if (identityMap.containsKey(parcelableId)) {
        // A reserved id means that instance is still being built, so a reference back to it cannot
        // be resolved.
        if (identityMap.isReserved(parcelableId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identityMap.get(parcelableId) as kg.o.nurtelecom.network_api.wallet.model.PostPaymentAction
      } else {
        val postPaymentAction: PostPaymentAction
        // The id is reserved before the fields are read, so the object counts as in progress while
        // it is filled.
        val id = identityMap.reserve()
        // The object is built with the constructor defaults, then every field is overwritten by
        // reflection because the properties are val.
        postPaymentAction =
          kg.o.nurtelecom.network_api.wallet.model.PostPaymentAction()
        identityMap.put(id, postPaymentAction)
        InjectionUtil.setField(
          PostPaymentAction::class.java,
          postPaymentAction,
          "buttonTitle",
          parcel.readString()

        )
        InjectionUtil.setField(
          PostPaymentAction::class.java,
          postPaymentAction,
          "link",
          parcel.readString()
        )
        // A null string restores a null type; an unknown name makes ActionType.valueOf throw
        // IllegalArgumentException.
        InjectionUtil.setField(
          PostPaymentAction::class.java,
          postPaymentAction,
          "type",
          parcel.readString()?.let { ActionType.valueOf(it) }
        )
        InjectionUtil.setField(
          PostPaymentAction::class.java,
          postPaymentAction,
          "message",
          parcel.readString()
        )
        InjectionUtil.setField(
          PostPaymentAction::class.java,
          postPaymentAction,
          "title",
          parcel.readString()
        )
        // Links the id read from the parcel to this instance, so a later occurrence of that id
        // returns the same object.
        identityMap.put(parcelableId, postPaymentAction)
        return postPaymentAction
      }
    }
  }
}
