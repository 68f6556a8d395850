/*
 * Builds the two navigation actions offered by the closed-credit screen. Each companion factory
 * wraps its arguments in a private NavDirections value. That value reports a fixed action id and
 * packs its fields into a new Bundle each time getArguments is called.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import o.credits.R
import o.credits.model.CreditProductType
import o.credits.ui.main.CreditInfoMainPostActions

class ClosedCreditInfoFragmentDirections private constructor() {
  private data class ToPromoFragment(
    val isUserInWhiteList: Boolean = false,
    val sourceType: CreditProductType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPromoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
      // The check is on the class, not on the value, so the same branch runs on every call. If
      // CreditProductType implements neither interface, every call throws.
      if (Parcelable::class.java.isAssignableFrom(CreditProductType::class.java)) {
        result.putParcelable("sourceType", this.sourceType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditProductType::class.java)) {
        result.putSerializable("sourceType", this.sourceType as Serializable)
      } else {
        throw UnsupportedOperationException(CreditProductType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToCreditInfoMainFragment(
    val postAction: CreditInfoMainPostActions =
        CreditInfoMainPostActions.NO_ACTION
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCreditInfoMainFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // There is no else branch here. If the type implements neither interface, postAction is left
      // out and the returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
        result.putParcelable("postAction", this.postAction as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
        result.putSerializable("postAction", this.postAction as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * sourceType has no default. A caller who skips the flag must name it, as in
     * toPromoFragment(sourceType = type).
     */
    fun toPromoFragment(isUserInWhiteList: Boolean = false, sourceType: CreditProductType):
        NavDirections = ToPromoFragment(isUserInWhiteList, sourceType)

    /**
     * Calling this with no argument passes NO_ACTION.
     */
    fun toCreditInfoMainFragment(postAction: CreditInfoMainPostActions =
        CreditInfoMainPostActions.NO_ACTION): NavDirections = ToCreditInfoMainFragment(postAction)
  }
}
