/*
 * Context and Activity extensions that build explicit Intents for the app's screens and start
 * them. The main-screen helpers get the main activity class from a class-name string through
 * asClass, clear the current task and pass the tab to show plus a notification or deeplink.
 * openActivityStack puts that main intent at the bottom of a built back stack. The
 * openPaymentService overloads differ only in which extras they add for the payment flow. logout
 * clears stored user data, cache and widgets before restarting at the splash screen.
 */
package core.utils

import android.app.Activity
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import core.extension.asClass
import core.extension.clearAppCache
import core.local_storage.LocalStorageHelper
import core.model.TargetTabs

internal fun Context.openMainFragment(targetTab: TargetTabs, notification: String = "") {
    Intent(this, "kg.o.nurtelecom.ui.main.MainActivity".asClass()).apply {
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so the
        // main screen opens as the only one.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("NOTIFICATION", notification)
        putExtra("SHOW_FRAGMENT", targetTab)
    }.also {
        startActivity(it)
    }
}

internal fun Activity.finishActivityResult(targetTab: TargetTabs, notification: String = "") {

    val intent = Intent(this, "kg.o.nurtelecom.ui.main.MainActivity".asClass()).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("NOTIFICATION", notification)
        putExtra("SHOW_FRAGMENT", targetTab)
    }
    // The intent is not started here; it goes back to the caller as RESULT_OK data with the same
    // tab and notification extras, and finish then closes this activity.
    setResult(Activity.RESULT_OK, intent)

    finish()
}

internal fun Context.openMainFragmentWithDeeplink(targetTab: TargetTabs, deeplink: String) {
    Intent(this, "kg.o.nurtelecom.ui.main.MainActivity".asClass()).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Same launch as openMainFragment, but a DEEPLINK extra takes the place of NOTIFICATION.
        putExtra("DEEPLINK", deeplink)
        putExtra("SHOW_FRAGMENT", targetTab)
    }.also {
        startActivity(it)
    }
}

internal fun Context.openActivityStack(targetTab: TargetTabs, vararg intent: Intent?) {

    val intentMain = Intent(this, "kg.o.nurtelecom.ui.main.MainActivity".asClass()).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("SHOW_FRAGMENT", targetTab)
    }

    // Intents are added in order with main first, so Back from the last given intent walks through
    // the others down to the main screen; null entries are skipped, and with none left only the
    // main screen starts.
    val stackBuilder = TaskStackBuilder.create(this).apply {
        addNextIntent(intentMain)
        intent.filterNotNull().forEach {
            addNextIntent(it)
        }
    }

    stackBuilder.startActivities()
}

fun Context.openPaymentService(serviceId: Long, requisite: String, amount: Double? = null) {
    val wallet = "wallet.ui.payment.PaymentFlowActivity".asClass()
    Intent(this, wallet).apply {
        putExtra("REQUISITE", requisite)
        putExtra("SERVICE_ID", serviceId)
        // amount is a nullable Double, so it is stored as a Serializable and a null amount still
        // adds the AMOUNT key with a null value.
        putExtra("AMOUNT", amount)
    }.also {
        startActivity(it)
    }
}

fun Context.openPaymentService(
    serviceId: Long,
    requisite: String,
    additionalRequisite: String,
    amount: Double? = null,
    isAmountFixed: Boolean? = false,
    isNeedCheckRequisite: Boolean? = false
) {
    val wallet = "wallet.ui.payment.PaymentFlowActivity".asClass()
    Intent(this, wallet).apply {
        putExtra("REQUISITE", requisite)
        putExtra("ADDITIONAL_FIELDS", additionalRequisite)
        putExtra("SERVICE_ID", serviceId)
        putExtra("AMOUNT", amount)
        // The nullable Boolean flags are likewise stored as Serializable extras; a null flag
        // leaves its key present with a null value.
        putExtra("IS_AMOUNT_FIXED", isAmountFixed)
        putExtra("CHECK_REQUISITE", isNeedCheckRequisite)
    }.also {
        startActivity(it)
    }
}

fun Context.openPaymentService(
    serviceId: Long,
    requisite: String,
    amount: Double? = null,
    isAmountBlocked: Boolean? = false,
    isBill: Boolean = false
) {
    val wallet = "wallet.ui.payment.PaymentFlowActivity".asClass()
    Intent(this, wallet).apply {
        putExtra("REQUISITE", requisite)
        putExtra("SERVICE_ID", serviceId)
        putExtra("AMOUNT", amount)
        // isAmountBlocked goes under the same IS_AMOUNT_FIXED key the other overload uses, and
        // IS_BILL is added instead of the additional-fields and check-requisite extras.
        putExtra("IS_AMOUNT_FIXED", isAmountBlocked)
        putExtra("IS_BILL", isBill)
    }.also {
        startActivity(it)
    }
}

fun Context.logout(localStorageHelper: LocalStorageHelper, performOnLogout: () -> Unit = {}) {
    // performOnLogout runs on every call, even for a user who is not authenticated; only the steps
    // after the check depend on authentication.
    performOnLogout()

    if (!localStorageHelper.getAppPreference().isAuthenticated) return

    localStorageHelper.resetUserData()
    clearAppCache()
    resetWidgets(this)

    Intent(this, "kg.o.nurtelecom.ui.splash.SplashScreenActivity".asClass()).apply {
        // The splash screen replaces the whole task, so Back cannot return to the screens of the
        // signed-out user.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(this)
    }
}



internal fun Context.openRegistrarActivity(starterPage: String = "IDENTIFICATION_PRIVILEGES") {
    Intent(this, "registrar.ui.RegistrarActivity".asClass()).apply {
        putExtra("EVENT_EXTRA", starterPage)
        startActivity(this)
    }
}

/**
 * Sends the update action to each of this app's widget providers, with its widget ids.
 */
fun resetWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    // installedProviders covers the providers of every installed app, so the filter keeps only
    // those in this app's package.
    manager.installedProviders
        .filter { it.provider.packageName == context.packageName }
        .forEach { info ->
            val intent = Intent().apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                component = info.provider
                // Each broadcast carries all current widget ids of that one provider.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider))
            }
            context.sendBroadcast(intent)
        }
}
