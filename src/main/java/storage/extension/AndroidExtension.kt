/*
 * Kotlin extensions that let a caller read SharedPreferences strings as non-null and subscribe to
 * RxJava streams with optional callbacks.
 */
package storage.extension

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * getString can return null when null was stored under the key, so the elvis restores the default.
 */
fun SharedPreferences.getStringOrDefault(key: String, default: String = ""): String {
    return getString(key, default) ?: default
}

/**
 * Both callbacks default to no-ops; an error with no handler given is consumed instead of reaching
 * RxJava's missing-handler path.
 */
fun <R> Observable<R>.defaultSubscribe(onSuccess: (R) -> Unit = {},
                                       onError: (Throwable) -> Unit = {}): Disposable {
    return subscribe({
        onSuccess(it)
    }, { onError(it) })
}

fun <R> Single<R>.defaultSubscribe(onSuccess: (R) -> Unit = {},
                                   onError: (Throwable) -> Unit = {}): Disposable {
    return subscribe({
        onSuccess(it)
    }, { onError(it) })
}

/**
 * The returned Disposable must be kept by the caller to cancel the subscription.
 */
fun Completable.defaultSubscribe(onCompleted: () -> Unit = {},
                                 onError: (Throwable) -> Unit = {}): Disposable {
    return subscribe({
        onCompleted()
    }, { onError(it) })
}
