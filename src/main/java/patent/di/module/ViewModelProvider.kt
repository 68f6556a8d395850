/*
 * Registers PatentsVM in Dagger's ViewModel map under its class key, so a map-based factory can
 * create it.
 */
package patent.di.module

import androidx.lifecycle.ViewModel
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import patent.ui.PatentsVM

@Module
abstract class ViewModelProvider {
    @Binds
    @IntoMap
    @ViewModelKey(PatentsVM::class)
    abstract fun bindPatentVM(viewModel: PatentsVM): ViewModel
}
