/*
 * Turns each server reply into either the endpoint's typed result or a domain exception, for use
 * as a Retrofit converter factory. The factory asks Gson's converter for the envelope type
 * Response<T> instead of T. It then hands that converter to ResponseBodyConverter, which checks
 * the envelope status and, on failure, maps the message text, the notification text and the
 * numeric error code to specific exceptions. Many of those exceptions carry localized strings read
 * through the supplied Context. Request bodies go straight through Gson unchanged. The checks run
 * top to bottom and the first match throws, so earlier branches take precedence over later ones.
 */
package kg.o.nurtelecom.network_api.moy_o.converter

import android.content.Context

import com.google.gson.Gson

import core.exception.AlreadyCreatedError
import core.exception.BadRequest
import core.exception.BillingUpdateError
import core.exception.CantSendSmsError
import core.exception.CommonPasswordError
import core.exception.CouldNotSave
import core.exception.DocumentNotFoundException
import core.exception.EduApplicationNotFoundError
import core.exception.EduDocumentNotFoundError
import core.exception.EduError
import core.exception.EduTariffNotAvailableForCorporate
import core.exception.HasActiveReservation
import core.exception.IncorrectPasswordError
import core.exception.InvalidParametersException
import core.exception.LoadingException
import core.exception.LoginBlockedError
import core.exception.LoginError
import core.exception.MarketAuthException
import core.exception.NotRegistered
import core.exception.NumberNotAvailable
import core.exception.NumberOnAuction
import core.exception.OtpBlockedError
import core.exception.PasswordAlreadyResetError
import core.exception.PasswordEncryptionError
import core.exception.PasswordNotStrongError
import core.exception.PasswordResetBlockedError
import core.exception.PermissionDenied
import core.exception.RegistrationNotFoundException
import core.exception.ReservationBlocked
import core.exception.ServerException
import core.exception.ServiceError
import core.exception.ServiceNotFound
import core.exception.SubsciberNotFoundException
import core.exception.TundukServerError
import core.exception.UnknownServerException
import core.exception.UserNotFoundError
import core.exception.WrongMsisdn
import core.exception.WrongOtpOrCountExceededError

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kg.o.nurtelecom.network_api.R
import kg.o.nurtelecom.network_api.credit.exceptions.AntifraudException
import kg.o.nurtelecom.network_api.credit.exceptions.ApplicationDeniedException
import kg.o.nurtelecom.network_api.credit.exceptions.ClosingBankDayException
import kg.o.nurtelecom.network_api.credit.exceptions.ContainsOpenedCreditLineException
import kg.o.nurtelecom.network_api.credit.exceptions.InvalidScoreBallException
import kg.o.nurtelecom.network_api.credit.exceptions.NoActiveCreditLineExceptions
import kg.o.nurtelecom.network_api.credit.exceptions.NoActiveTrancheExceptions
import kg.o.nurtelecom.network_api.credit.exceptions.ScoringNotPassedException
import kg.o.nurtelecom.network_api.moy_o.model.AuthResponse
import kg.o.nurtelecom.network_api.moy_o.model.OtpResponse
import kg.o.nurtelecom.network_api.moy_o.model.OtpType
import kg.o.nurtelecom.network_api.moy_o.model.Response

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Context is used only to read string resources for exception messages, so the converters need
 * a Context whose resources hold those strings.
 */
class ResponseConverterFactory(gson: Gson, val context: Context) : Converter.Factory() {

    /**
     * Does all JSON parsing and serialization with the injected Gson; this class only changes the
     * target type and adds the status handling.
     */
    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Wraps the requested type into Response<type> so the envelope is parsed first
        val parameterType = object : ParameterizedType {

            // Gives the single type argument, so for an endpoint declared as returning Foo, Gson
            // is asked to parse Response<Foo>.
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

            // Null owner because Response is treated as a top-level class here.
            override fun getOwnerType(): Type? {
                return null
            }

            // The raw type is always the envelope class, whatever type Retrofit requested.
            override fun getRawType(): Type {
                return Response::class.java
            }
        }

        // The cast is unchecked because the Gson converter is typed by wildcard; if the cast
        // returns null, an exception is thrown while Retrofit is building the converter rather
        // than later when a response arrives.
        @Suppress("UNCHECKED_CAST")
        val originalConverter: Converter<ResponseBody, Response<Any?>> =
            gsonConverterFactory.responseBodyConverter(parameterType, annotations, retrofit) as? Converter<ResponseBody, Response<Any?>>
                ?: throw NullPointerException("null cannot be cast to non-null type retrofit2.Converter<okhttp3.ResponseBody, kg.o.nurtelecom.network_api.moy_o.model.Response<kotlin.Any?>>")

        // Retrofit gets a converter that yields the inner result type, not the envelope.
        return ResponseBodyConverter(originalConverter)
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Throws a NullPointerException if Retrofit passes a null type; otherwise Gson handles
        // serialization with no envelope.
        return gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)
    }

    /**
     * Declared as an inner class so it can reach the outer Context for string resources.
     */
    inner class ResponseBodyConverter<T>(private val converter: Converter<ResponseBody, Response<T>>) :
        Converter<ResponseBody, T> {

        /**
         * Besides IOException from reading or parsing, convert throws any of the domain exceptions
         * below whenever the envelope status is not SUCCESS.
         */
        @Throws(IOException::class)
        override fun convert(responseBody: ResponseBody): T? {
            // Reads the whole body into memory as text; the original body cannot be read a second
            // time after this.
            val string = responseBody.string()
            // Builds a new body from the text with the same content type, so the Gson converter
            // can parse what was already consumed.
            val response = converter.convert(ResponseBody.create(responseBody.contentType(), string))
            val status = response?.status
            // Only an explicit SUCCESS status returns the result, which may itself be null; a null
            // envelope or any other status falls through to the error mapping.
            if (status == Response.Status.SUCCESS && response != null) {
                return response.result
            }

            // Both values stay null when the envelope itself is null, and in that case the code
            // ends at the generic unknown-error exception below.
            val responseMessage: String? = response?.message
            val responseNotification = response?.notification

            // This first group covers authentication, OTP and password messages; a message that
            // matches none of them continues on to the second group below.
            if (responseMessage != null) {
                when (responseMessage) {
                    "wrongOtpInputCountExceeded" -> {
                        throw WrongOtpOrCountExceededError()
                    }
                    "OtpBlockedError" -> {
                        // The timeout depends on the payload type: an auth payload gives its reset
                        // timeout for the AUTH OTP type, an OTP payload gives its resend timeout,
                        // and any other or missing payload gives null.
                        val timeOut = when (val result = response?.result) {
                            is AuthResponse -> {
                                result.getResetWayTimeout(OtpType.AUTH)
                            }
                            is OtpResponse -> {
                                result.resendTimeout
                            }
                            else -> null
                        }
                        // A missing timeout is passed as 0L, so the exception always carries a
                        // number.
                        throw OtpBlockedError(timeOut ?: 0L)
                    }
                    "OTPNotFoundError" -> {
                        throw ServerException(context.getString(R.string.error_otp_not_found))
                    }
                    "notAvailableForAliens" -> {
                        // Unlike most branches here, this one passes an empty message instead of a
                        // localized string.
                        throw PermissionDenied("")
                    }
                    "resetPasswordBlockedError" -> {
                        throw PasswordResetBlockedError()
                    }
                    "errorLoginByPass" -> {
                        throw LoginError()
                    }
                    "errorLoginIsBlocked" -> {
                        throw LoginBlockedError()
                    }
                    "errorRestorePasswordUserNotFound",
                    "errorRestorePasswordUserProfileExist",
                    "errorUserNotFound" -> {
                        // Three different server messages are all reported as the same
                        // user-not-found exception.
                        throw UserNotFoundError()
                    }
                    "errorUserPasswordIncorrect",
                    "incorrectPassword",
                    "passwordNotSpecified", -> {
                        // Three password-related messages share one exception, so callers cannot
                        // tell them apart.
                        throw IncorrectPasswordError()
                    }
                    "passwordNotStrongError" -> {
                        throw PasswordNotStrongError()
                    }
                    "passwordAlreadyEmpty" -> {
                        throw PasswordAlreadyResetError()
                    }
                    "passwordNotEncryptedError" -> {
                        throw PasswordEncryptionError()
                    }
                    "commonPasswordError" -> {
                        throw CommonPasswordError()
                    }
                    "wrongCodeError" -> {
                        throw InvalidParametersException()
                    }
                    "errorRegisterProfile" -> {
                        throw ServerException(context.getString(R.string.auth_error_profile_registration))
                    }
                    "CantSendSmsError" -> {
                        throw CantSendSmsError(context.getString(R.string.error_can_not_sent_sms))
                    }
                }
            }

            when {
                "subscriberNotFound" == responseMessage -> {
                    // Exact, case-sensitive string comparisons; because the constant is on the
                    // left, a null message simply fails every comparison.
                    throw SubsciberNotFoundException(context.getString(R.string.server_error_subscriber_not_found))
                }
                "permission denied" == responseMessage -> {
                    throw PermissionDenied(context.getString(R.string.server_error_subscriber_not_found))
                }
                "BAN is null or empty" == responseMessage -> {
                    throw BadRequest(context.getString(R.string.server_error_subscriber_not_found))
                }
                "Registration not found" == responseMessage -> {
                    throw RegistrationNotFoundException()
                }
                "Invalid id. Service does not exist." == responseMessage -> {
                    throw ServiceNotFound()
                }
                "Missing required parameters" == responseMessage -> {
                    throw InvalidParametersException(context.getString(R.string.warning_invalid_params))
                }
                "Document not found" == responseMessage -> {
                    throw DocumentNotFoundException(context.getString(R.string.warning_document_not_found))
                }
                "Error sending data to tunduk." == responseMessage -> {
                    throw TundukServerError()
                }
                "dbError" == responseMessage -> {
                    throw LoadingException(context.getString(R.string.load_data_server_error))
                }
                "notRegistered" == responseMessage -> {
                    throw NotRegistered(context.getString(R.string.error_not_registered))
                }
                "wrongMsisdn" == responseMessage -> {
                    throw WrongMsisdn(context.getString(R.string.error_wrong_msisdn))
                }
                "serviceError" == responseMessage -> {
                    throw ServiceError(context.getString(R.string.error_service_error))
                }
                "reservationBlocked" == responseMessage -> {
                    throw ReservationBlocked(context.getString(R.string.error_reservation_blocked))
                }
                "hasActiveReservation" == responseMessage -> {
                    throw HasActiveReservation(context.getString(R.string.error_has_active_reservation))
                }
                "numberNotAvailable" == responseMessage -> {
                    throw NumberNotAvailable(context.getString(R.string.error_number_not_available))
                }
                "billingUpdateError" == responseMessage -> {
                    throw BillingUpdateError(context.getString(R.string.error_billing_update_error))
                }
                "couldNotSave" == responseMessage -> {
                    throw CouldNotSave(context.getString(R.string.error_could_not_save))
                }
                "numberOnAuction" == responseMessage -> {
                    throw NumberOnAuction(context.getString(R.string.error_number_on_auction))
                }
                "ALREADY_EXISTS" == responseMessage -> {
                    throw AlreadyCreatedError()
                }
                // Credit-line and tranche errors are recognized from the notification text, not
                // the message, by a case-insensitive substring match; the "by" phrase is tested
                // before the "with" phrase.
                isContainSubsctring(responseNotification, "Could not find any entity by") -> {
                    throw NoActiveCreditLineExceptions()
                }
                isContainSubsctring(responseNotification, "Could not find any entity with") -> {
                    throw NoActiveTrancheExceptions()
                }
                // Numeric codes come next; a null errorCode matches none of them, so a reply
                // without a code falls through.
                response?.errorCode == 23 -> {
                    throw ContainsOpenedCreditLineException()
                }
                response?.errorCode == 42 -> {
                    throw ClosingBankDayException()
                }
                // Codes 43 and 44 both map to the score exception, and the server message is
                // passed on as its text.
                response?.errorCode in arrayOf(43, 44) -> {
                    throw InvalidScoreBallException(response?.message)
                }
                response?.errorCode == 102 -> {
                    throw MarketAuthException(response?.errorCode, response?.message)
                }
                // The specific edu messages are listed before the generic edu prefix check,
                // because that check would otherwise catch them first.
                responseMessage in arrayOf<String?>("eduRequstNotFound", "eduRequestIsNotInWaituploadStatus","eduBanIsNotRequestOwner") -> {
                    throw EduApplicationNotFoundError()
                }
                responseMessage == "eduNotEnoughFile" -> {
                    throw EduDocumentNotFoundError()
                }
                responseMessage == "eduPostpaidProhibited" -> {
                    throw EduTariffNotAvailableForCorporate(responseNotification)
                }
                // orEmpty makes a null message fail the prefix test. Any other message starting
                // with "edu" becomes a generic EduError that prefers the notification text.
                responseMessage.orEmpty().startsWith("edu") -> {
                    throw EduError(responseNotification ?: responseMessage.orEmpty())
                }
                // Credit decision errors come last in this group; they are matched by exact
                // message and carry the notification text.
                responseMessage == "AntifraudException" -> {
                    throw AntifraudException(response?.notification)
                }
                responseMessage == "ScoringNotPassedException" -> {
                    throw ScoringNotPassedException(response?.notification)
                }
                responseMessage == "ValidationException" -> {
                    throw ApplicationDeniedException(response?.notification)
                }
            }

            // The fallback text is picked like this: a non-empty notification wins; otherwise the
            // message is used; if that is null too, a localized "unexpected error" string is used.
            // For example, notification "" and message "x" gives "x", while notification "" and
            // message null gives the localized string.
            val errorMessage = responseNotification?.run {
                if (isNotEmpty()) {
                    responseNotification
                } else responseMessage
            } ?: responseMessage ?: context.getString(R.string.unexpected_error)
            // Every failure not matched above ends here, so a non-success reply always throws and
            // never returns a value.
            throw UnknownServerException(errorMessage)
        }

        /**
         * Returns false for a null value, and ignores case, so "could not find any entity BY id"
         * still matches.
         */
        private fun isContainSubsctring(value: String?, subString: String): Boolean {
            return value != null && value.contains(subString, ignoreCase = true)
        }
    }
}
