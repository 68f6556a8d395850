/*
 * Gives the widget one facade over the account repositories and preferences. Login, subscriber,
 * wallet-state and phone flags are read on the spot, while the profile and wallet balance are
 * loaded asynchronously and handed to a callback. Each load's subscription goes into one shared
 * CompositeDisposable. widgetState keeps a refresh-status string in AppPreferences.
 */
package kg.o.nurtelecom.ui.widget

import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kg.o.nurtelecom.repository.AccountRepository
import storage.database.lk.model.Profile
import storage.database.wallet.model.Balance
import storage.database.wallet.model.WalletState
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class WidgetDataStore @Inject constructor(
        private val repo: AccountRepository,
        private val walletAccountRepository: wallet.repository.AccountRepository,
        private val walletPreference: WalletPreference,
        private val serverErrorHandler: ServerErrorHandler,
        private val prefs: AppPreferences
) {

    /**
     * Collects the subscriptions started by getProfile and getWalletBalance.
     */
    private val disposable = CompositeDisposable()

    fun isAuthorized() = repo.isAuthorized
    fun isWalletIdentified() = repo.isEWalletUserIdentified
    fun getUserPhoneNumber() = prefs.phone

    fun getProfile(function: (Profile) -> Unit) {
        // The anonymous CallbackWrapper gets serverErrorHandler together with a success lambda,
        // which passes the loaded Profile on to function.
        disposable.add(repo.fetchCurrentUserDataFromServer().subscribeWith(object : CallbackWrapper<Profile>(serverErrorHandler, {
            function(it)
        }) {}))
    }

    fun isOSubscriber() = repo.isOSubscriber

    fun getWalletState() = walletPreference.walletState
    fun isWalletBlocked() = walletPreference.isWalletBlocked()

    fun getWalletBalance(function: (Balance) -> Unit) {
        // Branches on the stored WalletState from WalletPreference rather than on
        // isWalletBlocked().
        when (getWalletState()) {
            // A blocked wallet gets an empty balance without asking the server
            WalletState.BLOCKED -> function(Balance())
            else -> {
                // Every state other than BLOCKED asks the server, and the callback then runs
                // later, only once a Balance arrives.
                disposable.add(walletAccountRepository.fetchBalanceByType().subscribeWith(object : CallbackWrapper<Balance>(serverErrorHandler, {
                    function(it)
                }) {}))
            }
        }
    }

    /**
     * The getter turns a null stored value into an empty string, so callers never see null.
     */
    var widgetState: String
        get() = prefs.widgetRefreshState.orEmpty()
        set(status) {
            prefs.widgetRefreshState = status
        }

}
