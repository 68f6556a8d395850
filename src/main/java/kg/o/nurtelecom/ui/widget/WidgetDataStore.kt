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
     * Every server request started by this store is added here.
     */
    private val disposable = CompositeDisposable()

    val isAuthorized get() = repo.isAuthorized
    val isWalletIdentified get() = repo.isEWalletUserIdentified
    val userPhoneNumber get() = prefs.phone

    fun getProfile(function: (Profile) -> Unit) {
        disposable.add(repo.fetchCurrentUserDataFromServer().subscribeWith(object : CallbackWrapper<Profile>(serverErrorHandler, {
            function(it)
        }) {}))
    }

    val isOSubscriber get() = repo.isOSubscriber

    val walletState get() = walletPreference.walletState
    val isWalletBlocked
        get() = walletPreference.isWalletBlocked

    /**
     * A blocked wallet calls function at once with an empty Balance. Any other state calls it only
     * once the server balance arrives.
     */
    fun getWalletBalance(function: (Balance) -> Unit) {
        when (walletState) {
            // A blocked wallet gets an empty balance without asking the server
            WalletState.BLOCKED -> function(Balance())
            else -> {
                disposable.add(walletAccountRepository.fetchBalanceByType().subscribeWith(object : CallbackWrapper<Balance>(serverErrorHandler, {
                    function(it)
                }) {}))
            }
        }
    }

    /**
     * Reads and writes go straight to prefs.widgetRefreshState, with nothing cached here.
     */
    var widgetState: String
        get() = prefs.widgetRefreshState
        set(status) {
            prefs.widgetRefreshState = status
        }

}
