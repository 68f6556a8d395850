/*
 * View model over AppSettingRepo for theme, default tab and language, plus AccountRepository for
 * the server-side billing language. The theme and language read at construction are kept as a
 * baseline that isAppThemeChanged and isAppLanguageChanged compare against the stored values. A
 * language choice is saved through changeLocaleAndTriggerEvent, either directly or, for O
 * subscribers, after the billing request succeeds.
 */
package kg.o.nurtelecom.ui.settings.switch_settings

import core.base.BaseVM
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import core.network.CallbackWrapper
import javax.inject.Inject
import kg.o.nurtelecom.model.MenuFragmentEvent
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.AppSettingRepo
import wallet.model.MobileOperator

class SwitchSettingsVM @Inject constructor(
    private val repo: AccountRepository,
    private val appSettingRepo: AppSettingRepo
) : BaseVM<Any>() {

    /**
     * Captured once and never reassigned, so changing a value and then switching back counts as
     * unchanged.
     */
    private var oldAppTheme = appSettingRepo.getCurrentTheme()
    private var oldAppLanguage = appSettingRepo.getAppLanguage()

    fun getCurrentTheme(): SettingsPreference.AppTheme {
        return appSettingRepo.getCurrentTheme()
    }

    fun changeTheme(theme: SettingsPreference.AppTheme) {
        appSettingRepo.changeTheme(theme)
    }

    fun isAppThemeChanged() = getCurrentTheme() != oldAppTheme

    fun changeDefaultTab(targetTabs: TargetTabs) {
        appSettingRepo.changeDefaultTab(targetTabs)
    }

    fun getDefaultTab(): TargetTabs {
        return appSettingRepo.getDefaultTab()
    }

    fun isAppLanguageChanged(): Boolean {
        return getAppLanguage() != oldAppLanguage
    }

    fun getAppLanguage(): String {
        return appSettingRepo.getAppLanguage()
    }

    fun setAppLanguage(language: String) {
        // Numbers that MobileOperator marks as O subscribers update the billing language on the
        // server first; the rest switch only locally.
        if (MobileOperator.isOSubscriber(appSettingRepo.getCurrentPhone())) {
            updateBillingLanguage(language)
        } else {
            changeLocaleAndTriggerEvent(language)
        }
    }

    private fun updateBillingLanguage(language: String) {
        // showLoading on subscribe and hideLoading on terminate or dispose bracket the request;
        // the language is saved only in the callback passed to CallbackWrapper, not before the
        // request.
        disposable.add(repo.updateBillingLanguage(language)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .doOnDispose { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Boolean>(serverErrorHandler, {
                changeLocaleAndTriggerEvent(language)
            }) {}))
    }

    /**
     * Saves before emitting, so the activity's setAppLocale runs after the stored language has
     * already changed.
     */
    fun changeLocaleAndTriggerEvent(language: String) {
        appSettingRepo.setAppLanguage(language)
        triggerEvent(MenuFragmentEvent.BillingLanguageUpdated(language))
    }

}
