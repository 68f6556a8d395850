/*
 * Shows a package leftover as a circular arc with remaining and limit text, in one of four states:
 * unlimited, suspended, empty or normal. Styled attributes set the title and icons during
 * construction. setPackageLeftOver then picks the text setup for the state, and for every package
 * that is not unlimited it also configures the arc with the limit and remain values. Unlimited
 * packages hide that arc and play a two-arc fill animation, where the outer arc's progress
 * listener starts the inner arc. startShimmer and stopShimmer swap the text and type icon for
 * shimmer placeholders while data loads.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import extensions.color
import extensions.drawable
import extensions.gone
import extensions.invisible
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewAnimatedProgressBinding
import kg.o.nurtelecom.extension.getLeftoverFormattedTime
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType
import storage.util.CommonUtils

class AnimatedProgressView : ConstraintLayout {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view.
     * Property initializers run before each secondary constructor body, so binding is ready when
     * inflateViews runs.
     */
    private val binding: ViewAnimatedProgressBinding = ViewAnimatedProgressBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Format string for the limit text; it takes the already formatted limit as its single
     * argument.
     */
    private var limitTextId = R.string.leftover_from_limit

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateViews(attrs)
    }

    private fun inflateViews(attrs: AttributeSet? = null) {

        // attrs is null from the single-argument constructor, so no XML values are read and the
        // layout's defaults stay.
        context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes).run {

            // An empty title keeps whatever text the layout already has.
            getString(R.styleable.MoyOCustomAttributes_aps_title)?.run {
                if (isNotEmpty())
                    binding.tvTitle.text = this
            }

            // -1 is the "attribute absent" default; real resource ids are positive, so only a
            // supplied drawable is applied.
            val logo = getResourceId(R.styleable.MoyOCustomAttributes_aps_logo, -1)
            if (logo > -1) {
                setLogo(logo)
            }
            val typeIcon = getResourceId(R.styleable.MoyOCustomAttributes_aps_type_icon, -1)
            if (typeIcon > -1) {
                setTypeIcon(typeIcon)
            }
        }
    }

    private fun setTypeIcon(resId: Int) {
        binding.icon.setImageDrawable(context.drawable(resId))
    }

    private fun setLogo(resId: Int) {
        binding.ivType.setImageDrawable(context.drawable(resId))
    }

     private var isPackageExists: Boolean = false
    /**
     * The unlimited check comes first and wins over everything else. Among limited packages,
     * suspended is checked before empty, and normal is the fallback.
     */
    fun setPackageLeftOver(packageLeftover: PackageLeftover) {
        isPackageExists = true
        if (packageLeftover.isUnlimitedNotSuspended()) {
            setupForUnlimitedPackage()
        } else {
            when {
                packageLeftover.isPackageSuspended() -> {
                    setupForSuspendedPackage(packageLeftover.packageType)
                }
                packageLeftover.isPackageEmpty() -> {
                    setupForEmptyPackage(packageLeftover.packageType)
                }
                else -> {
                    setupForNormalPackage(packageLeftover)
                }
            }
            setupAnimationForNormalPackage(packageLeftover)
        }
    }

    private fun setupAnimationForNormalPackage(packageLeftover: PackageLeftover) {
        with(binding) {
            progressArcUnlimited.gone()
            progressArc.visible()

            if (packageLeftover.packageType == PackageType.INTERNET) {
                progressArc.setProgressStrokeColor(context.color(R.color.cyan_1))
            } else {
                progressArc.setProgressStrokeColor(context.color(R.color.green_1))
            }

            progressArc.setArcProgress(
                packageLeftover.limit,
                packageLeftover.remain
            )
        }
    }

    private fun setupForNormalPackage(packageLeftover: PackageLeftover) {
        with(binding) {
            tvLimit.visible()

            // Internet amounts are formatted as data sizes and all other types as time. The
            // time-based limit string is parsed as HTML, so markup in the resource or the
            // formatted time is rendered rather than shown literally.
            if (packageLeftover.packageType == PackageType.INTERNET) {
                tvLimit.text = context.getString(
                    limitTextId,
                    CommonUtils.readableFileSize(packageLeftover.limit, resources)
                )
                tvRemain.text =
                    CommonUtils.readableFileSize(packageLeftover.remain, resources).trim()
            } else {
                tvLimit.text = HtmlCompat.fromHtml( context.getString(
                    limitTextId,
                    packageLeftover.limit.getLeftoverFormattedTime(resources)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvRemain.text =
                    packageLeftover.remain.getLeftoverFormattedTime(resources)
            }
        }
    }

    private fun setupForUnlimitedPackage() {

        with(binding) {
            tvLimit.gone()
            tvRemain.text = context.getString(R.string.unlimited)
            // invisible rather than gone, so the arc keeps its layout space while the unlimited
            // arcs are shown.
            progressArc.invisible()
            progressArcUnlimited.visible()

            setupUnlimitedPackageAnimation()
        }
    }

    private fun setupForEmptyPackage(packageType: PackageType?) {

        with(binding) {
            tvLimit.gone()
            progressArc.setProgressStrokeColor(Color.TRANSPARENT)
            tvRemain.text =
                context.getString(if (packageType == PackageType.INTERNET) R.string.label_internet_is_over else R.string.label_calls_are_over)
        }
    }

    private var isRunning : Boolean = false
    private fun setupUnlimitedPackageAnimation() {
        // Cleared on each call so the inner arc can be triggered again when this animation
        // replays.
        isRunning = false
        val outerArc = findViewById<CircularProgressBar>(R.id.first_unlimited_arc)
        val innerArc = findViewById<CircularProgressBar>(R.id.second_unlimited_arc)

        // Both arcs restart from empty, so repeated calls replay the full animation instead of
        // starting from the previous end state.
        outerArc.progress = 0f
        innerArc.progress = 0f

        outerArc.run {
            setProgressWithAnimation(100f, 1000)

            // the inner arc starts once the outer one has passed 77%
            onProgressChangeListener = {
                if (it > 77 && !isRunning) {
                    // The listener fires on every progress update, so this flag makes the inner
                    // arc start once per run. For example, the outer arc animates 0 to 100 over
                    // 1000 ms; the first update above 77 sends the inner arc to 35 over 300 ms.
                    isRunning = true
                    innerArc?.setProgressWithAnimation(35f, 300)
                }
            }
        }
    }

    private fun setupForSuspendedPackage(packageType: PackageType?) {
        with(binding) {
            tvLimit.gone()
            progressArc.setProgressStrokeColor(Color.TRANSPARENT)
            tvRemain.text =
                context.getString(if (packageType == PackageType.INTERNET) R.string.label_internet_not_active else R.string.label_calls_not_active)
        }
    }

    fun initArcProgressAngle() {
        // Calls the arc's setArcProgress with no arguments; startShimmer uses this while the
        // placeholders are shown.
        binding.progressArc.setArcProgress()
    }

    fun startShimmer() {
        binding.run {
            tvRemain.gone()
            ivType.gone()
            tvLimit.gone()

            tvRemainShimmer.visible()
            ivTypeShimmer.visible()

            tvRemainShimmer.startShimmer()
            ivTypeShimmer.startShimmer()
            initArcProgressAngle()
        }
    }

    /**
     * This makes tvLimit visible even for unlimited, empty or suspended states, which hide it.
     * Call it before setPackageLeftOver so the state setup can hide tvLimit again.
     */
    fun stopShimmer() {
        binding.run {
            tvRemain.visible()
            ivType.visible()
            tvLimit.visible()

            tvRemainShimmer.gone()
            ivTypeShimmer.gone()

            tvRemainShimmer.stopShimmer()
            ivTypeShimmer.stopShimmer()
        }
    }
}
