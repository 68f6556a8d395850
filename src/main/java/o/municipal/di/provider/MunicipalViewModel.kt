/*
 * Binds the two municipal view models into the class-keyed ViewModel map, so code that injects
 * that map can obtain either one by its class.
 */
package o.municipal.di.provider

import androidx.lifecycle.ViewModel

import core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import o.municipal.ui.add_municipal.AddMunicipalServiceVM
import o.municipal.ui.municipal_details.MunicipalInfoVM

@Module
abstract class MunicipalViewModel {

    @Binds
    @IntoMap
    @ViewModelKey(AddMunicipalServiceVM::class)
    abstract fun bindAddMunicipalServiceVM(addMuniServiceVM: AddMunicipalServiceVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MunicipalInfoVM::class)
    abstract fun bindMunicipalInfoVM(municipalInfoVM: MunicipalInfoVM): ViewModel

}
