/*
 * Shared view model holding the toolbar title that SaimaBaseActivity observes and shows.
 */
package kg.nurtelecom.saima_account.ui.activity

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import javax.inject.Inject
import kg.nurtelecom.saima_account.domain.Event

class SaimaBaseVM @Inject constructor() : BaseVM<Event>() {
    val titleLiveData = MutableLiveData<String>()
}
