/*
 * Lists the states Gson reads from JSON under identical names, and sorts them into four groups
 * through the companion functions. Each of the 16 constants appears in exactly one of those lists.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class PetroleumState {

    @SerializedName("NEW")
    NEW,

    @SerializedName("CREATED")
    CREATED,

    @SerializedName("CONFIRMED")
    CONFIRMED,

    @SerializedName("CANCELED")
    CANCELED,

    @SerializedName("ROLLBACK")
    ROLLBACK,

    @SerializedName("PARTIAL_ROLLBACK")
    PARTIAL_ROLLBACK,

    @SerializedName("CREATE_DENIED")
    CREATE_DENIED,

    @SerializedName("CONFIRM_DENIED")
    CONFIRM_DENIED,

    @SerializedName("CANCEL_DENIED")
    CANCEL_DENIED,

    @SerializedName("ROLLBACK_DENIED")
    ROLLBACK_DENIED,

    @SerializedName("PARTIAL_ROLLBACK_DENIED")
    PARTIAL_ROLLBACK_DENIED,

    @SerializedName("EXPIRED")
    EXPIRED,

    @SerializedName("CONFIRM_IN_PROGRESS")
    CONFIRM_IN_PROGRESS,

    @SerializedName("CANCEL_IN_PROGRESS")
    CANCEL_IN_PROGRESS,

    @SerializedName("ROLLBACK_IN_PROGRESS")
    ROLLBACK_IN_PROGRESS,

    @SerializedName("PARTIAL_ROLLBACK_IN_PROGRESS")
    PARTIAL_ROLLBACK_IN_PROGRESS;

    companion object {

        /**
         * Each call builds a new list; ROLLBACK_IN_PROGRESS sits in the error list, not here.
         */
        fun getInProgressStates(): List<PetroleumState> {
            return listOf(CONFIRM_IN_PROGRESS, NEW, CREATED, CANCEL_IN_PROGRESS)
        }

        fun getPartiallyCompletedStates(): List<PetroleumState> {
            return listOf(PARTIAL_ROLLBACK, PARTIAL_ROLLBACK_IN_PROGRESS)
        }

        /**
         * Only confirmed, canceled and expired count as cleanly finished.
         */
        fun getCompletedStates(): List<PetroleumState> {
            return listOf(CONFIRMED, CANCELED, EXPIRED)
        }

        /**
         * Holds rollbacks and denied steps; a new constant must be added to one of these four
         * lists, or no group will contain it.
         */
        fun getCompletedErrorState(): List<PetroleumState> {
            return listOf(
                ROLLBACK_IN_PROGRESS, ROLLBACK, CONFIRM_DENIED, CREATE_DENIED, CANCEL_DENIED,
                PARTIAL_ROLLBACK_DENIED, ROLLBACK_DENIED
            )
        }
    }
}
