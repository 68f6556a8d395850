/*
 * Holds one row of the final-status layout and hands its icon and title to the given
 * ApplicationState for styling. The adapter builds it through create for FINAL rows and then calls
 * onBind, which also sets the status title.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.extension.inflate

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemApplicationFinalStatusBinding
import kg.nurtelecom.saima_account.domain.ApplicationStatus

open class ApplicationFinalStatusVH(
    private val binding: ItemApplicationFinalStatusBinding,
    private val state: ApplicationState
) : RecyclerView.ViewHolder(binding.root) {

    private var applicationStatus: ApplicationStatus? = null

    fun onBind(item: ApplicationStatus) {
        applicationStatus = item
        // No divider view is passed, so the state receives a null view and skips any divider
        // coloring.
        state.setupView(
            imageView = binding.ivStatus,
            textView = binding.tvStatusTitle,
        )
        binding.tvStatusTitle.text = item.statusTitle
    }

    companion object {
        fun create(parent: ViewGroup, state: ApplicationState): ApplicationFinalStatusVH {
            val view = parent.inflate(R.layout.item_application_final_status)
            return ApplicationFinalStatusVH(
                ItemApplicationFinalStatusBinding.bind(view),
                state
            )
        }
    }
}
