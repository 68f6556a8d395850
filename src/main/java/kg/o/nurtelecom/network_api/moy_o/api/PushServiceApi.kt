package kg.o.nurtelecom.network_api.moy_o.api

import core.model.PushReadingAnalytics
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Интерфейс для отправки на сервер уведомления о прочтении пуш сообщений
 */
interface PushServiceApi {

    /**
     * As a Completable, only success or error counts, and any reply body is dropped.
     */
    @POST("push-notification")
    fun notifyPushReading(@Body pushReadingAnalytics: PushReadingAnalytics): Completable
}
