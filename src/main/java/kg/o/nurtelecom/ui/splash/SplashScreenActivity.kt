/*
 * Decides where a launch should go and then hands off to another activity. onCreate injects
 * dependencies, shows the animated logo, and installs missing language bundles. If the developer
 * option that always finishes activities is on, it only shows a blocking dialog. Otherwise the
 * view model's event chooses among the login screen, an unsupported-version warning, and
 * decideNextAction, which routes to re-authentication, a passed activity stack, a Firebase or
 * in-app deeplink, or MainActivity. Results from the auth and lock screens come back through
 * onActivityResult and re-enter decideLockActivity or decideNextAction, and isSkipDelay carries
 * state between those rounds.
 */
package kg.o.nurtelecom.ui.splash

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import auth.ui.AuthActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import core.Constants
import core.extension.createShortcut
import core.extension.isDeviceSecured
import core.extension.showWarningDialog
import core.extension.showWarningDialogWithTitle
import core.extension.visible
import core.local_storage.LocalStorageHelper
import core.model.TargetTabs
import core.utils.LanguageInstallUtils
import core.utils.resetWidgets
import dialog.showDialog
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySplashBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.main.MainActivity
import wallet.extension.createPaymentScannerIntent

/**
 * Стартовая Activity.
 * Решает, кто такой пользователь:
 *  - впервые устройство
 *  - авторизованный
 *  - запустил из закладки, уведомления и прочее.
 */
@ActivityInjector
class SplashScreenActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method reads it; hideStatusBar, the logo animation and
     * actionWithDelay all use it.
     */
    private lateinit var vb: ActivitySplashBinding

    /**
     * Created lazily on first access, so it must not be touched before injection in onCreate
     * assigns the lateinit factory.
     */
    private val viewModel: SplashScreenViewModel by lazy {
        ViewModelProvider(this, factory).get(SplashScreenViewModel::class.java)
    }

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * False on a fresh launch, so the login screen opens after the 1000 ms delay;
     * decideLockActivity sets it so later login launches run at once.
     */
    private var isSkipDelay: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because viewModel, analyticsSender and factory are read later in
        // onCreate.
        DaggerAppComponent.builder().inject(this)
        // Called before super.onCreate, which is the order the androidx splash screen API expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        vb = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(vb.root)

        setupSplashScreen()

        //Доставка бандлов для поддержки всех языков
        val languageInstallUtils = LanguageInstallUtils(this)
        languageInstallUtils.installMissingLang()

        // When the global developer option is on, no analytics, view model work or shortcut setup
        // happens; only the dialog is shown.
        if (isFinishActivitiesOptionEnabled()) {
            showDisableDevFuncMessage()
        } else {
            // setShortcut runs after initViewModel, so it reads isWalletBlocked from a view model
            // that is already created and initialised.
            sendAnalyticsWhenScannerOpening()
            initViewModel()
            setShortcut()
        }
    }

    /**
     * Отображение логотипа.
     */
    private fun setupSplashScreen() {
        hideStatusBar()
        startLogoAnimation()
    }

    private fun hideStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Status bar hidden for the splash; a swipe only shows it temporarily.
        WindowInsetsControllerCompat(window, vb.llRoot).run {
            hide(WindowInsetsCompat.Type.statusBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun startLogoAnimation() {
        // Moves the logo up by padding_64dp pixels (a negative translationY) over 500 ms; the
        // progress indicator appears only when the animation ends.
        ObjectAnimator.ofFloat(
            vb.imageView,
            "translationY",
            resources.getDimensionPixelOffset(R.dimen.padding_64dp) * -1f
        ).apply {
            duration = 500
            interpolator = LinearInterpolator()
            start()
        }.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                vb.progress.visible()
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }

    /**
     * The shortcut relaunches this activity in a fresh task. The "ADDITIONAL_FIELDS" extra is what
     * isRunByWidgetToScanner checks, so with a blocked wallet the shortcut acts as a plain launch.
     * It is pushed with the same id "scanner" on every start.
     */
    private fun setShortcut() {
        val intent = createIntent(this).apply {
            if (!viewModel.isWalletBlocked) {
                putExtra("ADDITIONAL_FIELDS", true)
            }
        }
        val shortcut = createShortcut(
            id = "scanner",
            label = getString(R.string.scanner),
            icon = R.drawable.ic_scanner,
            intent = intent
        )

        ShortcutManagerCompat.pushDynamicShortcut(
            this, shortcut
        )
    }

    /**
     * The positive button opens the dialer with the number filled in rather than placing a call;
     * the negative button closes the app screen.
     */
    private fun showDisableDevFuncMessage() = showDialog {
        setMessage(R.string.disable_dev_function)

        setPositiveButton(R.string.label_call) { _, _ ->
            val call = Intent(Intent.ACTION_DIAL)
            call.data = Uri.parse("tel:000000000")
            startActivity(call)
        }

        setNegativeButton(R.string.close) { _, _ ->
            finish()
        }
    }

    /**
     * Runs only for scanner launches; the logged widget name comes from the "widget_name" extra
     * and may be null.
     */
    private fun sendAnalyticsWhenScannerOpening() {
        if (!isRunByWidgetToScanner()) return
        val event = LkAnalyticsEvents(
            event = LkEvents.ADD_WIDGET,
            params = {
                putString(
                    LkParameter.WIDGET_CLICK.parameterName,
                    intent.getStringExtra("widget_name")
                )
            }
        )
        analyticsSender.logEvent(event)
    }

    /**
     * The observer is bound to this activity's lifecycle; any Screen other than LOGIN or
     * NOT_SUPPORT continues to decideNextAction.
     */
    private fun initViewModel() = with(viewModel) {
        init()
        event.observe(this@SplashScreenActivity) {
            when (it) {
                SplashScreenViewModel.Screen.LOGIN -> onOpenLogin()
                SplashScreenViewModel.Screen.NOT_SUPPORT -> {
                    val message = getString(R.string.unsupported_version)
                    showWarningDialog(message) { finish() }
                }
                else -> decideNextAction()
            }
        }
    }

    /**
     * Goes through actionWithDelay, so on a first launch the logo stays visible for about a second
     * before AuthActivity opens.
     */
    private fun onOpenLogin() = actionWithDelay(
        action = Runnable { AuthActivity.start(this) }
    )

    /**
     * The first matching branch wins. The re-authentication check comes first, so no stack,
     * deeplink or main screen opens while it is needed.
     */
    private fun decideNextAction() {
        when {
            isNeedReauthenticateUser() -> reauthenticateUser()
            intent.hasExtra(Intent.EXTRA_INTENT) -> openActivitiesStack()
            DeeplinkHandler.isProcessedFirebaseDeepLink(intent.data) -> openFirebaseDynamicLinks()
            DeeplinkHandler.isProcessedDeeplink(intent.data) -> openApplicationDeeplink()
            else -> openMainActivity()
        }
    }

    /**
     * Autotest numbers are never forced to log in again. Otherwise any one condition is enough.
     * For example, isDevicePinUsed is true but the device lock was removed, so isDeviceSecured()
     * is false and the result is true.
     */
    private fun isNeedReauthenticateUser() = !viewModel.isAutotestNumber
            && (viewModel.isAuthOnProcess
            || viewModel.isWithoutSecurity
            || (viewModel.isDevicePinUsed && !isDeviceSecured()))

    /**
     * A scanner launch opens the wallet tab with the payment scanner on top; any other launch
     * opens the tab chosen by decideTargetTab.
     */
    private fun openMainActivity() {
        if (isRunByWidgetToScanner()) {
            navigateTo(DeeplinkNavigation(intent = createPaymentScannerIntent(), targetTab = TargetTabs.WALLET))
        } else {
            openMainFragment(decideTargetTab())
        }
    }

    /**
     * Обработка запуска от виджета или ярлыка.
     */
    private fun decideTargetTab(): TargetTabs {
        // The safe cast turns a missing or wrongly typed extra into null, which falls back to the
        // view model's default tab.
        val targetTab = intent.getSerializableExtra("SHOW_FRAGMENT") as? TargetTabs
        return targetTab ?: viewModel.defaultTab
    }

    private fun isRunByWidgetToScanner() = intent.hasExtra("ADDITIONAL_FIELDS")

    /**
     * A device PIN with no device lock forces re-authentication, a secured device uses the
     * fingerprint screen, and every other case uses the app's own lock screen.
     */
    private fun decideLockActivity() {
        isSkipDelay = true
        when {
            viewModel.isDevicePinUsed && !isDeviceSecured() -> reauthenticateUser()
            viewModel.isDevicePinUsed && isDeviceSecured() -> FingerPrintActivity.start(this)
            else -> LockActivity.start(this)
        }
    }

    private fun openApplicationDeeplink() {
        // Reached only from decideNextAction after isProcessedDeeplink has checked intent.data; a
        // null navigation starts nothing.
        val navigation = DeeplinkHandler.getTargetNavigation(this, intent.data!!)
        navigation?.also(::navigateTo)
    }

    /**
     * Запуск стека активити, переданного в EXTRA_INTENT.
     */
    private fun openActivitiesStack() {
        // Keeps only Intent items with no component or one in this package. If the extra is absent
        // or nothing remains, MainActivity starts without a tab. The splash finishes either way.
        intent.getParcelableArrayExtra(Intent.EXTRA_INTENT)
            ?.mapNotNull { (it as? Intent)?.takeIf { item -> item.component == null || item.component?.packageName == packageName } }
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                TaskStackBuilder.create(applicationContext)
                    .apply { this@run.forEach { addNextIntent(it) } }
                    .startActivities()
            } ?: startMainActivity()
        finish()
    }

    private fun startMainActivity(targetTab: TargetTabs? = null) {
        startActivity(MainActivity.createIntent(this, targetTab))
    }

    /**
     * Обработка диплинков, полученных от firebase.
     */
    private fun openFirebaseDynamicLinks() {
        // The listeners are scoped to this activity. intent.data is replaced with the resolved
        // link before navigating because createStackBuilder copies it for the MARKET tab. Null
        // link data or a failure falls back to openMainActivity.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                data?.also {
                    intent.data = it.link
                    val navigation = DeeplinkHandler.getTargetNavigation(this, it.link)
                    navigation?.also(::navigateTo)
                } ?: openMainActivity()
            }
            .addOnFailureListener(this) { openMainActivity() }
    }

    /**
     * The PIN flag, stored user data and widgets are cleared before the dialog; AuthActivity opens
     * only when the dialog is confirmed.
     */
    private fun reauthenticateUser() {
        viewModel.setDevicePinUsage(false)
        LocalStorageHelper(this).resetUserData()
        resetWidgets(this)

        val title = getString(R.string.auth_dialog_title_login_again)
        val body = getString(R.string.auth_dialog_content_login_again)

        showWarningDialogWithTitle(title, body) { AuthActivity.start(this) }
    }

    /**
     * Uses the same "SHOW_FRAGMENT" key that decideTargetTab reads.
     */
    private fun openMainFragment(targetTab: TargetTabs) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("SHOW_FRAGMENT", targetTab)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Builds MainActivity plus the deeplink intent. If the deeplink targets the same component as
     * the last stacked intent, its extras are merged into that intent, so a deeplink to
     * MainActivity yields one entry instead of two. The splash finishes afterwards.
     */
    private fun navigateTo(deeplinkNavigation: DeeplinkNavigation) {
        val taskStackBuilder = createStackBuilder(deeplinkNavigation.targetTab)
        deeplinkNavigation.intent?.also { intentFromDeeplink ->
            taskStackBuilder.intents.lastOrNull()
                ?.takeIf { it.component == intentFromDeeplink.component }
                ?.run { taskStackBuilder.editIntentAt(taskStackBuilder.intents.size - 1).putExtras(intentFromDeeplink) }
                ?: taskStackBuilder.addNextIntent(intentFromDeeplink)
        }
        taskStackBuilder.startActivities()
        finish()
    }

    /**
     * Only the MARKET tab receives the launch intent's data URI.
     */
    private fun createStackBuilder(targetTab: TargetTabs) = TaskStackBuilder.create(applicationContext).apply {
        val mainIntent = MainActivity.createIntent(this@SplashScreenActivity, targetTab).apply {
            if (targetTab == TargetTabs.MARKET) data = this@SplashScreenActivity.intent.data
        }
        addNextIntent(mainIntent)
    }

    /**
     * The delayed action is posted on the root view, so it runs on the main thread after the given
     * milliseconds.
     */
    private fun actionWithDelay(action: Runnable, delay: Long = 1000) {
        when (isSkipDelay) {
            true -> action.run()
            false -> vb.llRoot.postDelayed(action, delay)
        }
    }

    /**
     * Обработка результатов запущенных активити.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK finishes the splash. A passed lock or fingerprint check
        // clears the auth-in-progress state before routing again, and a finished login moves on to
        // choosing a lock screen.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constants.RequestCode.LOCK, Constants.RequestCode.FINGER -> {
                    viewModel.resetAuthProcess()
                    decideNextAction()
                }
                AuthActivity.REQUEST_CODE -> decideLockActivity()
            }
        } else {
            finish()
        }
    }

    /**
     * A missing setting reads as 0, so only an explicit 1 counts as enabled.
     */
    private fun isFinishActivitiesOptionEnabled() =
        Settings.Global.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1

    companion object {

        /**
         * Clearing the task makes the splash the root of a fresh task, which the scanner shortcut
         * relies on.
         */
        fun createIntent(context: Context) = Intent(context, SplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                .or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        /**
         * A null context is ignored and nothing starts.
         */
        fun start(context: Context?) {
            context?.apply { startActivity(createIntent(this)) }
        }
    }
}
