/*
 * Runs the authentication API calls on the io scheduler and delivers their results on the ui
 * scheduler.
 */
package wallet.repository

import core.utils.SchedulerProvider
import javax.inject.Inject
import storage.prefs.AppPreferences
import wallet.network.api.AuthApi

class AuthRepository @Inject constructor(
  private var service: AuthApi,
  private var preferences: AppPreferences,
  private val schedulerProvider: SchedulerProvider
) {

  fun login() =
    service
      .login(preferences.phone)
      .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

  /**
   * A response without items.text makes the Gson accessors throw inside map, which reaches the
   * subscriber as an error.
   */
  fun getUseTermsText() =
    service
      .getUseTerms()
      .map { obj ->
        obj["items"].asJsonObject["text"].asString
      }
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())

}
