/*
 * Holds eight nullable on/off switches for a phone number's services, filled from JSON through
 * Gson and parcelable through Parceler, where null means the value was not supplied.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * The SerializedName keys are the JSON names, for example "service_pause" fills isServicePaused.
 */
@Parcel
data class NumberRestrictions(
        @SerializedName("internet")         var internet: Boolean? = null,
        @SerializedName("service_pause")    var isServicePaused: Boolean? = null,
        @SerializedName("outgoing_call")    var outgoingCall: Boolean? = null,
        @SerializedName("incoming_call")    var incomingCall: Boolean? = null,
        @SerializedName("outgoing_sms")     var outgoingSms: Boolean? = null,
        @SerializedName("incoming_sms")     var incomingSms: Boolean? = null,
        @SerializedName("international_calls")  var internationalCalls: Boolean? = null,
        @SerializedName("ussd_requests")    var ussdRequests: Boolean? = null)
