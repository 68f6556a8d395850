/*
 * Holds fully qualified class names as plain strings, mostly activities, plus a fragment and a
 * service. Each string must match its class's package and name exactly, so moving or renaming one
 * of those classes means updating its string here too.
 */
package core

object ScreenNames {
    const val PROMOTION = "kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity"
    const val REGISTRAR = "registrar.ui.RegistrarActivity"
    const val MAIN = "kg.o.nurtelecom.ui.main.MainActivity"
    const val PUSH_ANALYTICS = "kg.o.nurtelecom.push_messages.PushAnalyticsService"
    const val ONLINE_SUPPORT = "kg.o.nurtelecom.ui.support.online_support_chat.OnlineSupportChatActivity"
    const val LOCK = "kg.o.nurtelecom.ui.lock_screen.LockActivity"
    const val FINGER_PRINT = "kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity"
    const val PAYMENT= "wallet.ui.payment.PaymentFlowActivity"
    const val SPLASH= "kg.o.nurtelecom.ui.splash.SplashScreenActivity"
    const val IDENTIFICATION= "wallet.ui.identification.IdentificationActivity"
    /**
     * Names a fragment class, not an activity.
     */
    const val SCANNER_PAYMENT = "wallet.ui.scanner.OnScanningPaymentFragment"
    const val SCANNER_GUIDE= "wallet.ui.scanner.guide.ScannerGuideActivity"
    const val WALLET_DETAILING= "wallet.ui.detailing.WalletDetailingActivity"

}
