/*
 * Holds one row of the stage list. Its ApplicationState styles the icon, title and vertical
 * divider, and then onBind sets the title text. The adapter builds it through create for ACTIVE,
 * INACTIVE and UNREACHED rows.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.extension.inflate

import extensions.setIsVisible

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemApplicationStatusBinding
import kg.nurtelecom.saima_account.domain.ApplicationStatus

open class ApplicationStatusListVH(
    private val binding: ItemApplicationStatusBinding,
    private val state: ApplicationState
) : RecyclerView.ViewHolder(binding.root) {

    private var applicationStatus: ApplicationStatus? = null

    fun onBind(item: ApplicationStatus, isLast: Boolean) {
        applicationStatus = item
        state.setupView(
            imageView = binding.ivIcon,
            textView = binding.tvTitle,
            view = binding.verticalDivider
        )
        binding.tvTitle.text = item.statusTitle
        // The last row hides its divider, so the connecting line ends at the final stage shown.
        with(binding) { verticalDivider.setIsVisible(!isLast) }
    }

    companion object {
        fun create(parent: ViewGroup, state: ApplicationState): ApplicationStatusListVH {
            val view = parent.inflate(R.layout.item_application_status)
            return ApplicationStatusListVH(
                ItemApplicationStatusBinding.bind(view),
                state
            )
        }
    }
}
