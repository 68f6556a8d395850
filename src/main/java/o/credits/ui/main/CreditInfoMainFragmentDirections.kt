/*
 * Builds NavDirections objects that pair a navigation action id with an argument Bundle for
 * leaving the credit info main screen. Callers go through the companion factory functions. Each
 * function wraps its arguments in a private data class, and that class's getArguments packs the
 * fields into a fresh Bundle under fixed string keys on every call. The
 * toSocFundConfirmationFragment function carries no arguments, so it uses ActionOnlyNavDirections.
 * Because they are data classes, two directions built with equal arguments compare equal.
 */
package o.credits.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import o.credits.R
import o.credits.model.Credit
import o.credits.model.CreditProductType

/**
 * The private constructor means no instance is ever made; only the companion functions are used.
 */
class CreditInfoMainFragmentDirections private constructor() {

    /**
     * Navigation to the current credit screen, carrying one Credit under the key "creditDetails".
     */
    private data class ToCurrentCreditInfoFragment(
        val creditDetails: Credit
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toCurrentCreditInfoFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check looks at the declared class Credit, not the runtime object. Parcelable
                // is tested first, so a type implementing both interfaces is written with
                // putParcelable. If Credit is neither, the exception is thrown when getArguments
                // runs, not when the direction is built.
                if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putParcelable("creditDetails", this.creditDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putSerializable("creditDetails", this.creditDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(Credit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToOverdueCreditInfoFragment(
        val creditDetails: Credit
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toOverdueCreditInfoFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Packs the credit with the same Parcelable-then-Serializable rule as
                // ToCurrentCreditInfoFragment.
                if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putParcelable("creditDetails", this.creditDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putSerializable("creditDetails", this.creditDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(Credit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike the other credit directions, this one also carries two flags, and isUserInWhiteList
     * defaults to false.
     */
    private data class ToClosedCreditInfoFragment(
        val creditDetails: Credit,
        val hasOnlineIdentity: Boolean,
        val isUserInWhiteList: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toClosedCreditInfoFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putParcelable("creditDetails", this.creditDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
                    result.putSerializable("creditDetails", this.creditDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(Credit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both booleans are always written, so false is stored explicitly rather than left
                // missing.
                result.putBoolean("hasOnlineIdentity", this.hasOnlineIdentity)
                result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
                return result
            }
    }

    /**
     * accountId may be null; Bundle.putString accepts a null value and stores it under the key.
     */
    private data class ToHistory(
        val accountId: String?,
        val topUpServiceId: Long = 0L
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toHistory

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                // When the caller omits topUpServiceId, 0 is written, for example toHistory("a")
                // stores topUpServiceId = 0L.
                result.putLong("topUpServiceId", this.topUpServiceId)
                return result
            }
    }

    private data class ToProlongateCreditFragment(
        val issuanceId: Long = 0L
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toProlongateCreditFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key is snake_case "issuance_id", not the property name, so readers of the
                // Bundle must use that exact string.
                result.putLong("issuance_id", this.issuanceId)
                return result
            }
    }

    /**
     * The defaulted Boolean comes before the required sourceType. A caller that skips the flag
     * must therefore name the argument, as in toPromoFragment(sourceType = t).
     */
    private data class ToPromoFragment(
        val isUserInWhiteList: Boolean = false,
        val sourceType: CreditProductType
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toPromoFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
                // Java enums implement Serializable, so an enum CreditProductType that is not
                // Parcelable goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(CreditProductType::class.java)) {
                    result.putParcelable("sourceType", this.sourceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreditProductType::class.java)) {
                    result.putSerializable("sourceType", this.sourceType as Serializable)
                } else {
                    throw UnsupportedOperationException(CreditProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToDocumentListFragment(
        val applicationId: Long = 0L
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toDocumentListFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Stored under the snake_case key "application_id".
                result.putLong("application_id", this.applicationId)
                return result
            }
    }

    /**
     * The factory defaults match the data class defaults, so omitting an argument gives the same
     * Bundle as passing the default.
     */
    companion object {
        fun toClosedCreditInfoFragment(
            creditDetails: Credit,
            hasOnlineIdentity: Boolean,
            isUserInWhiteList: Boolean = false
        ): NavDirections = ToClosedCreditInfoFragment(creditDetails, hasOnlineIdentity, isUserInWhiteList)

        fun toOverdueCreditInfoFragment(creditDetails: Credit): NavDirections =
            ToOverdueCreditInfoFragment(creditDetails)

        fun toCurrentCreditInfoFragment(creditDetails: Credit): NavDirections =
            ToCurrentCreditInfoFragment(creditDetails)

        fun toHistory(accountId: String?, topUpServiceId: Long = 0L): NavDirections =
            ToHistory(accountId, topUpServiceId)

        fun toProlongateCreditFragment(issuanceId: Long = 0L): NavDirections =
            ToProlongateCreditFragment(issuanceId)

        /**
         * This action carries only its action id, with no arguments.
         */
        fun toSocFundConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toSocFundConfirmationFragment)

        fun toPromoFragment(isUserInWhiteList: Boolean = false, sourceType: CreditProductType): NavDirections =
            ToPromoFragment(isUserInWhiteList, sourceType)

        fun toDocumentListFragment(applicationId: Long = 0L): NavDirections =
            ToDocumentListFragment(applicationId)
    }
}
