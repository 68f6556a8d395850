/*
 * Plugs into Retrofit so each endpoint's declared type T is parsed as the Response<T> envelope,
 * which is unwrapped to its result or turned into an exception. Request bodies go straight to a
 * Gson converter built with GsonConverter.
 */
package kg.o.nurtelecom.network_api.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kg.o.nurtelecom.network_api.exception.ServerExceptionHandler
import kg.o.nurtelecom.network_api.moy_o.model.Response as MoyORetrofitResponse

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ResponseConverterFactory(
        private val serverExceptionHandler: ServerExceptionHandler
) : Converter.Factory() {

    private val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(GsonConverter.get())

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Ad-hoc Response<type>; e.g. an endpoint declaring Foo makes Gson read the body as
        // Response<Foo>.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = arrayOf(type)
            override fun getOwnerType(): Type? = null
            override fun getRawType(): Type = MoyORetrofitResponse::class.java
        }

        val converter = gsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit) as Converter<ResponseBody, MoyORetrofitResponse<Any?>>

        return ResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
            type: Type?,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // type is forced non-null, so a null type throws here.
        return gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations,
                retrofit)
    }

    inner class ResponseBodyConverter<T>(private val converter: Converter<ResponseBody, MoyORetrofitResponse<T>>) : Converter<ResponseBody, T> {
        override fun convert(responseBody: ResponseBody): T? {
            val responseString = responseBody.string()
            val mediaType: MediaType? = responseBody.contentType()
            // string() consumes the body, so an equivalent one with the same media type is rebuilt
            // for the Gson converter.
            val contentTypeResponseBody = responseString.toResponseBody(mediaType)

            val resp = converter.convert(contentTypeResponseBody)
            // Any status other than SUCCESS, including a null envelope, throws whatever
            // handleError builds instead of returning.
            if (resp?.status != MoyORetrofitResponse.Status.SUCCESS) {
                throw serverExceptionHandler.handleError(resp)
            }

            // The result may be null even on success.
            return resp.result
        }
    }

}
