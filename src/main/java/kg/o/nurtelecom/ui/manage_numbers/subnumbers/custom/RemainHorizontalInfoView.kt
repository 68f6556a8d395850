/*
 * A horizontal quota row with an icon, a remaining/limit title, a progress bar, a subtitle or
 * expiry line, and a balance block with a refill button. XML attributes set the icon, the bar
 * colours, the subtitle and whether the expiry text takes the subtitle's place. Callers fill it
 * from a SubNumber package with setInternet, setCall or setSms, or from a Service with set, which
 * first hides the balance block. Unlimited entries show a full bar, and updateExpireDate uses the
 * stored flag to decide which text view stays visible.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import core.extension.setOnSingleClickListener
import core.extension.visible
import extensions.color
import extensions.gone
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewRemainHorizontalInfoBinding
import storage.database.lk.model.PackageLeftover
import storage.database.lk.model.PackageType
import storage.database.lk.model.Service
import storage.database.lk.model.SubNumber
import storage.extension.formatByRegex
import storage.util.CommonUtils
import java.util.Date

class RemainHorizontalInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {


    private val binding = ViewRemainHorizontalInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from attribute index 0. When true, the expiry text is written into the subtitle and the
     * separate expiry view is hidden.
     */
    private var isExpiryDateInSubtitle = false

    init {
        setupView(attrs)
    }

    private fun setupView(
        attrs: AttributeSet
    ) = with(binding) {

        // attributes are read by their index in R.styleable.RemainInternetInfoView
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RemainInternetInfoView,
            0, 0
        )

        // Index 1 is the icon. If it is absent, the layout's own drawable stays.
        typedArray.getDrawable(1)?.let {
            ivIcon.setImageDrawable(it)
        }

        progressBar.run {
            // Index 3 is the bar colour and index 2 its background. Each falls back to its colour
            // resource when unset.
            val tintColor = typedArray.getColor(
                3,
                ContextCompat.getColor(context, R.color.cyan_1)
            )

            val progressBackgroundTintColor = typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.gray_2_black_4)
            )

            progressBackgroundTintList = ColorStateList.valueOf(progressBackgroundTintColor)
            progressTintList = ColorStateList.valueOf(tintColor)
        }

        // A missing or empty subtitle hides the view. Setting its text later does not show it
        // again; only updateExpireDate calls visible on it.
        typedArray.getString(4).let {
            if (it.isNullOrEmpty()) {
                tvSubtitle.gone()
            } else {
                tvSubtitle.text = it
            }
        }

        isExpiryDateInSubtitle =
            typedArray.getBoolean(0, false)

        // All attribute reads must come before this call.
        typedArray.recycle()
    }

    fun setInternet(subNumber: SubNumber) {
        with(binding) {
            // With no service of this type, nothing is updated and the view keeps its previous
            // content. checkUnlimService then looks the same type up again.
            subNumber.getServiceByType(PackageType.INTERNET)?.let {
                checkUnlimService(subNumber, PackageType.INTERNET)
                // This subtitle is overwritten by the expiry text or hidden by updateExpireDate,
                // depending on the flag. Only the internet variant fills the balance text.
                tvSubtitle.text = resources.getString(R.string.internet)
                tvBalanceInfo.text = subNumber.formattedBalance
                updateExpireDate(it.expiryDate)
            }
        }
    }

    fun setCall(subNumber: SubNumber) {
        with(binding) {
            subNumber.getServiceByType(PackageType.CALL_INSIDE_NETWORK)?.let {
                checkUnlimService(subNumber, PackageType.CALL_INSIDE_NETWORK)
                tvSubtitle.text = resources.getString(R.string.tariff_call_in)
                updateExpireDate(it.expiryDate)
            }
        }
    }

    fun setSms(subNumber: SubNumber) {
        with(binding) {
            subNumber.getServiceByType(PackageType.SMS_INSIDE_NETWORK)?.let {
                checkUnlimService(subNumber, PackageType.SMS_INSIDE_NETWORK)
                tvSubtitle.text = resources.getString(R.string.tariff_sms)
                updateExpireDate(it.expiryDate)
            }
        }
    }

    private fun updateExpireDate(date: Date?) = with(binding) {
        // A null date yields the suspension text with no date. Otherwise the date is formatted as
        // dd.MM.yyyy and inserted into the expiry string.
        val text = if (date == null) {
            context.getString(R.string.package_suspension_date)
        } else {
            val expiryDate = date.formatByRegex("dd.MM.yyyy")
            context.getString(R.string.mbb_package_expiry_date, expiryDate)
        }

        if (isExpiryDateInSubtitle) {
            tvSubtitle.run {
                this.text = text
                visible()
            }
            tvExpireDate.gone()
        } else {
            tvExpireDate.run {
                this.text = text
                visible()
            }
            tvSubtitle.gone()
        }
    }

    fun set(service: Service) = with(binding) {
        // This also moves the guideline and hides the refill button. The magenta tint below
        // replaces any tint set from attributes.
        hideBalanceViews()
        tvSubtitle.text = service.name
        progressBar.progressTintList = ColorStateList.valueOf(context.color(R.color.magenta_1))
        if (service.isUnlimited()) {
            setupAsUnlim()
        } else {
            tvTitle.text = service.getRemainText()
            // Multiplying before dividing keeps whole percents, for example remain 250 and limit
            // 1000 give 25000 / 1000 = 25. A zero limit gives 0 instead of dividing by zero.
            progressBar.progress = when (service.limit) {
                0L -> 0
                else -> (service.remain * 100 / service.limit).toInt()
            }
        }
    }

    private fun setupAsUnlim() = with(binding) {
        tvTitle.text = context.getString(R.string.unlimited)
        // An unlimited entry shows a full bar.
        progressBar.progress = 100
    }

    private fun setupAsPackage(pack: PackageLeftover) = with(binding) {
        tvTitle.text = pack.getRemainText()
        progressBar.progress = pack.getLeftOverPercentage()
    }

    private fun checkUnlimService(sub: SubNumber, type: PackageType) {
        sub.getServiceByType(type)?.let {
            if (it.isUnlimited()) {
                setupAsUnlim()
            } else {
                setupAsPackage(it)
            }
        }
    }

    /**
     * Call values are divided by 60 with integer division, so 150 and 600 show as 2 and 10. SMS
     * values are shown raw, and every other type is shown as a readable size.
     */
    private fun PackageLeftover.getRemainText() =
        when (packageType) {
            PackageType.CALL_INSIDE_NETWORK,
            PackageType.CALL_OUTSIDE_NETWORK ->
                resources.getString(R.string.call_remaining, (remain / 60).toString(), (limit / 60).toString())
            PackageType.SMS_INSIDE_NETWORK -> resources.getString(R.string.sms_remaining, remain.toString(), limit.toString())
            else ->
                resources.getString(
                    R.string.internet_remaining,
                    CommonUtils.readableFileSize(remain, resources),
                    CommonUtils.readableFileSize(limit, resources)
                )
        }

    /**
     * A Service is always shown as a readable size, whatever it counts.
     */
    private fun Service.getRemainText() =
        resources.getString(
            R.string.internet_remaining, CommonUtils.readableFileSize(remain, resources),
            CommonUtils.readableFileSize(limit, resources)
        )

    fun setOnRefillClick(function: () -> Unit) {
        // The click goes through setOnSingleClickListener rather than a plain listener.
        binding.ivReplenishBtn.setOnSingleClickListener { function() }
    }

    fun hideBalanceViews() = with(binding) {
        // Pushes the guideline almost to the parent's far edge, so the remaining content takes the
        // space freed by the hidden balance.
        setConstraintGuideline(.99f)
        llBalance.gone()
        ivReplenishBtn.gone()
    }

    fun setConstraintGuideline(percent: Float) {
        val guideline = findViewById<Guideline>(R.id.guideline_subs_horizontal)
        // The cast fails unless the guideline sits in a ConstraintLayout. Reassigning layoutParams
        // below is what makes the changed percent reach the view.
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent
        guideline.layoutParams = params
    }


}
