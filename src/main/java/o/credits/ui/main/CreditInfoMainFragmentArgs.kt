/*
 * Moves the single postAction argument between a typed object and a Bundle under the key
 * "postAction". toBundle stores it as Parcelable or Serializable, whichever the type implements,
 * and fromBundle reads it back. If the key is absent, fromBundle falls back to NO_ACTION.
 */
package o.credits.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class CreditInfoMainFragmentArgs(
  public val postAction: CreditInfoMainPostActions = CreditInfoMainPostActions.NO_ACTION
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, nothing is written, and fromBundle later
    // yields NO_ACTION.
    if (Parcelable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
      result.putParcelable("postAction", this.postAction as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
      result.putSerializable("postAction", this.postAction as java.io.Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CreditInfoMainFragmentArgs {
      // The class loader is set before any read, so the bundle can rebuild values of this module's
      // classes.
      bundle.classLoader = CreditInfoMainFragmentArgs::class.java.classLoader
      val postAction : CreditInfoMainPostActions
      if (bundle.containsKey("postAction")) {
        if (Parcelable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
          // A key that is present but holds null throws IllegalArgumentException instead of
          // falling back to the default.
          postAction = bundle.get("postAction") as CreditInfoMainPostActions?
              ?: throw IllegalArgumentException("Argument \"postAction\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(CreditInfoMainPostActions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        postAction = CreditInfoMainPostActions.NO_ACTION
      }
      return CreditInfoMainFragmentArgs(postAction)
    }
  }
}
