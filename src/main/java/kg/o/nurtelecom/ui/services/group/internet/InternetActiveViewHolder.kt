/*
 * Binds one internet service to a leftover-statistics row. onBind tests the trimmed, lower-cased
 * service name against a fixed sequence of patterns. The first match picks the icon, the progress
 * drawable and the title and subtitle texts, or switches to the unlimited layout. It then fills or
 * hides the progress bar. isModemInfo moves the service name into the subtitle, and in the
 * fallback layout it also moves the remain text into the title. create inflates the layout,
 * reports clicks with the bound service, and turns off recycling.
 */
package kg.o.nurtelecom.ui.services.group.internet

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.visible
import java.util.Locale
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemInfoLeftoverStatisticsBinding
import kotlin.math.roundToInt
import storage.database.lk.model.Service
import storage.extension.formatByRegex
import storage.util.CommonUtils
import view.divider.vh.CoreViewHolder

class InternetActiveViewHolder(
    private val binding: ItemInfoLeftoverStatisticsBinding, private val isModemInfo: Boolean
) : CoreViewHolder<Service>(binding.root) {

    /**
     * Assigned at the start of onBind and read by the click listener from create, so a click
     * before the first bind would throw.
     */
    lateinit var service: Service

    override fun onBind(item: Service, isLast: Boolean) {

        service = item

        // The patterns are tried in order, so a name matching several of them gets the first one's
        // layout. Names that match none fall through to setupViews.
        when {
            ".*(ночь).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> {
                setupViewsForTariffPackage(R.drawable.ic_noch_copy,
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.dark_blue_pb_horizontal
                    ))
            }

            ".*(ночной).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> {
                setupViewsForTariffPackage(R.drawable.ic_noch_copy,
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.dark_blue_pb_horizontal
                    ))
            }

            ".*(день).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> setupViewsForTariffPackage(R.drawable.ic_den,
                ContextCompat.getDrawable(itemView.context, R.drawable.blue_pb_horizontal)
            )

            ".*(дневной).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> setupViewsForTariffPackage(R.drawable.ic_den,
                ContextCompat.getDrawable(itemView.context, R.drawable.blue_pb_horizontal)
            )

            ".*(роуминг).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> setupRoamingView()

            ".*(раздавай|тарат).*".toRegex()
                .containsMatchIn(getServiceName().lowercase(Locale.getDefault())) -> setupViewsForUnlimitedPackage(R.drawable.ic_share_internet)

            else -> setupViews()
        }

        // Unlimited services hide the bar. Others show remain as a percentage of limit.
        if (service.isUnlimited()) {
            binding.progressbar.gone()
        } else if (!service.isUnlimited()) {
            // a non-positive limit is treated as 1 to avoid dividing by zero
            val limit = if (item.limit <= 0L) 1L else item.limit
            // For example, remain 250 with limit 1000 gives 100 * 0.25 = 25. With a limit of 0,
            // remain 3 gives 300.
            binding.progressbar.progress = (100 * (item.remain.toDouble() / limit)).roundToInt()
        }
    }

    private fun setupRoamingView() {
        // Unlimited roaming services get the unlimited layout. Others get the tariff layout with
        // the yellow bar.
        if (service.isUnlimited()) setupViewsForUnlimitedPackage(R.drawable.ic_phone_inet) else {
            setupViewsForTariffPackage(
                R.drawable.ic_phone_inet,
                ContextCompat.getDrawable(itemView.context, R.drawable.yellow_pb_horizontal)
            )
        }
    }

    /**
     * Puts the remain text in the title and either the expiry text or, for modem info, the name in
     * the subtitle. It changes no view visibility.
     */
    private fun setupViewsForTariffPackage(iconId: Int, progressBackground: Drawable?) {
        with(binding) {
            title.text = getRemainText()
            subtitle.text = if (isModemInfo) getServiceName() else getExpiryText()
            icon.setBackgroundResource(iconId)
            progressbar.progressDrawable = progressBackground
        }
    }

    private fun getExpiryText(): String {
        // Without an expiry date, the service name is shown in its place.
        if (service.expiryDate == null) return getServiceName()
        return itemView.context.resources.getString(
            R.string.internet_template_with_date, service.expiryDate!!.formatByRegex("dd.MM.yyyy")
        )
    }

    private fun getRemainText(): String {
        return if (service.isUnlimited()) {
            itemView.context.resources.getString(R.string.unlimited)
        } else {
            itemView.context.resources.getString(
                R.string.leftover_from,
                CommonUtils.readableFileSize(service.remain, itemView.resources),
                CommonUtils.readableFileSize(service.limit, itemView.resources, addSuffix = true),
            )
        }
    }

    private fun setupViews() {
        with(binding) {
            // For modem info the title and subtitle swap, so the remain text leads and the name
            // goes below it.
            title.text = if (isModemInfo) getRemainText() else getServiceName()
            subtitle.text = if (isModemInfo) getServiceName() else getRemainText()
            icon.setBackgroundResource(R.drawable.ic_internet_connection)
            progressbar.progressDrawable =
                ContextCompat.getDrawable(itemView.context, R.drawable.magento_pb_horizontal)
        }
    }

    /**
     * Hides the titles and the progress bar and shows the unlimited block with the name. No other
     * method in this class makes these views visible again.
     */
    private fun setupViewsForUnlimitedPackage(iconId: Int) {
        with(binding) {
            unlimitedTitle.text = getServiceName()
            icon.setBackgroundResource(iconId)
            llTitles.gone()
            progressbar.gone()
            llUnlimited.visible()
            divider.visible()
        }
    }

    private fun getServiceName(): String {
        // Trimmed so that surrounding spaces reach neither the texts nor the pattern tests.
        return service.name.trim()
    }

    companion object {
        /**
         * isModemInfo defaults to false. onClick receives whichever service is bound when the
         * click happens, passed through setOnSingleClickListener.
         */
        fun create(
            parent: ViewGroup, isModemInfo: Boolean = false, onClick: (service: Service) -> Unit
        ) = InternetActiveViewHolder(
            ItemInfoLeftoverStatisticsBinding.bind(
                parent.inflate(
                    R.layout.item_info_leftover_statistics
                )
            ), isModemInfo
        ).apply { itemView.setOnSingleClickListener { onClick(service) } }.apply {
            // These holders are never reused, so views hidden by setupViewsForUnlimitedPackage
            // stay in the row that hid them and do not carry over to another service.
            setIsRecyclable(false)
        }
    }
}
