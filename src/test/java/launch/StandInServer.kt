package launch

import java.util.function.Function
import kg.o.nurtelecom.network_api.utils.TokenManager
import org.junit.rules.ExternalResource
import storage.extension.decrypt
import storage.extension.encrypt
import storage.prefs.AppPreferences
import stubserver.OperatorState
import stubserver.StubServer

/**
 * The stand-in server on this machine, and the app pointed at it by its host setting, with no one
 * signed in: as a new install of the app starts.
 */
class StandInServer : ExternalResource() {

    lateinit var server: StubServer
    val state: OperatorState get() = server.state

    override fun before() {
        server = startServer()
        StubServer.trustInThisJvm()
        newInstall()
    }

    override fun after() {
        server.stop()
        TokenManager.clear()
    }

    companion object {
        /** Reads a password in the transport form that the app sends it in (CryptoUtil.encryptPassword). */
        @JvmField
        val passwordDecoder = Function<String, String> { it.decrypt() }

        /** Drops what an earlier test left signed in, and points the app at this machine. */
        fun newInstall() {
            TokenManager.clear()
            // The instance kept since an earlier test's application, and this application's own.
            for (prefs in listOf(AppPreferences.getInstance(Screens.app), AppPreferences(Screens.app))) {
                prefs.clear()
                prefs.pinCode = null
                prefs.host = "127.0.0.1".encrypt()
                prefs.language = "en"
            }
            AppPreferences.instance = AppPreferences.getInstance(Screens.app)
        }

        /** Port 443 may still be held by another test run on this machine for a while. */
        fun startServer(): StubServer {
            val deadline = System.currentTimeMillis() + 240_000
            while (true) {
                try {
                    return StubServer().start()
                } catch (e: java.net.BindException) {
                    if (System.currentTimeMillis() > deadline) throw e
                    Thread.sleep(500)
                }
            }
        }
    }
}
