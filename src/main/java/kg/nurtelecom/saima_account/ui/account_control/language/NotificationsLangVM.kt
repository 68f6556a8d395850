/*
 * Loads the stored profile, then fetches and updates that profile's notification language through
 * the repository, exposing the current language code as LiveData. getCurrentLang has to run before
 * setNotificationLang, because both remote calls need the profile's login and are skipped while
 * the profile is null. Each subscription is added to disposable, and loading is shown on subscribe
 * and hidden on terminate.
 */
package kg.nurtelecom.saima_account.ui.account_control.language

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import javax.inject.Inject
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.NotificationsLang
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

class NotificationsLangVM @Inject constructor(private val repo: ManageSaimaRepo) :
    BaseVM<Event>() {

    val currentNotificationLang = MutableLiveData<String?>()
    private val saimaProfile = MutableLiveData<SaimaProfile?>()

    fun getCurrentLang() {
        disposable.add(
            repo.getUserFromDb()
                .subscribe({
                    saimaProfile.value = it
                    // Chained inside the success callback so the language lookup runs only after
                    // the profile has been stored.
                    getNotificationLang()
                }, {})
        )
    }

    private fun getNotificationLang() {
        if(saimaProfile.value != null){
            disposable.add(
                repo.getNotificationLang(saimaProfile.value!!.login)
                    .doOnSubscribe { showLoading() }
                    .doOnTerminate { hideLoading() }
                    .subscribe({ response: Response<NotificationsLang> ->
                        currentNotificationLang.postValue(response.result?.lang)
                    }, {})
            )
        }
    }

    fun setNotificationLang(language: String){
        if(saimaProfile.value != null){
            disposable.add(
                repo.setNotificationLang(saimaProfile.value!!.login, language)
                    .doOnSubscribe { showLoading() }
                    .doOnTerminate { hideLoading() }
                    .subscribe({
                        // The posted value is the result carried by the set response, not the
                        // language argument passed in.
                        currentNotificationLang.postValue(it.result)
                    }, {})
            )
        }
    }
}
