/*
 * Fills one PCR row with the test name, the test date, and a coloured result label.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPcrBinding
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.network_api.moy_o.model.PcrTestResult
import storage.extension.formatByRegex
import view.item.TitleDescriptionView

class PcrTestVH(private val binding: ItemPcrBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"

        /**
         * The row layout is inflated against the parent and wrapped in its generated binding.
         */
        fun create(parent: ViewGroup) = PcrTestVH(ItemPcrBinding.bind(parent.inflate(R.layout.item_pcr)))
    }

    fun onBind(item: Pcr) = with(binding) {
        tvName.setText(item.name)
        // The date is passed to formatByRegex with DATE_FORMAT. A null date gives a null value.
        tdvDate.setValue(item.date?.formatByRegex(DATE_FORMAT))
        setupTitle(tdvResult, item.labResult)
    }

    /**
     * Any other result, including null, clears the value of tdvResult.
     */
    private fun setupTitle(title: TitleDescriptionView, pcrResult: PcrTestResult?) = when (pcrResult) {
        PcrTestResult.NEGATIVE -> {
            // Each known result sets the text colour before the label.
            title.setValueTextColor(R.color.green_1)
            title.setValue(R.string.pcr_negative_result)
        }

        PcrTestResult.POSITIVE -> {
            title.setValueTextColor(R.color.red_1)
            title.setValue(R.string.pcr_positive_result)
        }

        else -> {
            // The cast makes this call resolve to the String-taking setValue rather than the
            // resource-id form used above.
            title.setValue(null as String?)
        }
    }
}
