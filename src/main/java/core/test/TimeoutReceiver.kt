/*
 * Each received broadcast starts a Timer that probes a fixed HTTPS address at once and then every
 * 15 seconds. Each probe runs on an io thread and opens an HTTP connection with one-second
 * timeouts. Only response code 200 counts as success, and the result is delivered to the listener
 * on the main thread. A success reports the network as available and cancels the timer, so polling
 * stops until the next broadcast. A failure reports it as unavailable and polling goes on. Every
 * probe's subscription is added to one CompositeDisposable.
 */
package core.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * TimeoutReceiver - class for checking stable internet connection
 * In this class we try to reach site myip.ru each 15 seconds with one second connect timeout
 */
class TimeoutReceiver(
    private var listener: NetworkStateReceiver.NetworkStateReceiverListener,
) : BroadcastReceiver() {
    private var timer: Timer? = null
    private val disposable = CompositeDisposable()

    override fun onReceive(context: Context, intent: Intent) {
        // Cancels the previous timer first, so repeated broadcasts never leave two pollers running
        // from this receiver.
        timer?.cancel()
        timer = Timer()
        // The initial delay of 0 makes the first probe run as soon as the broadcast arrives.
        timer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    isMyIpDomainAccessible()
                }
            },
            0,
            TimeUnit.SECONDS.toMillis(15)
        )
    }

    private fun isMyIpDomainAccessible() {
        disposable.add(
            Observable.fromCallable { tryConnectToMyIp() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Cancelling here stops later ticks, so only one success is reported per
                    // broadcast.
                    if (it == true) {
                        listener.onNetworkAvailable()
                        timer?.cancel()
                    } else {
                        listener.onNetworkUnavailable()
                    }
                }, {})
        )
    }

    private fun tryConnectToMyIp(): Boolean {
        var urlc: HttpURLConnection? = null
        return try {
            urlc = URL("https://myip.ru/").openConnection() as HttpURLConnection
            urlc.setRequestProperty("User-Agent", "ConnectionTest")
            urlc.setRequestProperty("Connection", "close")
            // Waits one second to connect and to read. Any response other than 200 counts as unreachable.
            urlc.connectTimeout = 1000
            urlc.readTimeout = urlc.connectTimeout
            urlc.connect()
            (urlc.responseCode == 200)
        } catch (e: IOException) {
            false
        } finally {
            // Disconnects whether the probe succeeded, failed or threw.
            urlc?.disconnect()
        }
    }

    companion object {
        const val TIMEOUT_RECEIVER = "TIMEOUT_RECEIVER"
    }
}
