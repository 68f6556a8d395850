/*
 * Empty view model for DemirActivity that holds injected AppPreferences and an event enum with no
 * values.
 */
package wallet.ui.card.credit.demir

import core.base.BaseVM

import javax.inject.Inject

import storage.prefs.AppPreferences

open class DemirViewModel @Inject constructor(
    private val prefs: AppPreferences
) : BaseVM<DemirViewModel.Event>() {

    enum class Event
}
