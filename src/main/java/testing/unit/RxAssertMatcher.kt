/*
 * Assertion helpers that subscribe a TestObserver to an Observable, Completable or Single, check
 * its terminal state and emitted value, then dispose it. Each call subscribes anew, so a cold
 * source runs again for every helper.
 */
package testing.unit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * RxJava Observable matching.
 */
fun <T> Observable<T>.assertObservableValue(value: T) {
    this.test()
            .assertNoErrors()
            .assertComplete()
            .assertValue(value)
            .dispose()
}

fun <T> Observable<T>.assertCompletableSuccess() {
    this.test()
            .assertNoErrors()
            .assertComplete()
            .dispose()
}

/**
 * Passing an instance to assertError checks equality with that exception object, not just its
 * type.
 */
fun <T> Observable<T>.assertObservableException(exception: Exception) {
    this.test()
            .assertError(exception)
            .dispose()
}

/**
 * Only the exception's class is used, so any error of that type passes, provided nothing was
 * emitted.
 */
fun <T> Observable<T>.assertObservableFailure(exception: Exception) {
    this.test()
            .assertFailure(exception.javaClass)
            .dispose()
}

fun <T> Observable<T>.assertObservableFailure(exception: Class<out Exception>) {
    this.test()
            .assertFailure(exception)
            .dispose()
}

/**
 * RxJava Completable matching.
 */
fun Completable.assertCompletableSuccess() {
    this.test()
            .assertNoErrors()
            .assertComplete()
            .dispose()
}

fun Completable.assertCompletableError(exception: Exception) {
    this.test()
            .assertError(exception)
            .dispose()
}

/**
 * RxJava Single matching.
 */
fun <T> Single<T>.assertObservableValue(value: T) {
    this.test()
            .assertNoErrors()
            .assertComplete()
            .assertValue(value)
            .dispose()
}

fun <T> Single<T>.assertObservableException(exception: Exception) {
    this.test()
            .assertError(exception)
            .dispose()
}
