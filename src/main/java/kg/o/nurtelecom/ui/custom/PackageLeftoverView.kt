/*
 * Shows the remaining internet, on-net call and off-net call allowances as text pairs with arc
 * progress bars, plus a package expiry date. updatePackagesLeftover sends each leftover, by its
 * type, to a setter for that type, then refreshes the date. Each setter either shows an unlimited
 * state with a full arc, or formats remain and limit and works out a percentage. Callers supply
 * the click actions for the internet and off-net statistics areas.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewPackageLeftoverBinding
import kg.o.nurtelecom.extension.getFormattedTime
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType
import storage.extension.formatByRegex
import storage.util.CommonUtils

class PackageLeftoverView(context: Context, private val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout, so the binding's views become children of this view.
     */
    private val binding = ViewPackageLeftoverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills every section with zero limit and remain until real data arrives;
     * setLeftOverPercentage turns the zero limit into 0 progress.
     */
    init {
        // Initialize with empty values
        setInternetPackageDetails(PackageLeftover(limit = 0L, remain = 0L))
        setCallInsideNetworkPackageDetails(PackageLeftover(limit = 0L, remain = 0L))
        setCallOutsideNetworkPackageDetails(PackageLeftover(limit = 0L, remain = 0L))
    }

    fun updatePackagesLeftover(packages: List<PackageLeftover>) {
        // Types missing from the list keep their previous values, a type that appears twice takes
        // its later entry, and types other than the three handled here are ignored.
        packages.forEach {
            when (it.packageType) {
                PackageType.INTERNET -> setInternetPackageDetails(it)
                PackageType.CALL_INSIDE_NETWORK -> setCallInsideNetworkPackageDetails(it)
                PackageType.CALL_OUTSIDE_NETWORK -> setCallOutsideNetworkPackageDetails(it)
                else -> {
                }
            }
        }
        updateActiveDate(packages)
    }

    private fun updateActiveDate(packages: List<PackageLeftover>) {
        binding.packageActiveDate.apply {
            // The date view is made visible on every update, but its text changes only when some
            // package has an expiry date that formats; otherwise the previous text stays.
            visible()
            // Takes the first package whose expiry date is non-null.
            packages.find { it.expiryDate != null }?.expiryDate?.let {
                it.formatByRegex("dd.MM.yyyy")?.let { dateString ->
                    binding.packageActiveDate.text =
                        context.getString(R.string.package_expiry_date, dateString)
                }
            }
        }
    }

    private fun setInternetPackageDetails(packageLeftover: PackageLeftover) {
        // Unlimited packages skip the size formatting and show a full arc.
        if (packageLeftover.showUnlim) {
            binding.internetRemain.text = resources.getString(R.string.unlimited)
            binding.internetLimit.text = Html.fromHtml(resources.getString(R.string.infinity))
            binding.internetArcProgress.setProgress(100)
            return
        }
        // Remain and limit are formatted as readable sizes through CommonUtils, and the percentage
        // comes from setLeftOverPercentage.
        binding.internetRemain.text = CommonUtils.readableFileSize(packageLeftover.remain, resources)
        binding.internetLimit.text =
            Html.fromHtml(CommonUtils.readableFileSize(packageLeftover.limit, resources))
        binding.internetArcProgress.progress =
            setLeftOverPercentage(packageLeftover.limit, packageLeftover.remain)
    }

    private fun setCallInsideNetworkPackageDetails(packageLeftover: PackageLeftover) {
        if (packageLeftover.showUnlim) {
            binding.localCallRemain.text = resources.getString(R.string.free)
            binding.localCallLimit.text = Html.fromHtml("0 c")
            binding.localCallArcProgress.setProgress(100)
            return
        }
        // Remain is formatted by getFormattedTime, while the limit is divided by 60 with integer
        // division and labelled as minutes: a limit of 600 shows 10, and 90 shows 1.
        binding.localCallRemain.text = packageLeftover.remain.getFormattedTime(resources)
        binding.localCallLimit.text =
            Html.fromHtml(packageLeftover.limit.div(60).toString() + " " + resources.getString(R.string.minutes))
        binding.localCallArcProgress.progress =
            setLeftOverPercentage(packageLeftover.limit, packageLeftover.remain)
    }

    private fun setCallOutsideNetworkPackageDetails(packageLeftover: PackageLeftover) {
        if (packageLeftover.showUnlim) {
            binding.outCallRemain.text = resources.getString(R.string.free)
            binding.outCallLimit.text = Html.fromHtml("0 c")
            binding.outCallArcProgress.setProgress(100)
            return
        }
        // Uses the same formatting as the on-net call section, including the whole-minute limit.
        binding.outCallRemain.text = packageLeftover.remain.getFormattedTime(resources)
        binding.outCallLimit.text =
            Html.fromHtml(packageLeftover.limit.div(60).toString() + " " + resources.getString(R.string.minutes))
        binding.outCallArcProgress.progress =
            setLeftOverPercentage(packageLeftover.limit, packageLeftover.remain)
    }

    private fun setLeftOverPercentage(limit: Long, remain: Long): Int {
        // Integer percentage remaining: remain 300 of limit 1200 gives 25. A zero limit returns 0
        // rather than dividing by zero.
        return if (limit == 0L) 0 else (remain * 100 / limit).toInt()
    }

    fun setInternetPackageListener(perform: () -> Unit) {
        binding.internetStatistics.setOnSingleClickListener {
            perform()
        }
    }

    fun setCallOutsideNetworkPackageListener(perform: () -> Unit) {
        binding.outCallStatistics.setOnSingleClickListener {
            perform()
        }
    }
}
