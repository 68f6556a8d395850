/*
 * Wraps LiveData in a MediatorLiveData to debounce updates or to drop null values.
 */
package core.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Each source change cancels the pending runnable and reposts it on the main looper. The value
 * emitted is the one read timeInMillis after the last change. Sources feed the mediator only while
 * it is observed.
 */
fun <T> LiveData<T>.debounce(timeInMillis: Long = 1000L): MediatorLiveData<T> {
    val debounceLiveData = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { debounceLiveData.value = this.value }
    debounceLiveData.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, timeInMillis)
    }
    return debounceLiveData
}

// превращает LiveData в NonNullMediatorLiveData
fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> = NonNullMediatorLiveData<T>().also { result ->
    result.addSource(this) {
        // Nulls are skipped, so the result keeps its last non-null value.
        if (it == null) return@addSource
        result.value = it
    }
}

/**
 * A lambda form of observe that also skips nulls.
 */
fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        if (it == null) return@Observer
        observer(it)
    })
}
