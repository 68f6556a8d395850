package kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import extensions.color
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewRemainPackageInfoBinding
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType
import storage.database.lk.model.SubNumber
import storage.database.lk.model.TariffPack
import storage.database.lk.model.TariffType
import storage.extension.formatByRegex
import storage.util.CommonUtils

/**
 * Custom view for displaying the balance and the remaining tariff package
 * usage of a sub number.
 *
 * This view inflates [ViewRemainPackageInfoBinding] and adapts itself
 * depending on the **TariffType** and **TariffPack** of the given [SubNumber].
 *
 * Supported scenarios:
 * 1. **B2C with include packages** – visualizes separate arcs / progress
 *    meters for *Internet* and *Call Outside Network* leftovers and shows
 *    "package expiry" / "suspension" dates.
 * 2. **M2M with include packages** – arc meters for *Internet*,
 *    *Call Inside* and *SMS Inside* leftovers.
 * 3. **Tariffs without include packages** – hides the B2C meters and the
 *    expiry date and shows the tariff name.
 *
 * It also triggers a callback whenever the user taps the replenish button
 * via [setOnRefillClick].
 */
class RemainPackageInfo @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /** Binding holder for the inflated layout. */
    val view = ViewRemainPackageInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /** Flag set when the tariff has **no** include packages. */
    private var isWithoutPack: Boolean = false

    /**
     * Public entry point – renders all widgets based on the supplied
     * [subNumber] model.
     *
     * @param subNumber The [SubNumber] whose balance and leftovers will
     *                  be displayed.
     */
    fun setRemainPackageInfo(subNumber: SubNumber) {
        // Each call re-binds every widget from the given model, so it can be called again when the
        // sub number changes.
        setPackageStats(subNumber)
    }

    /**
     * Populates balance text and delegates to the appropriate setup method
     * depending on whether the tariff includes packages.
     */
    private fun setPackageStats(subNumber: SubNumber) {
        // The balance is set before branching, so it shows for every tariff pack and type.
        view.tvBalanceInfo.text = subNumber.formattedBalance
        if (subNumber.tariffPack == TariffPack.WITH_INCLUDE_PACKAGES) {
            isWithoutPack = false
            setupWithIncludePacks(subNumber)
        } else {
            // This flag is set to true here and back to false on the with-packages path, so it
            // follows the latest render.
            isWithoutPack = true
            setupWithoutIncludePacks(subNumber)
        }
    }

    /**
     * Routes to [setupViewForB2C] or [setupViewForM2M] when the tariff is
     * *with packages*.
     */
    private fun setupWithIncludePacks(subNumber: SubNumber) {
        // Any other tariff type renders nothing beyond the balance. Meters keep whatever state
        // they already had.
        when (subNumber.tariffType) {
            TariffType.B2C -> setupViewForB2C(subNumber)
            TariffType.M2M -> setupViewForM2M(subNumber)
            else -> {}
        }
    }

    /**
     * Shows only the tariff name for *without-include-packages* tariffs.
     */
    private fun setupWithoutIncludePacks(subNumber: SubNumber) {
        view.apply {
            // Only the B2C meters and the expiry date are hidden. The M2M meters are not touched,
            // so they keep the visibility the layout or an earlier render gave them.
            internetStats.root.gone()
            outCallStats.root.gone()
            tvExpireDate.gone()
            tvTariffName.visible()
            tvTariffName.text =
                resources.getString(R.string.tariff_name, subNumber.tariffName)
        }
    }

    /**
     * Initializes UI elements and services for a **B2C** tariff.
     */
    private fun setupViewForB2C(subNumber: SubNumber) {
        view.apply {
            tvTariffName.gone()
            tvExpireDate.visible()

            internetStats.root.setIsVisible(true)
            outCallStats.root.setIsVisible(true)

            // Stroke colours are reapplied on every render: cyan for internet and green for calls,
            // with purple added for M2M SMS.
            internetStats.mediumArcProgress.setFinishedStrokeColor(
                context.color(R.color.cyan_1)
            )
            outCallStats.mediumArcProgress.setFinishedStrokeColor(
                context.color(R.color.green_1)
            )

            // A null or empty services list binds no leftovers, so the visible meters keep their
            // current text and progress. Types that don't match a case are skipped.
            subNumber.services?.forEach { service ->
                when (service.packageType) {
                    PackageType.INTERNET ->
                        setInternetStats(service, TariffType.B2C)

                    PackageType.CALL_OUTSIDE_NETWORK ->
                        setOutCallStats(service)

                    else -> {}
                }
            }
        }
    }

    /**
     * Initializes UI elements and services for an **M2M** tariff.
     */
    private fun setupViewForM2M(subNumber: SubNumber) {
        view.apply {
            m2mInternetStats.root.setIsVisible(true)
            m2mCallStats.root.setIsVisible(true)
            m2mSmsStats.root.setIsVisible(true)

            m2mInternetStats.smallArcProgress
                .setFinishedStrokeColor(context.color(R.color.cyan_1))

            m2mCallStats.smallArcProgress
                .setFinishedStrokeColor(context.color(R.color.green_1))

            m2mSmsStats.smallArcProgress
                .setFinishedStrokeColor(context.color(R.color.purple_1))

            subNumber.services?.forEach { service ->
                when (service.packageType) {
                    PackageType.INTERNET ->
                        setInternetStats(service, TariffType.M2M)

                    PackageType.CALL_INSIDE_NETWORK ->
                        setInCallStats(service)

                    PackageType.SMS_INSIDE_NETWORK ->
                        setInSmsStats(service)

                    else -> {}
                }
            }
        }
    }

    /**
     * Branches to tariff-specific populators for Internet leftovers.
     */
    private fun setInternetStats(service: PackageLeftover, tariffType: TariffType) {
        when (tariffType) {
            TariffType.B2C -> setB2CInternetStats(service)
            TariffType.M2M -> setM2MInternetStats(service)
            else -> {}
        }
    }

    /**
     * Populates Internet statistics plus expiry / suspension date for B2C.
     */
    private fun setB2CInternetStats(service: PackageLeftover) {
        with(view) {
            // Suspension text is only a fallback here: the expiry-date block below runs after it
            // and overwrites tvExpireDate whenever an expiry date formats, so the two steps must
            // keep this order.
            if (service.isExpiryDateSuspended() && !isWithoutPack) {
                tvExpireDate.text = context?.getString(R.string.package_suspension_date)
            }
            service.expiryDate?.formatByRegex("dd.MM.yyyy")
                ?.let { date ->
                    tvExpireDate.text =
                        context?.getString(R.string.package_expiry_date, date)
                }

            // An unlimited package has no remain/limit ratio, so the arc is drawn full at 100 and
            // only the unlimited label is shown.
            if (service.showUnlim) {
                internetStats.tvRemain.gone()
                internetStats.tvLimit.gone()
                internetStats.tvUnlim.visible()
                internetStats.tvUnlim.text = resources.getString(R.string.unlimited)
                internetStats.mediumArcProgress.setProgress(100)
            } else {
                internetStats.tvUnlim.gone()
                internetStats.tvRemain.visible()
                internetStats.tvLimit.visible()
                internetStats.tvRemain.text = service.getRemainingInternetAsSpanned(resources)
                internetStats.tvLimit.text = HtmlCompat.fromHtml(
                    CommonUtils.readableFileSize(
                        service.limit,
                        resources,
                        context.getString(R.string.out_of_sub)
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Both branches switch the same three labels on or off, so re-rendering between
                // limited and unlimited packages leaves no stale label visible.
                internetStats.mediumArcProgress.progress = service.getLeftOverPercentage()
            }
        }
    }

    /**
     * Populates Internet statistics plus expiry / suspension date for M2M.
     */
    private fun setM2MInternetStats(service: PackageLeftover) {
        with(view) {
            // The remaining amount is formatted with blank = true and no "out of" prefix. The
            // limit below gets the out_of_sub prefix and si = true.
            m2mInternetStats.tvM2mRemain.text = HtmlCompat.fromHtml(
                CommonUtils.readableFileSize(
                    service.remain,
                    resources,
                    isWithoutUnitName = true
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            m2mInternetStats.tvM2mLimit.text = HtmlCompat.fromHtml(
                CommonUtils.readableFileSize(
                    service.limit,
                    resources,
                    resources.getString(R.string.out_of_sub),
                    isM2M = true
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            m2mInternetStats.smallArcProgress.progress = service.getLeftOverPercentage()

            // Same order rule as the B2C path: a formatted expiry date below replaces the
            // suspension text. Unlike B2C, this check ignores isWithoutPack.
            if (service.isExpiryDateSuspended()) {
                tvExpireDate.text = context?.getString(R.string.package_suspension_date)
            }

            service.expiryDate?.formatByRegex("dd.MM.yyyy")
                ?.let { date ->
                    tvExpireDate.text =
                        context?.getString(R.string.mbb_package_expiry_date, date)
                }
        }
    }

    /**
     * Binds **Call Outside Network** leftover data.
     */
    private fun setOutCallStats(service: PackageLeftover) {
        with(view) {
            outCallStats.apply {
                if (service.showUnlim) {
                    tvRemain.text = resources.getString(R.string.unlimited)
                    mediumArcProgress.progress = 100
                    tvLimit.text = Html.fromHtml("0 c")
                } else {
                    tvRemain.text = service.getRemainingMinutesWithFormat(
                        context.getString(R.string.minutes)
                    )
                    // The limit is divided by 60 before formatting. For example, a limit of 3600
                    // is shown as 60.
                    tvLimit.text = resources.getString(
                        R.string.call_inside_limit_sub,
                        service.limit / 60
                    )
                    mediumArcProgress.progress = service.getLeftOverPercentage()
                }
            }
        }
    }

    /**
     * Binds **Call Inside Network** leftover data (M2M tariffs).
     */
    private fun setInCallStats(service: PackageLeftover) {
        with(view) {
            m2mCallStats.apply {
                // An empty suffix is passed here, whereas the B2C out-call meter appends the
                // minutes string.
                tvM2mRemain.text = service.getRemainingMinutesWithFormat("")
                // Uses the same divide-by-60 rule as the out-network call limit.
                tvM2mLimit.text = resources.getString(
                    R.string.call_inside_limit_sub,
                    service.limit / 60
                )
                smallArcProgress.progress = service.getLeftOverPercentage()
            }
        }
    }

    /**
     * Binds **SMS Inside Network** leftover data (M2M tariffs).
     */
    private fun setInSmsStats(service: PackageLeftover) {
        with(view) {
            m2mSmsStats.apply {
                // Remain and limit are passed straight into the format string, in that order, with
                // no unit conversion.
                tvM2mRemainOfLimit.text = resources.getString(
                    R.string.sms_inside_remain_sub,
                    service.remain,
                    service.limit
                )
                smallArcProgress.progress = service.getLeftOverPercentage()
            }
        }
    }

    /**
     * Assigns a [function] callback to the replenish button.
     *
     * @param function Lambda executed on tap.
     */
    fun setOnRefillClick(function: () -> Unit) {
        // The supplied lambda runs through a single-click listener rather than a plain click
        // listener.
        view.ivReplenishBtn.setOnSingleClickListener {
            function()
        }
    }
}
