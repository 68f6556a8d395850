/*
 * Base view model whose event pairs a value with an optional payload, and whose loading flag is
 * set with postValue. That lets showLoading and hideLoading run from any thread, though quick
 * successive posts may collapse into the last one. Subscriptions passed to disposed are disposed
 * when onCleared clears the composite.
 */
package core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import testing.OpenForTesting

@OpenForTesting
open class CoreViewModel<Event> : ViewModel() {

    var event: MutableLiveData<Pair<Event, Any?>?> = MutableLiveData()

    private val isLoading = MutableLiveData<Boolean>()

    fun isLoading() = isLoading

    @get:JvmName("disposable")
    private val disposable by lazy { CompositeDisposable() }

    fun getDisposable(): CompositeDisposable = disposable

    override fun onCleared() {
        getDisposable().clear()
        super.onCleared()
    }

    fun showLoading() {
        isLoading().postValue(true)
    }

    fun hideLoading() {
        isLoading().postValue(false)
    }

    fun disposed(d: () -> Disposable) {
        getDisposable().add(d())
    }
}
