/*
 * Registers a OneTimeObserver as its own lifecycle owner, so LiveData delivers one value to the
 * handler.
 */
package core.test

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    val observer = OneTimeObserver(handler = onChangeHandler)
    observe(observer, observer)
}
