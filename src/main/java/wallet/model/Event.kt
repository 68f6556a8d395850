/*
 * Sealed set of one-off signals from view logic to the screen: messages, navigation, progress,
 * update prompts and flow launches. Data-free cases are classes or singleton objects.
 */
package wallet.model

import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import o.credits.model.ClientIssuanceStatus

sealed class Event {
    internal class Notification(val message: String) : Event()

    /**
     * Carries a resource id rather than ready text, unlike Notification.
     */
    class NotificationResId(val resId: Int) : Event()

    internal class OpenAppMainScreen : Event()

    internal class FinishActivity : Event()

    internal class DataUpdated : Event()

    internal class AppUpdatedRequired(val message: String) : Event()

    /**
     * Carries the message shown when an update is forced, kept apart from the optional
     * AppUpdatedRequired.
     */
    internal class AppForceUpdatedRequired(val message: String) : Event()

    internal class IsProgressVisible(val isInProgress: Boolean) : Event()

    /**
     * Both arguments may be null.
     */
    internal class OpenCreditFlow(val clientInfo: ClientInfo?, val clientCreditStatus: ClientIssuanceStatus?) : Event()

    internal object OpenIdentificationFlow : Event()

    internal object RequireWalletIdentification : Event()

    class ShowOnboardingHint(val isShow: Boolean) : Event()
}
