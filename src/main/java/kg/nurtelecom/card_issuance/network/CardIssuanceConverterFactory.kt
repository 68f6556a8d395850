/*
 * Parses every API response as a `Response` envelope around the type the caller declared, and
 * hands back only its `result`. If the body is a JSON object with a non-null "error" member, that
 * member becomes a `WalletApiException` and is thrown instead. Request bodies go straight to the
 * Gson converter. The outer factory builds the envelope type and a Gson converter for it. The
 * inner converter reads the body once as text, checks for an error, then rebuilds a body for that
 * Gson converter.
 */
package kg.nurtelecom.card_issuance.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import core.exception.WalletApiException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kg.nurtelecom.card_issuance.network.model.Response
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.prefs.WalletPreference

class CardIssuanceConverterFactory(private val gson: Gson, val walletPreference: WalletPreference) : Converter.Factory() {
    private val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Describes `Response<type>` to Gson, so an endpoint declared as `TransactionsResponse` is
        // parsed as `Response<TransactionsResponse>`; a null owner type means no enclosing type is
        // reported.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return Response::class.java
            }
        }
        val converter = gsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit)
        // The cast lets the inner converter treat the Gson result as an envelope whose `result`
        // has the caller's type.
        return ResponseBodyConverter<Any>(converter as Converter<ResponseBody, Response<Any>>)
    }

    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // The `!!` turns a null type into a `NullPointerException` before Gson is reached.
        return gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)
    }

    internal inner class ResponseBodyConverter<T>(private val converter: Converter<ResponseBody, Response<T>>) : Converter<ResponseBody, T> {
        @Throws(IOException::class)
        override fun convert(responseBody: ResponseBody): T? {
            // `string()` consumes the stream, so the text and content type are kept to build a
            // fresh body for the Gson converter below.
            val bodyText = responseBody.string()
            val contentType = responseBody.contentType()
            // Malformed JSON throws here, before the error check runs.
            val jsonObject = JsonParser.parseString(bodyText)
            // For example, `{"error":{...}}` throws, while `{"error":null,"result":...}`, a body
            // with no "error" member, or a JSON array goes on to normal parsing.
            return if (jsonObject.isJsonObject && jsonObject.asJsonObject.has("error") &&
                !jsonObject.asJsonObject.get("error").isJsonNull) {
                // A default `Gson` instance builds the exception, not the injected one.
                throw Gson().fromJson(jsonObject.asJsonObject?.get("error"), WalletApiException::class.java)
            } else {
                var response: Response<T>? = null
                try {
                    response = converter.convert(ResponseBody.create(contentType, bodyText))
                } catch (e: Exception) {
                    // A body that does not match the wrapped response type is reported to the caller
                    throw e
                }
                // A null envelope yields null; otherwise only the unwrapped `result` reaches the
                // caller.
                if (response != null) response.result else null
            }
        }
    }
}
