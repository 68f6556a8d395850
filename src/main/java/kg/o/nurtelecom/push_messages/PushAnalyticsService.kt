/*
 * A started service that reads a Parceler-wrapped PushReadingAnalytics from the "PUSH" extra and
 * reports it through PushRepository. It stops itself after success, after error, or when any
 * exception is thrown while unwrapping or subscribing. onBind returns null, so it cannot be bound.
 */
package kg.o.nurtelecom.push_messages

import android.app.Service
import android.content.Intent
import android.os.Parcelable

import core.App
import core.model.PushReadingAnalytics

import dagger.Lazy

import javax.inject.Inject

import kg.o.nurtelecom.di.AppComponent
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.repository.PushRepository

import org.parceler.Parcels

class PushAnalyticsService : Service()  {

    /**
     * Lazy defers building the repository until get() runs in sendAnalytics, after injection in
     * onCreate.
     */
    @Inject
    lateinit var pushRepository: Lazy<PushRepository>

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    private fun inject() {
        (DaggerAppComponent.builder()
            .plus((applicationContext as App).coreComponent)
            .create(this) as AppComponent)
            .inject(this)
    }

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        sendAnalytics(intent)
        // START_NOT_STICKY means a killed service is not restarted with a null intent to retry the
        // report.
        return START_NOT_STICKY
    }

    private fun sendAnalytics(intent: Intent?) {
        try {
            val data = Parcels.unwrap<PushReadingAnalytics>(intent?.getParcelableExtra<Parcelable>("PUSH"))

            // Both callbacks stop the service, so a failed report is not retried.
            pushRepository.get().notifyServerPushReading(data)
                .subscribe(
                    {
                        stopSelf()
                    },
                    {
                        stopSelf()
                    }
                )
        } catch (e: Exception) {
            stopSelf()
        }
    }

}
