/*
 * Declares members-injection methods for the number-booking and foreign-subscriber screens.
 * AppComponent extends this interface so it can inject them.
 */
package kg.o.nurtelecom.di.components.foreign_subscribers

import kg.o.nurtelecom.ui.booking_number.CheckNumberAvailabilityActivity
import kg.o.nurtelecom.ui.booking_number.booking_phone.BookingAvailableNumberFragment
import kg.o.nurtelecom.ui.booking_number.entering_phone.NumberEnteringFragment
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberFragment
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationActivity

/**
 * Each overload injects only the fields of its declared type and that type's supertypes, so each
 * screen class is listed separately.
 */
interface ForeignSubscribersComponent {
    fun inject(availabilityActivity: CheckNumberAvailabilityActivity)
    fun inject(fragment: BookingAvailableNumberFragment)
    fun inject(fragment: NumberEnteringFragment)
    fun inject(fragment: ForeignSubscriberFragment)
    fun inject(activity: NumberReservationActivity)
}
