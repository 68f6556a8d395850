/*
 * Creates ViewModels from a Dagger-built map of class to Provider, looking up the exact class
 * first and then the first key that is a subtype of the requested class.
 */
package core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]

        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // A missing creator fails here, outside the try, so this IllegalArgumentException is not
        // wrapped.
        if (creator == null)
            throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            // Exceptions thrown while the Provider builds the ViewModel are rethrown wrapped in
            // RuntimeException.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
