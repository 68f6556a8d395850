/*
 * Fills one vaccination card with the type label, name, series, place and dose dates, plus an
 * optional info block. Dates are formatted as day.month.year. bind hands the second dose and the
 * info text to helpers that show those views only when values exist. create inflates the item
 * layout and wraps it in its binding.
 */
package kg.o.nurtelecom.ui.vaccination.vaccine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemVaccinationBinding
import kg.o.nurtelecom.network_api.moy_o.model.Type
import kg.o.nurtelecom.network_api.moy_o.model.Vaccination
import storage.extension.formatByRegex
import java.util.Date

class VaccinationVH(private val binding: ItemVaccinationBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vaccination: Vaccination) = with(binding) {
        // A null type leaves the label text null instead of picking a default string.
        tvType.text = vaccination.type?.let(::getVaccinationType)
        tdvName.setValue(vaccination.name)
        tdvSeries.setValue(vaccination.series)
        tdvPlace.setValue(vaccination.place)
        tdvFirstDose.setValue(vaccination.firstDoseDate?.formatByRegex(DATE_FORMAT))
        setupSecondDoseDate(vaccination.secondDoseDate)
        setupInfo(vaccination.info)
    }

    /**
     * The when has no else branch, so adding a Type constant makes this fail to compile until a
     * case is added.
     */
    private fun getVaccinationType(type: Type): String = itemView.resources.run {
        when (type) {
            Type.FIRST -> getString(R.string.first_vaccination)
            Type.BOOSTER -> getString(R.string.extra_dose)
            Type.REVACCINATION -> getString(R.string.revaccination)
        }
    }

    private fun setupSecondDoseDate(secondDoseDate: Date?) = with(binding) {
        // Without a second-dose row below it, the first-dose row drops its divider so the card
        // does not end on a line.
        tdvFirstDose.hideDivider(secondDoseDate == null)
        tdvSecondDose.setIsVisible(secondDoseDate != null)
        tdvSecondDose.setValue(secondDoseDate?.formatByRegex(DATE_FORMAT))
    }

    private fun setupInfo(info: String?) = with(binding) {
        tvInfo.text = info
        // An empty string hides the card just as null does.
        cvInfoContainer.setIsVisible(info.isNullOrEmpty().not())
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
        fun create(parent: ViewGroup): VaccinationVH {
            return VaccinationVH(ItemVaccinationBinding.bind(parent.inflate(R.layout.item_vaccination)))
        }
    }
}
