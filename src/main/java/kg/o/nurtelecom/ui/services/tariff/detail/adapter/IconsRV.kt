/*
 * Adapter that shows the tariff detail rows in a list of mixed item types, which IconVH sorts out
 * by casting. addIcons rebuilds the list from a Tariff and sends change notifications.
 * onBindViewHolder passes each item, plus a flag for whether it is the final position, to the
 * holder.
 */
package kg.o.nurtelecom.ui.services.tariff.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemDetailTariffBinding
import kg.o.nurtelecom.model.LocalMobileIcon
import storage.database.lk.model.Tariff

class IconsRV : RecyclerView.Adapter<IconVH>() {
    private val dataSet = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconVH {
        return parent.inflate(R.layout.item_detail_tariff).let { view ->
            ItemDetailTariffBinding.bind(view).let { binding ->
                IconVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: IconVH, position: Int) {
        holder.bind(dataSet[position], isLast(position))
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * lastIndex is -1 for an empty list, so no position ever counts as last then.
     */
    private fun isLast(position: Int) = position == dataSet.lastIndex

    fun addIcons(tariff: Tariff) {
        // The removal is reported before clear() so the reported count is the old size; the insert
        // at the end then reports the whole new list.
        notifyItemRangeRemoved(0, dataSet.size)
        dataSet.clear()
        // Only the first detail entry is read, and null or empty values are skipped. With all five
        // values set and two additional icons, the list has 7 rows: sms, incoming calls, data,
        // outgoing calls, landline, then the two additional icons.
        tariff.detail?.firstOrNull()?.also {
            if (!it.sms.isNullOrEmpty())
                dataSet.add(LocalMobileIcon(R.string.phone_sms_in, R.drawable.ic_sms, it.sms))
            if (!it.voiceIn.isNullOrEmpty())
                dataSet.add(LocalMobileIcon(R.string.phone_in, R.drawable.ic_call_o, it.voiceIn))
            if (!it.data.isNullOrEmpty())
                dataSet.add(
                    LocalMobileIcon(R.string.internet_tariff, R.drawable.ic_for_internet, it.data))
            if (!it.voiceOut.isNullOrEmpty())
                dataSet.add(
                    LocalMobileIcon(R.string.phone_out, R.drawable.ic_calls_out, it.voiceOut))
            if (!it.landlineCall.isNullOrEmpty())
                dataSet.add(LocalMobileIcon(R.string.home_phone_call, R.drawable.ic_home_phone,
                    it.landlineCall))
        }
        tariff.additionalMobileIcons?.also {
            dataSet.addAll(it)
        }

        notifyItemRangeInserted(0, dataSet.size)
    }
}
