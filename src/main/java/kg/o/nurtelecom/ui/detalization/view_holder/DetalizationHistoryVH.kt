/*
 * Renders one row of the usage-history list in a RecyclerView. bind stores the entry, then picks a
 * setup method by entry type; that method fills the header, subtitle, icon and coloured circle.
 * After that, bind writes the amount and date and sets the card corners from the row's position in
 * its group. Because amount and date are written last, any amount or date text set by a setup
 * method is replaced. The setup methods and duration read the stored entry and context, so they
 * rely on bind having run first.
 */
package kg.o.nurtelecom.ui.detalization.view_holder

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.RoundedCornerMode
import core.extension.inflate
import core.extension.toTimeFromMillis
import core.extension.hideLast4Digits
import extensions.drawable
import extensions.gone
import extensions.visible
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemDetalizationBinding
import kg.o.nurtelecom.model.Detalization
import storage.database.lk.model.RequestBanModel
import storage.extension.formatByRegex
import storage.extension.toPaymentFormat
import storage.extension.toPhoneFormatWithCountryCode
import storage.prefs.AppPreferences
import storage.util.CommonUtils

class DetalizationHistoryVH(private val binding: ItemDetalizationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of bind; reading it before the first bind throws.
     */
    lateinit var detalization: Detalization
    /**
     * Reassigned on every bind so the setup methods use the current view's context.
     */
    var context: Context = itemView.context

    companion object {
        fun create(parent: ViewGroup): DetalizationHistoryVH {
            // Inflates the row layout into the parent's context and binds the generated binding to
            // that view.
            val binding = parent.inflate(R.layout.item_detalization).run(ItemDetalizationBinding::bind)
            return DetalizationHistoryVH(binding)
        }
    }

    fun bind(item: Detalization, isFirst: Boolean, isLast: Boolean) {
        this.detalization = item
        context = itemView.context

        // Reset on every bind because setupViewForReCharge can make the subtitle INVISIBLE, and
        // recycled holders keep that state.
        binding.subtitle.visible()
        when (item.type) {
            Detalization.Type.INCOME_CALL -> setupViewForIncomeCall()
            Detalization.Type.OUT_CALL -> setupViewForOutCall()
            Detalization.Type.OUT_SMS,
            Detalization.Type.INCOME_SMS -> setupViewForSms()
            Detalization.Type.CHARGE -> setupViewForCharge()

            // Data usage and top-ups share one type; isReplenishments decides which layout to use.
            Detalization.Type.GPRS_OR_REPLENISHMENT -> {
                if (item.isReplenishments) {
                    setupViewForReCharge()
                } else {
                    setupViewForInternet()
                }
            }
            else -> Unit
        }

        // A null cost leaves the amount text null, which clears the previous row's value.
        binding.amount.text = item.cost?.toPaymentFormat()?.parseAsHtml()
        binding.date.text = item.date?.formatByRegex("dd/MM/yy - HH:mm")
        renderBackgroundDrawable(isFirst, isLast)
    }

    /**
     * A lone row gets SINGLE corners, then BOTTOM for the last, TOP for the first and MIDDLE for
     * the rest. For example, a group of three gets TOP, MIDDLE, BOTTOM. The divider is hidden only
     * on the last row, so no line shows under the group.
     */
    private fun renderBackgroundDrawable(isFirst: Boolean, isLast: Boolean) {
        binding.run {
            if (isFirst && isLast) {
                cvContainer.setupRoundedCellCornersMode(RoundedCornerMode.SINGLE.value)
                divider.gone()

            } else if (isLast) {
                cvContainer.setupRoundedCellCornersMode(RoundedCornerMode.BOTTOM.value)
                divider.gone()

            } else if (isFirst) {
                cvContainer.setupRoundedCellCornersMode(RoundedCornerMode.TOP.value)
                divider.visible()
            } else {
                cvContainer.setupRoundedCellCornersMode(RoundedCornerMode.MIDDLE.value)
                divider.visible()
            }
        }
    }

    private fun setupViewForInternet() {
        binding.run {
            header.text = context.getString(R.string.internet)
            subtitle.text =
                CommonUtils.readableFileSize(detalization.value * 1024, context.resources)
            icon.setImageDrawable(context.drawable(R.drawable.ic_for_internet))
            ivCircle.setImageDrawable(context.drawable(R.drawable.circle_cyan_shape))
        }
    }

    private fun setupViewForSms() {
        binding.run {
            header.text = context.getString(R.string.sms)
            subtitle.text = formatPhoneNumber(detalization.phoneNumber)
            // The entry's value fills the placeholder in the SMS amount string.
            amount.text = context.getString(R.string.detalization_sms_amount, detalization.value)
            icon.setImageDrawable(context.drawable(R.drawable.ic_sms))
            ivCircle.setImageDrawable(context.drawable(R.drawable.shape_round_purple))
        }
    }

    private fun setupViewForIncomeCall() {
        binding.run {
            header.text = context.getString(R.string.income_call, duration)
            subtitle.text = formatPhoneNumber(detalization.phoneNumber)
            // formatElapsedTime treats the value as seconds, so 125 becomes "02:05".
            date.text = DateUtils.formatElapsedTime(detalization.value)

            icon.setImageDrawable(context.drawable(R.drawable.ic_services))
            ivCircle.setImageDrawable(context.drawable(R.drawable.circle_dark_green_shape))
        }
    }

    private fun setupViewForOutCall() {
        binding.run {
            header.text = context.getString(R.string.outcome_call, duration)
            subtitle.text = formatPhoneNumber(detalization.phoneNumber)
            date.text = DateUtils.formatElapsedTime(detalization.value)
            icon.setImageDrawable(context.drawable(R.drawable.ic_services))
            ivCircle.setImageDrawable(context.drawable(R.drawable.circle_dark_green_shape))
        }
    }

    /**
     * Converts the value from seconds to milliseconds before formatting, so 90 becomes 90000.
     */
    private val duration: String
        get() = TimeUnit.SECONDS.toMillis(detalization.value).toTimeFromMillis

    /**
     * Preferences are read again on every call. If there is no stored model, or its childBan is
     * null or empty, the formatted number is shown in full; otherwise the last four digits are
     * hidden.
     */
    private fun formatPhoneNumber(phoneNumber: String?): String? {
        val formattedPhoneNumber = phoneNumber?.toPhoneFormatWithCountryCode

        val model =
            RequestBanModel.deserialize(AppPreferences.instance.requestModelParam)

        return if (model?.childBan.isNullOrEmpty()) {
            //By default - show actual phone number
            formattedPhoneNumber
        } else {
            formattedPhoneNumber?.hideLast4Digits
        }
    }

    private fun setupViewForCharge() {
        binding.run {
            header.text = detalization.agent
            // Shows the raw value, but bind then overwrites it with the formatted cost.
            amount.text = detalization.value.toString()
            subtitle.text = formatPhoneNumber(detalization.phoneNumber)

            icon.setImageDrawable(context.drawable(R.drawable.ic_tariffs))
            ivCircle.setImageDrawable(context.drawable(R.drawable.circle_light_green_shape))
        }
    }

    private fun setupViewForReCharge() {
        binding.run {
            header.text = context.getString(R.string.replenishment)

            subtitle.apply {
                text = "${detalization.value}"
                // INVISIBLE keeps the subtitle's space in the layout, so a zero value does not
                // shift the row's layout.
                visibility = if (detalization.value == 0L) View.INVISIBLE else View.VISIBLE
            }

            icon.setImageDrawable(context.drawable(R.drawable.ic_count_superellipse))
            ivCircle.setImageDrawable(context.drawable(R.drawable.shape_round_magenta))
        }
    }
}
