package auth.di.provider

import androidx.lifecycle.ViewModel
import auth.ui.AuthVM
import core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dependency injection module for the Authentication feature's ViewModel
 * 
 * This module binds the AuthVM ViewModel into Dagger's ViewModel map.
 */
@Module
abstract class AuthVMProvider {

    /**
     * Provides the Authentication ViewModel instance
     * 
     * This binding associates the AuthVM with its ViewModelKey.
     *
     * @param viewModel The AuthVM instance to provide
     * @return ViewModel as required by Dagger's multibinding
     */
    @ViewModelKey(AuthVM::class)
    @Binds
    @IntoMap
    abstract fun bindAuthVM(viewModel: AuthVM): ViewModel

}
