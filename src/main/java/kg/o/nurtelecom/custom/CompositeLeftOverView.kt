/*
 * Shows a subscriber's remaining internet and outgoing-call amounts in two leftover arc views,
 * along with a tariff title and an optional activation date. The view keeps no state of its own
 * beyond the binding, so the caller drives it in steps. It calls startShimmering and
 * stopShimmering around loading and feeds leftovers to updateViewState. It passes the same
 * without-packages flag to setTariffName and setupLeftOverVisibility so the title wording matches
 * whether the arcs are shown. Taps on the title and on either arc are forwarded to the caller's
 * lambdas.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewCompositeLeftoverBinding
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType

class CompositeLeftOverView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

  private val binding = ViewCompositeLeftoverBinding.inflate(LayoutInflater.from(context), this, true)

  fun updateViewState(leftovers: List<PackageLeftover>?) {
    // A null or empty list resets both arcs through initArcProgressAngle instead of leaving
    // earlier values on screen.
    if (leftovers.isNullOrEmpty()) {
      binding.internetLeftover.initArcProgressAngle()
      binding.outgoingCallLeftover.initArcProgressAngle()
    } else {
      // singleOrNull gives null when there are zero or several INTERNET entries, so with
      // duplicates this arc keeps whatever it showed before.
      leftovers.singleOrNull { it.packageType == PackageType.INTERNET }?.let { internetValue ->
        binding.internetLeftover.setPackageLeftOver(internetValue)
      }
      leftovers.singleOrNull { it.packageType == PackageType.CALL_OUTSIDE_NETWORK }?.let { callValue ->
        binding.outgoingCallLeftover.setPackageLeftOver(callValue)
      }
    }
  }

  /**
   * An empty span leaves the date view's visibility unchanged, and nothing in this class hides it
   * again.
   */
  fun setupPackageActivationDate(date: Spanned) {
    with(binding.packageActiveDate) {
      if (date.isNotEmpty()) {
        text = date
        visible()
      }
    }
  }

  private fun setupForPackagesTariff(tariffName: String?) {
    tariffName?.let {
      binding.apply {
        // The tariff name may carry HTML markup, which is rendered as styled text in legacy mode.
        tvTariffTitle.text = HtmlCompat.fromHtml(tariffName, HtmlCompat.FROM_HTML_MODE_LEGACY)
      }
    }
  }

  private fun setupForTariffWithoutPackages(tariffName: String?) {
    tariffName?.let {
      binding.apply {
        // The parsed name becomes the format argument of not_have_packages, so the title reads as
        // a no-packages message built around the tariff name.
        tvTariffTitle.text = context.getString(
          R.string.not_have_packages,
          HtmlCompat.fromHtml(tariffName, HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
      }
    }
  }

  fun setOnTariffNameClickListener(onClick: () -> Unit) {
    binding.clTariffName.setOnSingleClickListener(onClick)
  }

  fun setOnInternetLeftoverClickListener(onClick: () -> Unit) {
    binding.internetLeftover.setOnSingleClickListener(onClick)
  }

  fun setOnCallLeftoverClickListener(onClick: () -> Unit) {
    binding.outgoingCallLeftover.setOnSingleClickListener(onClick)
  }

  /**
   * GONE rather than INVISIBLE collapses both arcs and the divider, so the layout closes the space
   * they took.
   */
  fun setupLeftOverVisibility(isWithoutPackages: Boolean) {
    val visibility = if (isWithoutPackages) GONE else VISIBLE
    binding.internetLeftover.visibility = visibility
    binding.outgoingCallLeftover.visibility = visibility
    binding.divider.visibility = visibility
  }

  fun setTariffName(withoutPackages: Boolean, tariffName: String?) {
    if (withoutPackages) setupForTariffWithoutPackages(tariffName)
    else setupForPackagesTariff(tariffName)
  }

  fun startShimmering() {
    binding.internetLeftover.startShimmer()
    binding.outgoingCallLeftover.startShimmer()
  }

  fun stopShimmering() {
    binding.internetLeftover.stopShimmer()
    binding.outgoingCallLeftover.stopShimmer()
  }
}
