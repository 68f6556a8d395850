/*
 * Decodes wallet responses through Gson as a Response envelope around each declared return type.
 * It returns only the envelope's result to callers. Server errors in the nested json object are
 * turned into typed exceptions, and the envelope's appstatus is written into the shared
 * WalletPreference as a side effect of every successful decode. Request bodies go straight to the
 * plain Gson converter. The factory builds one ResponseBodyConverter per return type, and that
 * converter wraps the Gson converter for Response<type>.
 */
package kg.o.nurtelecom.network_api.wallet

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import core.exception.ApiException
import core.exception.OldUnusableAppVersionException
import core.exception.SessionExpiredException
import core.exception.WalletBlocked
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.database.wallet.model.WalletState
import storage.prefs.WalletPreference

class WalletConverterFactory(private val gson: Gson, val walletPreference: WalletPreference) : Converter.Factory() {
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Parses the body as Response<type> and unwraps its result
        val wrappedType = object : ParameterizedType {
            override fun getRawType(): Type {
                return Response::class.java
            }

            override fun getOwnerType(): Type? {
                return null
            }

            // A declared type such as List<Foo> becomes Response<List<Foo>>, so Gson reads the
            // whole envelope.
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

        }
        // The cast is unchecked because Gson's factory returns a wildcard-typed converter.
        @Suppress("UNCHECKED_CAST")
        val converter =
            gsonConverterFactory.responseBodyConverter(
                wrappedType,
                annotations,
                retrofit
            ) as Converter<ResponseBody, Response<Any>>

        return ResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)
    }

    inner class ResponseBodyConverter<T>(private val converter: Converter<ResponseBody, Response<T>>) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(responseBody: ResponseBody): T? {
            // A ResponseBody can be read only once, so the text is kept here and rebuilt into a
            // new body for the Gson converter below.
            val responseString = responseBody.string()
            val mediaType = responseBody.contentType()
            // Non-JSON text makes the parser throw. A JSON primitive or array skips the error
            // check and goes to the envelope decode.
            val jsonElement = JsonParser().parse(responseString)
            // For example, {"json":{"error":16,"desc":"..."}} takes this branch and ends in
            // SessionExpiredException. A "json" field without "error" does not take it.
            if (jsonElement.isJsonObject
                && jsonElement.asJsonObject["json"]?.isJsonObject == true
                && jsonElement.asJsonObject["json"].asJsonObject.has("error")
            ) {
                val code =
                    Gson().fromJson(
                        jsonElement.asJsonObject["json"].asJsonObject["error"],
                        Int::class.java
                    )
                // When desc is absent, Gson returns null for the missing element, so the exception
                // carries a null message.
                val message =
                    Gson().fromJson(
                        jsonElement.asJsonObject["json"].asJsonObject["desc"],
                        String::class.java
                    )
                // Codes 115 and 77 store the new wallet state before throwing, so the state
                // persists even though the call fails. Code 16 and other codes leave walletState
                // as it was.
                when (code) {
                    16 -> {
                        throw SessionExpiredException(message)
                    }
                    115 -> {
                        walletPreference.walletState = WalletState.UPDATE_REQUIRED
                        throw OldUnusableAppVersionException(message)
                    }
                    77 -> {
                        walletPreference.walletState = WalletState.BLOCKED
                        throw WalletBlocked(message)
                    }
                    else -> {
                        throw ApiException(code, message)
                    }
                }
            }

            val response: Response<T>? = try {
                converter.convert(ResponseBody.create(mediaType, responseString))
            } catch (e: Exception) {
                // If the body does not map onto Response<T>, the whole body is parsed as a
                // JsonElement and placed in result. The cast to T is erased, so any type mismatch
                // appears only where the caller uses the value.
                Response<T>().apply {  result = Gson().fromJson(responseString, JsonElement::class.java) as T }
            }
            // Every decode that gets this far overwrites walletState. A missing appstatus, as in
            // the fallback path above, resets it to DEFAULT.
            walletPreference.walletState = if (response?.appstatus != null) {
                WalletState.fromValueToWalletState(response.appstatus!!)
            } else {
                WalletState.DEFAULT
            }

            return response?.result
        }
    }
}
