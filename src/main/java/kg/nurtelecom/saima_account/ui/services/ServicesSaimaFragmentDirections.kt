/*
 * Builds the navigation action from the list to the detail screen, packing the chosen service into
 * the arguments Bundle.
 */
package kg.nurtelecom.saima_account.ui.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.SaimaService

class ServicesSaimaFragmentDirections private constructor() {
  /**
   * Kept private so callers go through toServiceDetail, which hands the action out as a plain
   * NavDirections.
   */
  private data class ToServiceDetail(
    val servicesSaima: SaimaService
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceDetail

    /**
     * Writes the service under "servicesSaima", the key that
     * ServiceDetailSaimaFragmentArgs.fromBundle reads, and prefers Parcelable over Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java)) {
        result.putParcelable("servicesSaima", this.servicesSaima as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
        result.putSerializable("servicesSaima", this.servicesSaima as Serializable)
      } else {
        throw UnsupportedOperationException(SaimaService::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toServiceDetail(servicesSaima: SaimaService): NavDirections =
        ToServiceDetail(servicesSaima)
  }
}
