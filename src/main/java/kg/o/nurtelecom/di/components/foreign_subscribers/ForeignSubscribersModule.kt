/*
 * Adds the booking and foreign-subscriber ViewModels to the same ViewModel map that CommonModule
 * fills. None of these keys may repeat a key bound in another module of the component.
 */
package kg.o.nurtelecom.di.components.foreign_subscribers

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import kg.o.nurtelecom.ui.booking_number.BookingNumberVM
import kg.o.nurtelecom.ui.main.account.foreign_subs.ForeignSubscriberAccountVM
import kg.o.nurtelecom.ui.main.account.foreign_subs.NumberReservationVM

@Module
abstract class ForeignSubscribersModule {
    @Binds
    @IntoMap
    @ViewModelKey(BookingNumberVM::class)
    abstract fun bindBookingNumberViewModel(viewModel: BookingNumberVM): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ForeignSubscriberAccountVM::class)
    @Singleton
    abstract fun bindForeignSubscriberVM(viewModel: ForeignSubscriberAccountVM): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NumberReservationVM::class)
    abstract fun bindNumberReservationVM(viewModel: NumberReservationVM): ViewModel
}
