/*
 * Reduces the token API's JSON reply to just the token string, with scheduling applied for
 * callers.
 */
package web_browser.external_web_service.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.utils.SchedulerProvider

import io.reactivex.Single

import javax.inject.Inject

import web_browser.external_web_service.network.ExternalServiceTokenApi

class ExternalServiceRepository @Inject constructor(
    private val _tokenApi: ExternalServiceTokenApi,
    private val _schedulerProvider: SchedulerProvider
) {

    fun requestExternalToken(serviceId: Long): Single<String> {
        return _tokenApi.requestExternalAlgaToken(serviceId)
            .map { token: JsonObject ->
                Gson().fromJson<String>(
                    token.get("token"),
                    object : TypeToken<String>() {}.type
                )
            }
            .subscribeOn(_schedulerProvider.io())
            .observeOn(_schedulerProvider.ui())
    }

}
