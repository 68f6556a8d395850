/*
 * Hosts the chat fragment and makes sure an FCM token is stored before it is shown. If the token
 * is already saved, the activity opens the chat at once; otherwise it shows loading until Firebase
 * returns a token.
 */
package welradex.chat.ui

import android.os.Bundle

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging

import core.base_new.activity.SimpleActivity

import javax.inject.Inject

import kg.o.nurtelecom.annotation.ActivityInjector

import welradex.chat.R
import welradex.chat.databinding.ActivityWelradexBinding
import welradex.chat.di.DaggerWelradexComponent
import welradex.chat.ui.chat.WelradexChatFragment

import storage.prefs.AppPreferences

@ActivityInjector
class WelradexActivity: SimpleActivity<ActivityWelradexBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // appPreferences must be injected before the token check below reads it.
        DaggerWelradexComponent.builder().inject(this)
        super.onCreate(savedInstanceState)
        if(appPreferences.fcmToken.isBlank()) {
            requestFcmToken()
        } else {
            navigateToWelradexChat()
        }

    }

    private fun requestFcmToken() {
        showLoading()
        // With the activity passed in, the Play Services Task API removes this listener when the
        // activity stops.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) { token ->
            appPreferences.fcmToken = token
            navigateToWelradexChat()
            hideLoading()
        }
    }

    private fun navigateToWelradexChat() {
        supportFragmentManager.beginTransaction().run {
            // replace() leaves only the chat fragment in the container.
            replace(R.id.fl_container, WelradexChatFragment())
            commit()
        }
    }

    /**
     * The press goes to the fragment only if it implements OnBackPressedListener; a false result
     * falls back to the default handling.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        // The current fragment may consume the back press itself
        if (fragment is OnBackPressedListener && fragment.onBackPressed()) {
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateViewBinging(): ActivityWelradexBinding {
        return ActivityWelradexBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the Glide singleton and its caches when the activity is destroyed.
        Glide.tearDown();
    }


}
