/*
 * Loads bonus tariffs into tariffs as soon as the view model is created, and turns failed loads
 * into localized notification events. The init block calls fetchRecommendedTariffs, and the
 * subscription is added to disposable. fetchCurrentTariff passes the repository's live current
 * tariff straight through.
 */
package kg.o.nurtelecom.ui.get_bonus.tariff

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.service.TariffRepository
import storage.database.lk.model.Tariff

class BonusTariffVM @Inject constructor(
        private var repo: TariffRepository,
        private var res: Resources
) : BaseVM<Event>() {

    private val _tariffs = MutableLiveData<List<Tariff>>()
    val tariffs: LiveData<List<Tariff>> get() = _tariffs

    init {
        fetchRecommendedTariffs()
    }

    fun fetchCurrentTariff(): LiveData<Tariff> = repo.fetchCurrentTariffLive()

    fun fetchRecommendedTariffs() {
        disposable.add(
                repo
                        .fetchBonusTariffs()
                        .subscribe(
                                { list ->
                                    if (list != null) _tariffs.value = list
                                }, ::handleError
                        )
        )
    }

    private fun handleError(error: Throwable?) {
        hideLoading()

        val errMsg = error?.message

        // Matching is on the exact message text: "groupNotFound" picks warning_group_not_found,
        // while a null message or any other text falls to unexpected_error.
        val errRes = when {
            errMsg == "groupNotFound" -> R.string.warning_group_not_found
            errMsg == "SUBSCRIBER_NOT_FOUND" -> R.string.warning_subscriber_not_found
            else -> R.string.unexpected_error
        }

        event.value = Event.Notification(res.getString(errRes))
    }
}
