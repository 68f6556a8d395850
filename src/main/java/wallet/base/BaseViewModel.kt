/*
 * Declares the set of UI events that view models built on this base can emit to their screens.
 */
package wallet.base

import core.base.CoreViewModel

/**
 * The Event enum is the type argument of CoreViewModel, so every event sent uses one of these
 * values.
 */
open class BaseViewModel : CoreViewModel<BaseViewModel.Event>() {
    enum class Event {
        MESSAGE,
        NOTIFICATION,
        SUCCESS,
        FAILED,
        WRONG_SMS_CODE,
        CATEGORY,
        TARIFF,
        HIDE_KEYBOARD,
        FINISH_ACTIVITY,
        OPEN_LOGIN,
        OPEN_REGISTRATION,
        SMS_CODE_CONFIRMED
    }
}
