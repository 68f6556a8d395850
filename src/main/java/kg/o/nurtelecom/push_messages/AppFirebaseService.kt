/*
 * Receives Firebase messaging callbacks, injects its dependencies, and initialises TokenManager
 * from stored values once. It stores each refreshed FCM token in preferences and passes incoming
 * messages to PushNotificationHandler when a gate allows it.
 */
package kg.o.nurtelecom.push_messages

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import core.App
import core.utils.AppLog

import javax.inject.Inject

import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.network_api.utils.TokenManager

import storage.prefs.AppPreferences

class AppFirebaseService : FirebaseMessagingService() {

    @Inject
    internal lateinit var preferences: AppPreferences

    @Inject
    internal lateinit var pushNotification: PushNotificationHandler


    override fun onCreate() {
        // Injection must run before initTokenManager reads preferences. Reading a lateinit field
        // before injection throws UninitializedPropertyAccessException.
        injectDaggerComponents()
        super.onCreate()
        initTokenManager()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferences.fcmToken = token
    }

    private fun initTokenManager() {
        // The guard keeps an already initialised TokenManager from being reset to the stored token
        // on each service start.
        if (!TokenManager.isInitialized()) {
            TokenManager.init(preferences.token, preferences.tokenRefreshedTime)
        }
    }

    private fun injectDaggerComponents() {
        (DaggerAppComponent.builder()
            .plus((applicationContext as App).coreComponent)
            .create(this) as AppComponent)
            .inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message is handled if the user is authenticated or a non-blank FCM token is stored. It
        // is dropped only when both checks fail.
        if (!(preferences.isAuthenticated || preferences.fcmToken.isNotBlank())) return
        AppLog.i(TAG, "Push data: ${message.data}")
        pushNotification.handle(applicationContext, message)
    }

    companion object {
        const val TAG = "AppFirebaseService"
    }
}
