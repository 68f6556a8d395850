/*
 * Adapts YandexSdkWrapper to the Activity Result API, taking Unit as input and giving back the
 * token string or null.
 */
package kg.o.nurtelecom.ui.yandex_web.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class YaTokenResultContract(private val _wrapper: YandexSdkWrapper) :
    ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return _wrapper.createAuthIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Any exception thrown while the token is extracted becomes null.
        return runCatching {
            _wrapper.extractAuthToken(resultCode, intent)
        }.getOrNull()
    }

}
