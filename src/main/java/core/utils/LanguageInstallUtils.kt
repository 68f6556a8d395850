/*
 * One call compares the installed languages with three required codes and sends a single install
 * request for the difference. Failures are only printed and never rethrown.
 */
package core.utils

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import java.util.Locale

/**
 * Явно устанавливает недостающие языки (ru, en, ky) через SplitInstallManager
 */
class LanguageInstallUtils(private val context: Context) {
    fun installMissingLang() {
        try {
            val manager = SplitInstallManagerFactory.create(context.applicationContext)
            val installedLanguages = manager.installedLanguages
            // Set difference: for example, installed {en} leaves {ru, ky}. If all three are
            // present, no request is sent.
            val missingLanguages = setOf("ru", "en", "ky").subtract(installedLanguages)
            if (missingLanguages.isNotEmpty()) {
                val builder = SplitInstallRequest.newBuilder()
                missingLanguages.forEach {
                    builder.addLanguage(Locale(it))
                }
                // The install is asynchronous. This returns before any download, and failures
                // arrive later through the listener.
                manager.startInstall(builder.build())
                        .addOnFailureListener { it.printStackTrace() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
