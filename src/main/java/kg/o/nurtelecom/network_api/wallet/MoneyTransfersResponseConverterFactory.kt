/*
 * A Retrofit converter factory for services whose replies are wrapped in a Response envelope
 * carrying status, detailCode, message and result. It asks Gson for a converter of Response<T>,
 * where T is the method's declared type. It returns result only when status is SUCCESS. Any other
 * outcome becomes a thrown exception chosen by detailCode, with UnknownServerException as the
 * fallback. Request bodies pass straight to Gson.
 */
package kg.o.nurtelecom.network_api.wallet

import android.content.Context
import com.google.gson.Gson
import core.exception.MoneyTransfersAlreadyReceivedException
import core.exception.MoneyTransfersBlockedBankException
import core.exception.MoneyTransfersBlockedException
import core.exception.MoneyTransfersImpossibleException
import core.exception.MoneyTransfersLimitException
import core.exception.MoneyTransfersNotFoundException
import core.exception.UnknownServerException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kg.o.nurtelecom.network_api.R
import kg.o.nurtelecom.network_api.moy_o.model.Response
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * context is used only to load the fallback error text.
 */
class MoneyTransfersResponseConverterFactory(private val gson: Gson, val context: Context) : Converter.Factory() {

    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Builds Response<type> so Gson decodes the envelope with result typed as the service's
        // declared type.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = arrayOf(type)
            override fun getOwnerType(): Type? = null
            override fun getRawType(): Type = Response::class.java
        }
        val delegate = gsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit)
        val converter = delegate as Converter<ResponseBody, Response<Any?>>
        return ResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)

    inner class ResponseBodyConverter<T>(
        private val converter: Converter<ResponseBody, Response<T>>
    ) : Converter<ResponseBody, T?> {
        override fun convert(responseBody: ResponseBody): T? {
            // The body can be read only once, so its text is kept and re-wrapped with the original
            // content type for the Gson converter.
            val responseString = responseBody.string()
            val contentType = responseBody.contentType()
            // Parse errors propagate as thrown by Gson. If the envelope is null, for example when
            // the body is the literal null, status and detailCode are null, and the call ends in
            // UnknownServerException with the unexpected_error string.
            val result = converter.convert(ResponseBody.create(contentType, responseString))
            // Any status other than SUCCESS, including a missing one, goes to the failure branch
            // even if result is filled.
            if (result?.status == Response.Status.SUCCESS) {
                return result.result
            } else {
                val detailCode = result?.detailCode
                when {
                    // Three different codes all map to the same not-found exception; this branch
                    // is checked first.
                    detailCode in listOf(304, 202, 311) -> throw MoneyTransfersNotFoundException()
                    detailCode == 325 -> throw MoneyTransfersLimitException()
                    detailCode == 201 -> throw MoneyTransfersAlreadyReceivedException()
                    detailCode == 309 -> throw MoneyTransfersBlockedException()
                    detailCode == 203 -> throw MoneyTransfersBlockedBankException()
                    detailCode == 310 -> throw MoneyTransfersImpossibleException()
                    else -> {
                        // Unlisted codes end here: detailCode 500 with message "x" throws
                        // UnknownServerException("x"), and a null message falls back to
                        // R.string.unexpected_error.
                        throw UnknownServerException(
                            result?.message
                                ?: context.getString(R.string.unexpected_error)
                        )
                    }
                }
            }
        }
    }

}
