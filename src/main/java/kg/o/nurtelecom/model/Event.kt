package kg.o.nurtelecom.model

import storage.database.lk.model.Profile

/**
 * Open so that sealed feature event families can extend it. The nested events are plain classes,
 * not data classes, so two instances never compare equal even when their payloads match.
 */
open class Event {

    class Notification(val message: String) : Event()
    class NotificationByResId(val resId: Int) : Event()
    class IncorrectInput(val description: Int? = null) : Event()
    class InvalidEmail : Event()
    class FinishActivity : Event()

    class BonusMessage(val bonusInfo: BonusInfo) : Event()

    class UpdateWidgets(val profile: Profile): Event()

    class StartShimmering: Event()
    class StopShimmering: Event()

    class ShowOnboarding(val isShow: Boolean): Event()
}
