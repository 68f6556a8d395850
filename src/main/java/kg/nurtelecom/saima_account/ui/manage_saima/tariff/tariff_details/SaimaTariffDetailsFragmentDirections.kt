/*
 * Defines the one navigation action from tariff details to service management, which carries a
 * single service under the key "service". The private constructor and private action class leave
 * toManageService as the only way to get a NavDirections. The navigation controller reads the
 * action id and argument bundle from that object.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.SaimaService

class SaimaTariffDetailsFragmentDirections private constructor() {
    private data class ToManageService(val service: SaimaService) : NavDirections {
        /**
         * The destination comes from this action id, not from a direct screen reference.
         */
        override fun getActionId(): Int = R.id.toManageService

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // As with the tariff arguments, Parcelable is preferred over Serializable when the
                // class implements both.
                if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java)) {
                    result.putParcelable("service", this.service as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
                    result.putSerializable("service", this.service as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SaimaService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun toManageService(service: SaimaService): NavDirections = ToManageService(service)
    }
}
