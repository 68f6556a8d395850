/*
 * Base view model that hands the UI a single-value event and a loading flag through LiveData, and
 * gathers Rx subscriptions in one CompositeDisposable. Subscriptions made through defaultSubscribe
 * or disposed live until onCleared clears the composite, so none outlives the view model. The
 * event and loading setters use setValue, so they must be called on the main thread.
 */
package core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import core.network.ServerErrorHandler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import testing.OpenForTesting

@OpenForTesting
open class BaseVM<Event> : ViewModel() {

    @Inject open lateinit var serverErrorHandler: ServerErrorHandler

    var event: MutableLiveData<Event?> = MutableLiveData()

    /**
     * JvmName keeps this property's getter from clashing on the JVM with the isLoading() function
     * below.
     */
    @get:JvmName("isLoadingLive")
    val isLoading = MutableLiveData<Boolean>()

    /**
     * The renamed getter avoids a JVM signature clash with the explicit getDisposable(), and the
     * composite is only created on first use.
     */
    @get:JvmName("disposable")
    val disposable by lazy { CompositeDisposable() }

    fun getDisposable(): CompositeDisposable = disposable

    fun isLoading() = isLoading

    override fun onCleared() {
        getDisposable().clear()
        super.onCleared()
    }

    fun showLoading() {
        isLoading().value = true
    }

    fun hideLoading() {
        isLoading().value = false
    }

    fun resetEvents() {
        event.value = null
    }

    fun triggerEvent(ev: Event?) {
        event.value = ev
    }

    fun disposed(d: () -> Disposable) {
        getDisposable().add(d())
    }

    /**
     * Subscribes with the given callbacks, keeps the subscription until the view model is cleared
     * and returns it.
     */
    fun <T> defaultSubscribe(source: Observable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
        source.subscribe({ onNext(it) }, { onError(it) }).also { getDisposable().add(it) }

    fun defaultSubscribe(source: Completable, onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
        source.subscribe({ onComplete() }, { onError(it) }).also { getDisposable().add(it) }

    /**
     * A value that was never set (null) counts as not loading.
     */
    fun isLoadingNow(): Boolean = isLoading().value == true
}
