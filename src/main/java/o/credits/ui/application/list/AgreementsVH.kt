/*
 * Binds one agreement document to a row, showing its title as HTML next to a checkbox. The factory
 * attaches the listeners once per holder, and onBind points them at the current item through info.
 */
package o.credits.ui.application.list

import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.ui_view.databinding.ViewAgreementBinding
import o.credits.R
import o.credits.model.CheckedDocumentInfo
import view.divider.vh.CoreViewHolder

internal class AgreementsVH(
    private val binding: ViewAgreementBinding
) : CoreViewHolder<CheckedDocumentInfo>(binding.root) {

    /**
     * Set by each onBind. The listeners from create read it, so they act on whichever item is
     * bound at the time, and they throw if they fire before the first bind.
     */
    lateinit var info: CheckedDocumentInfo

    override fun onBind(item: CheckedDocumentInfo, isLast: Boolean) {
        info = item

        // A null name leaves the title empty; otherwise the name is parsed as legacy-mode HTML.
        binding.tvTitle.text = info.name?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // The checkbox listener fires only when the state actually changes, so rebinding a
        // recycled holder whose state differs writes the item's own value back into it and calls
        // onCheckedChange.
        binding.cbAgreement.isChecked = info.isChecked == true
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onCheckedChange: () -> Unit,
            onLinkClick: (String) -> Unit
        ): AgreementsVH {
            return AgreementsVH(
                binding = ViewAgreementBinding.bind(parent.inflate(R.layout.view_agreement))
            ).also { vh ->
                vh.binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                    vh.info.isChecked = isChecked
                    // The new state is written into the item object itself before the callback
                    // runs, so the adapter's list sees it without a rebind.
                    onCheckedChange.invoke()
                }

                vh.binding.tvTitle.setOnSingleClickListener { vh.info.link?.let(onLinkClick) }
            }
        }
    }
}
