/*
 * Adds the vaccination and PDF view models to a class-keyed ViewModel map, one @IntoMap entry per
 * class, each backed by its own binding.
 */
package kg.o.nurtelecom.di.components.vaccine

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.pdf.VaccinePdfVM

@Module
abstract class VaccinationModule {

    @Binds
    @IntoMap
    @ViewModelKey(VaccinationVM::class)
    abstract fun bindVaccinationVM(viewModel: VaccinationVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VaccinePdfVM::class)
    abstract fun bindVaccinationPdfVM(viewModel: VaccinePdfVM):ViewModel
}
