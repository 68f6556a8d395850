/*
 * Declares an injectable view model typed by a pair of an event and any value.
 */
package fines.ui

import core.base.BaseVM
import fines.domain.model.Event
import javax.inject.Inject
import kotlin.Pair

internal class BillsEventVM @Inject constructor() : BaseVM<Pair<Event, Any>>()
