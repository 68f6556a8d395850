/*
 * Turns uncaught throwables into user-facing reactions, and lets only unrecognised ones crash the
 * app. A CompositeException is classified by its cause's cause. Version exceptions show a one-time
 * update dialog, a wallet block records state and may restart the main activity, and other
 * ServerExceptions restart it with their description. Network errors show toasts, and anything
 * else is toasted and logged to Crashlytics. Bare throwables that are not network errors go to
 * killThisProcess, which hands them to both chained handlers and then ends the process.
 */
package core.exception

import com.google.firebase.crashlytics.FirebaseCrashlytics
import core.App
import core.extension.asClass
import core.extension.openAppInPlayMarket
import core.extension.showCustomConfirmDialog
import core.extension.showCustomWarningDialog
import core.model.TargetTabs
import io.reactivex.exceptions.CompositeException
import kg.o.nurtelecom.core.R
import retrofit2.adapter.rxjava2.HttpException
import storage.database.wallet.model.WalletState
import storage.prefs.WalletPreference
import android.content.Intent
import android.os.Process
import android.widget.Toast
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.system.exitProcess

class CoreAppExceptionHandler constructor(
    val app: App,
    val crashlyticsHandler: Thread.UncaughtExceptionHandler,
    val systemHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    /**
     * Lazy, so the Crashlytics instance is only fetched when the first log is sent.
     */
    private val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /**
     * Set by showUpdateAppDialog and reset only by the dialogs' OK actions, so later version
     * exceptions show nothing until the user taps update.
     */
    private var isDialogShown : Boolean = false

    override fun uncaughtException(t: Thread, throwable: Throwable) {

        // Branch order matters: UnknownHostException and SocketTimeoutException are IOExceptions,
        // so they must be tested before the IOException branch or their specific messages are
        // lost.
        when (throwable) {
            is CompositeException -> {
                // Only two levels down is inspected; a null cause chain matches no type and falls
                // to the else branch.
                when ((throwable).cause?.cause) {
                    is OldUnusableAppVersionException -> showUpdateAppDialog {
                        app.activeActivity?.showCustomWarningDialog(
                            content = (throwable).cause?.cause.let { (it as OldUnusableAppVersionException).description!! },
                            okBtnResId = R.string.update,
                            onOkListener = {
                                this.isDialogShown = false
                                app.activeActivity!!.openAppInPlayMarket()
                            }
                        )
                    }

                    is OldUsableAppVersionException -> showUpdateAppDialog {
                        app.activeActivity?.showCustomConfirmDialog(
                            contentResId = R.string.app_is_outdated,
                            okBtnResId = R.string.update,
                            okAction = {
                                this.isDialogShown = false
                                app.activeActivity!!.openAppInPlayMarket()
                            }
                        )
                    }

                    is WalletBlocked -> {
                        // Stays false when there is no active activity, so then only the stored
                        // wallet state changes.
                        var isFinTech = false
                        app.activeActivity?.let {
                            isFinTech = it.localClassName?.startsWith("wallet.") ?: false
                        }
                        // Stored whatever screen is active, so later reads see BLOCKED even
                        // without a restart.
                        WalletPreference.instance.walletState = WalletState.BLOCKED
                        if (isFinTech)
                            restartActivity(showWalletFragment = true)
                    }

                    is ServerException -> {
                        // A failing restart is printed and swallowed so the handler itself never
                        // throws here.
                        try {
                            restartActivity(throwable, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is UnknownHostException -> {

                        // On the main activity the no-internet toast is suppressed; any other
                        // screen, or none, shows it.
                        when(app.activeActivity?.javaClass?.canonicalName) {
                            "kg.o.nurtelecom.ui.main.MainActivity" -> {}
                            else -> showNotification(R.string.error_no_internet)
                        }
                    }

                    is SocketTimeoutException -> showNotification(R.string.error_server_timeout)
                    is IOException -> showNotification(R.string.error_network_error)
                    is HttpException -> handleHttpException((throwable).cause?.cause as HttpException)

                    else -> {
                        // The whole composite, not just the inner cause, is rendered into the
                        // Crashlytics log.
                        val exceptions = throwable
                        showNotification(R.string.error_server_unknown)
                        val errors = StringWriter()
                        exceptions.printStackTrace(PrintWriter(errors))
                        val stackTrace = errors.toString()
                        sendCrashlyticsLog(stackTrace)
                    }
                }
            }
            is HttpException -> handleHttpException(throwable)

            is UnknownHostException -> showNotification(R.string.error_no_internet)
            is SocketTimeoutException -> showNotification(R.string.error_server_timeout)
            is IOException -> showNotification(R.string.error_network_error)

            else -> killThisProcess(t, throwable)
        }
    }

    /**
     * Codes 401 and 403 are ignored silently; any other code, e.g. 500, shows the server-timeout
     * toast.
     */
    private fun handleHttpException(throwable: HttpException) {
        if(listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN).contains(throwable.code()))
            return

        showNotification(R.string.error_server_timeout)
    }

    /**
     * Runs func only while no update dialog is flagged, preventing stacked dialogs from repeated
     * errors.
     */
    private fun showUpdateAppDialog(func : () -> Unit){
        if(!this.isDialogShown){
            this.isDialogShown = true
            func()
        }
    }

    /**
     * Logging failures are swallowed so reporting never raises a second exception.
     */
    private fun sendCrashlyticsLog(error: String) {
        try {
            crashlytics.log(error)
        } catch (exception: Exception) {}
    }

    /**
     * NOTIFICATION gets the description of the cause's cause, or null when throwable is null; the
     * clear-task flags replace the whole activity stack. Nothing starts if there is no active
     * activity.
     */
    private fun restartActivity(throwable: Throwable? = null, showWalletFragment: Boolean = false) {
        Intent(app, "kg.o.nurtelecom.ui.main.MainActivity".asClass()).apply {
            putExtra("NOTIFICATION", (throwable?.cause?.cause as ServerException?)?.description)
            if (showWalletFragment) {
                putExtra("SHOW_FRAGMENT", TargetTabs.WALLET)
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.let {
            app.activeActivity?.startActivity(it)
        }
    }

    /**
     * Uses the application context, so the toast works without an active activity.
     */
    private fun showNotification(stringId: Int) {
        Toast.makeText(app, app.getString(stringId), Toast.LENGTH_LONG).show()
    }

    /**
     * Crashlytics records first, then the system handler runs; killProcess and exitProcess(10) end
     * the process even if either handler returns.
     */
    private fun killThisProcess(t: Thread, exception: Throwable) {
        crashlyticsHandler.uncaughtException(t, exception)
        systemHandler.uncaughtException(t, exception)
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }
}
