/*
 * A factory that throws for every ViewModel class; being open, it can be subclassed for the mock
 * in TestModule.
 */
package testing.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Singleton

@Singleton
open class TestViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
