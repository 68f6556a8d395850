/*
 * Holds the bonus status string as LiveData. setBonusStatus ignores null, so observers get no
 * value until a non-null status is set.
 */
package kg.o.nurtelecom.ui.get_bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import javax.inject.Inject
import kg.o.nurtelecom.model.Event

open class GetBonusVM @Inject constructor(

) : BaseVM<Event>() {

    private val _bonusStatus: MutableLiveData<String> = MutableLiveData()
    var bonusStatus: LiveData<String> = _bonusStatus

    fun setBonusStatus(status: String?) {
        status?.let {
            _bonusStatus.value = it
        }
    }
}
