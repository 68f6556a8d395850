package core.test

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

/**
 * Observer that can receive value from LiveData only one time
 *
 * Can be used for receiving a value of test request to LiveData
 */
class OneTimeObserver<T>(
    private val handler: (T) -> Unit
) : Observer<T>, LifecycleOwner {
    private val lifecycle = LifecycleRegistry(this)

    init {
        // Starts resumed so LiveData delivers the current value right away.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun getLifecycle(): Lifecycle = lifecycle

    override fun onChanged(t: T) {
        handler(t)
        // Destroying its own lifecycle makes LiveData remove this observer, so only the first
        // value reaches the handler.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
