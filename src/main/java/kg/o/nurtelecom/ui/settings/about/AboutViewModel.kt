/*
 * Holds the About screen's state: a LiveData flag for the hidden settings button, set by a
 * whitelist check through AppSettingRepo, and getters that build document links from stored locale
 * and theme preferences. Each link is rebuilt on every read, so it follows a changed locale or
 * theme without re-creating the view model.
 */
package kg.o.nurtelecom.ui.settings.about

import androidx.lifecycle.MutableLiveData
import core.local_storage.SettingsPreference
import javax.inject.Inject
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.repository.AppSettingRepo
import storage.prefs.AppPreferences

class AboutViewModel @Inject constructor(
    private val appPreferences: AppPreferences, private val settingsPrefs: SettingsPreference,
    private val repo: AppSettingRepo
) : BaseViewModel() {

    /**
     * Holds no value until updateSecretSettingsVisibility has a result, so observers get nothing
     * before then.
     */
    var isSecretSettingsVisible: MutableLiveData<Boolean> = MutableLiveData()

    val contractPdfLink: String
        get() {
            return "https://lk.o.kg/uploads/dogovor_" + appPreferences.getLocale() + ".pdf"
        }
    val oMoneyLink: String
        get() {
            return "https://dengi.kg/upload/omoney_oferta_" + appPreferences.getWalletLocale() + ".pdf"
        }
    val dataProcessingLink: String?
        get() {
            return "https://dengi.kg/soglasie_pers_dannie/" + appPreferences.getWalletLocale() + "?theme=" + applicationTheme
        }
    val bonusLink: String
        get() {
            return "https://dengi.kg/oferta-o-bonus/" + appPreferences.getLocale(true) + "?theme=" + applicationTheme
        }
    /**
     * Example: with isThemeLight true, bonusLink ends in "?theme=light"; otherwise it ends in
     * "?theme=dark".
     */
    private val applicationTheme: String
        get() = if (settingsPrefs.isThemeLight) "light" else "dark"

    /**
     * A successful check posts true and any error posts false, hiding the button. Loading is shown
     * on subscribe and hidden on termination, and the error branch calls hideLoading once more.
     * The subscription is added to the base class's disposable container.
     */
    fun updateSecretSettingsVisibility() {
        disposable.add(
            repo.checkUserInWhiteList()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        isSecretSettingsVisible.value = true
                    },
                    {
                        isSecretSettingsVisible.value = false
                        hideLoading()
                    }
                )
        )
    }
}
