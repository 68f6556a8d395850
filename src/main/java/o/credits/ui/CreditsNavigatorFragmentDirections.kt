/*
 * Builds navigation actions that carry the arguments for credit screens. Each public factory in
 * the companion returns a private data class that implements NavDirections, pairing a fixed action
 * id with a Bundle built on demand. Nothing is held beyond the constructor values, so a direction
 * can be created early and its Bundle built later by whoever navigates. Object arguments are
 * stored as Parcelable or Serializable depending on their declared class, while Booleans are
 * written directly.
 */
package o.credits.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import o.credits.R
import o.credits.model.Credit
import o.credits.model.CreditProductType
import o.credits.ui.main.CreditInfoMainPostActions

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
public class CreditsNavigatorFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same postAction compare equal; callers see only the
   * NavDirections interface.
   */
  private data class ToCreditInfoMainFragment(
    public val postAction: CreditInfoMainPostActions =
        CreditInfoMainPostActions.NO_ACTION
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toCreditInfoMainFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so every call takes the
        // same branch and the cast below always matches it.
        if (Parcelable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
          result.putParcelable("postAction", this.postAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditInfoMainPostActions::class.java)) {
          result.putSerializable("postAction", this.postAction as Serializable)
        }
        return result
      }
  }

  private data class ToClosedCreditInfoFragment(
    public val creditDetails: Credit,
    public val hasOnlineIdentity: Boolean,
    public val isUserInWhiteList: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toClosedCreditInfoFragment

    /**
     * The Credit goes under "creditDetails" and both flags are always stored, so a false
     * isUserInWhiteList is present in the Bundle rather than left out.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putParcelable("creditDetails", this.creditDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putSerializable("creditDetails", this.creditDetails as Serializable)
        } else {
          // The failure surfaces only when getArguments runs, not when toClosedCreditInfoFragment
          // builds the direction.
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasOnlineIdentity", this.hasOnlineIdentity)
        result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
        return result
      }
  }

  /**
   * Uses the same Credit encoding as the closed-credit direction with no extra arguments; only the
   * action id tells it apart from ToCurrentCreditInfoFragment.
   */
  private data class ToOverdueCreditInfoFragment(
    public val creditDetails: Credit
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toOverdueCreditInfoFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putParcelable("creditDetails", this.creditDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putSerializable("creditDetails", this.creditDetails as Serializable)
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToCurrentCreditInfoFragment(
    public val creditDetails: Credit
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toCurrentCreditInfoFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putParcelable("creditDetails", this.creditDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          result.putSerializable("creditDetails", this.creditDetails as Serializable)
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToPromoFragment(
    public val isUserInWhiteList: Boolean = false,
    public val sourceType: CreditProductType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toPromoFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag is written before the product type, so if CreditProductType cannot be stored,
        // the exception is thrown and the partly filled Bundle is discarded.
        result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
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

  public companion object {
    /**
     * Leaving out the argument gives a direction whose postAction is NO_ACTION.
     */
    public fun toCreditInfoMainFragment(postAction: CreditInfoMainPostActions =
        CreditInfoMainPostActions.NO_ACTION): NavDirections = ToCreditInfoMainFragment(postAction)

    /**
     * hasOnlineIdentity has no default and must always be supplied, while isUserInWhiteList falls
     * back to false.
     */
    public fun toClosedCreditInfoFragment(
      creditDetails: Credit,
      hasOnlineIdentity: Boolean,
      isUserInWhiteList: Boolean = false
    ): NavDirections = ToClosedCreditInfoFragment(creditDetails, hasOnlineIdentity, isUserInWhiteList)

    public fun toOverdueCreditInfoFragment(creditDetails: Credit): NavDirections =
        ToOverdueCreditInfoFragment(creditDetails)

    public fun toCurrentCreditInfoFragment(creditDetails: Credit): NavDirections =
        ToCurrentCreditInfoFragment(creditDetails)

    /**
     * Because the defaulted flag comes first, a call that leaves it out must name the other
     * argument, for example toPromoFragment(sourceType = type), which stores false for
     * isUserInWhiteList.
     */
    public fun toPromoFragment(isUserInWhiteList: Boolean = false, sourceType: CreditProductType):
        NavDirections = ToPromoFragment(isUserInWhiteList, sourceType)
  }
}
