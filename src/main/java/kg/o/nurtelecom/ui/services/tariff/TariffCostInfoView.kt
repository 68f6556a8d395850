/*
 * Shows a row of four BottomColoredView cells for a tariff's sms, voiceIn, data and voiceOut
 * values. On construction each cell is sized to a quarter of the usable screen width. setupTariff
 * then fills the cells from the first tariff detail and hides the whole row when there is nothing
 * to show. Each empty cell is made invisible and moved to the end of the row. Optional formatting
 * turns raw values into short HTML-parsed labels.
 */
package kg.o.nurtelecom.ui.services.tariff

import android.content.Context
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.MarginLayoutParamsCompat
import core.extension.gone
import core.extension.invisible
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewTariffCostInfoBinding
import storage.database.lk.model.Tariff
import storage.extension.toPaymentFormat

class TariffCostInfoView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding: ViewTariffCostInfoBinding = ViewTariffCostInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupView()
    }

    private fun setupView() {
        setWidth()
    }

    fun setupTariff(tariff: Tariff) {
        // formatted is left false here, so each cell shows the detail text unchanged.
        setupTariffInfo(tariff, binding.llOtherTariff,
                binding.otherTariffSms,
                binding.otherTariffCall,
                binding.otherTariffInternet,
                binding.otherTariffOutCall)
    }

    private fun setupTariffInfo(
        tariff: Tariff,
        layout: LinearLayout,
        tariffSms: BottomColoredView,
        call: BottomColoredView,
        internet: BottomColoredView,
        outCall: BottomColoredView,
        formatted: Boolean = false
    ) {
        // Only the first entry of detail is read; a null or empty list hides the whole row.
        if (tariff.detail.isNullOrEmpty()) layout.gone() else {
            tariff.detail?.get(0)?.let { tariffDetail ->
                if (tariffDetail.sms.isNullOrEmpty() && tariffDetail.voiceIn.isNullOrEmpty() && tariffDetail.data.isNullOrEmpty() && tariffDetail.voiceOut.isNullOrEmpty())
                    layout.gone()
                else {
                    // Invisible rather than gone keeps the cell's fixed width, and moving it to
                    // the end packs the filled cells toward the start. Empty cells are appended in
                    // the order sms, voiceIn, data, voiceOut, so if sms and data are empty the row
                    // ends with sms then data.
                    if (tariffDetail.sms.isNullOrEmpty()) {
                        tariffSms.invisible()
                        reorderPosition(tariffSms)
                    } else {
                        tariffSms.visible()
                        tariffSms.setTitle(tariffDetail.sms?.let { SpannedString.valueOf(it) })
                    }

                    if (tariffDetail.voiceIn.isNullOrEmpty()) {
                        call.invisible()
                        reorderPosition(call)
                    } else {
                        call.visible()
                        // In formatted mode the value goes through getFormattedTariffCall and is
                        // parsed as HTML; otherwise it is wrapped as plain text.
                        call.setTitle(if (formatted)
                            getFormattedTariffCall(tariffDetail.voiceIn)?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                        else tariffDetail.voiceIn?.let { SpannedString.valueOf(it) })
                    }

                    if (tariffDetail.data.isNullOrEmpty()) {
                        internet.invisible()
                        reorderPosition(internet)
                    } else {
                        internet.visible()
                        internet.setTitle(if (formatted)
                            getFormattedTariffInternet(tariffDetail.data)?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                        else tariffDetail.data?.let { SpannedString.valueOf(it) })
                    }

                    if (tariffDetail.voiceOut.isNullOrEmpty()) {
                        outCall.invisible()
                        reorderPosition(outCall)
                    } else {
                        outCall.visible()
                        outCall.setTitle(if (formatted)
                            getFormattedTariffCall(tariffDetail.voiceOut)?.let { HtmlCompat.fromHtml(it, 0, null, null) }
                        else tariffDetail.voiceOut?.let { SpannedString.valueOf(it) })
                    }
                }
            }

        }
    }

    /**
     * Removing and then re-adding a child places it last in llOtherTariff.
     */
    private fun reorderPosition(view: View) {
        binding.llOtherTariff.removeView(view)
        binding.llOtherTariff.addView(view)
    }

    /**
     * Width per cell is (screen width − 3 × the SMS cell's end margin − horizontal padding) / 4,
     * using integer division. For example, 1080 px with a 16 px margin and 24 px padding on each
     * side gives (1080 − 48 − 48) / 4 = 246 px. The end margin is read from the SMS cell only.
     */
    private fun setWidth() {
        val widthPixels = context.resources.displayMetrics.widthPixels
        val layoutParams = binding.otherTariffSms.layoutParams
        val marginEnd = if (layoutParams is ViewGroup.MarginLayoutParams)
            MarginLayoutParamsCompat.getMarginEnd(layoutParams)
        else 0
        val otherTariffsWidth =
                widthPixels - marginEnd * 3 - binding.llOtherTariff.paddingStart - binding.llOtherTariff.paddingEnd
        val width = otherTariffsWidth / 4
        binding.otherTariffOutCall.layoutParams.width = width
        binding.otherTariffSms.layoutParams.width = width
        binding.otherTariffCall.layoutParams.width = width
        binding.otherTariffInternet.layoutParams.width = width
    }

    /**
     * Either listed word, ignoring case, becomes the infinity string; null or empty becomes "-";
     * any other value is returned as is.
     */
    private fun getFormattedTariffInternet(tariffDetail: String?): String? {
        return if (tariffDetail.equals("Безлимит", true) ||
                tariffDetail.equals("Чексиз", true))
            resources.getString(R.string.infinity)
        else
            if (tariffDetail.isNullOrEmpty()) "-" else tariffDetail
    }

    /**
     * Either listed word, ignoring case, becomes zero in payment format. Otherwise every run of
     * non-digits is stripped and " м" appended, so "300 мин" gives "300 м"; null or empty gives
     * "-".
     */
    private fun getFormattedTariffCall(tariffDetail: String?) =
            if (tariffDetail.equals("Бесплатно", true) ||
                    tariffDetail.equals("Акысыз", true)
            )
                0.0.toPaymentFormat()
            else {
                if (tariffDetail.isNullOrEmpty()) "-" else
                    tariffDetail.replace("\\D+".toRegex(), "") + " м"
            }

}
