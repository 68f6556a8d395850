/*
 * Maps each broadcast to one of the listener's two callbacks. The caller registers and unregisters
 * the receiver.
 */
package core.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Tells the listener whether a network is connected each time connectivity changes
 * (ConnectivityManager.CONNECTIVITY_ACTION).
 */
class NetworkStateReceiver(
    private val listener: NetworkStateReceiverListener
) : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network (null) counts as unavailable, the same as a network that is present
        // but not connected.
        if (manager.activeNetworkInfo?.isConnected == true) listener.onNetworkAvailable()
        else listener.onNetworkUnavailable()
    }

    interface NetworkStateReceiverListener {
        fun onNetworkAvailable()
        fun onNetworkUnavailable()
    }
}
