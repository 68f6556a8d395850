/*
 * Callbacks that holders use to report text edits and selector choices.
 */
package wallet.ui.payment.fragments.adapter

import wallet.model.CodeValue

interface OnAdapterFieldChange {
    fun onChange()
    fun onSelectorClick(field: CodeValue)
}
