/*
 * A Retrofit converter factory that strips a JSON envelope, so service methods can declare just
 * the payload type T. For each response type it builds the type Response<T> and takes Gson's
 * converter for it. Its ResponseBodyConverter reads the body once, throws a WalletApiException
 * when the envelope's error field is non-null, and otherwise returns the envelope's result.
 * Request bodies use the plain Gson converter.
 */
package kg.o.nurtelecom.network_api.wallet

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import core.exception.WalletApiException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kg.o.nurtelecom.network_api.wallet.model.new_api_model.Response
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.prefs.WalletPreference

class HeaderHashResponseConverterFactory(
    private val gson: Gson,
    val walletPreference: WalletPreference
) : Converter.Factory() {

    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Synthetic Response<type>: for a method returning User, Gson parses Response<User>, so
        // result is typed as User.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> = arrayOf(type)
            override fun getOwnerType(): Type? = null
            override fun getRawType(): Type = Response::class.java
        }
        val delegate = gsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit)
        val converter = delegate as Converter<ResponseBody, Response<Any>>
        return ResponseBodyConverter(converter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)

    inner class ResponseBodyConverter<T>(private val converter: Converter<ResponseBody, Response<T>>) : Converter<ResponseBody, T?> {
        override fun convert(responseBody: ResponseBody): T? {
            // string() consumes the body, so the text is kept and re-wrapped at 208 with the same
            // content type for the envelope converter.
            val responseString = responseBody.string()
            val contentType = responseBody.contentType()

            // Malformed JSON makes parseString throw here, before the envelope converter runs.
            val element: JsonElement = JsonParser.parseString(responseString)

            // {"error":{...}} throws, while {"error":null,"result":5} and non-object bodies such
            // as arrays continue to normal parsing.
            if(element.isJsonObject && element.asJsonObject.has("error") && !element.asJsonObject.get("error").isJsonNull) {
                // Decoded with a default Gson instance rather than the injected one, so the
                // injected instance's settings do not apply here.
                throw Gson().fromJson(element.asJsonObject?.get("error"), WalletApiException::class.java)
            }

            // If the envelope does not parse, the parse error is passed on to the caller.
            val result: Response<T>? = try {
                converter.convert(ResponseBody.create(contentType, responseString))
            } catch (e: Exception) {
                throw e
            }
            // A body that parses to a null envelope, such as the literal null, yields null.
            return result?.result
        }
    }

}
