/*
 * Test helpers for Mockito matchers and LiveData. any() registers a matcher and hands back null
 * typed as T, and getOrAwaitValue blocks until a value arrives.
 */
package testing.unit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import core.test.observeOnce
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.hamcrest.CoreMatchers
import org.hamcrest.MatcherAssert
import org.mockito.Mockito

/**
 * Mockito special functions
 */
fun <T> any(): T {
    // Only registers the matcher with Mockito; its return value is dropped and uninitialized()
    // supplies the result.
    Mockito.any<T>()
    return uninitialized()
}

/**
 * Extension function for live data text to check live data value type.
 */
inline fun <reified T> MutableLiveData<T>.assertValueType(event: Class<*>) {
        this.observeOnce {
            MatcherAssert.assertThat(it, CoreMatchers.instanceOf(event))
        }
}

/**
 * Extension function for live data text
 */
fun <T> LiveData<T>.getOrAwaitValue(
        time: Long = 2,
        timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            data = value
            latch.countDown()
            // Removing itself keeps later emissions from overwriting data once the first value is
            // captured.
            this@getOrAwaitValue.removeObserver(this)
        }
    }
    this.observeForever(observer)
    // With the defaults this waits at most 2 seconds; a value that is already set is delivered
    // during observeForever, so the latch is already at zero here.
    if (!latch.await(time, timeUnit)) {
         throw TimeoutException("LiveData value was never set.")
    }
    @Suppress("UNCHECKED_CAST")
    return data as T
}

private fun <T> uninitialized(): T = null as T
