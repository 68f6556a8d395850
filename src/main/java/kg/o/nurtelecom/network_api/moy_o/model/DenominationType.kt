/*
 * Lists the accepted denominations; Gson maps a JSON string such as "DENOMINATION_500" to the
 * constant of that name, whose value is 500.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class DenominationType (var value: Int?){

    @SerializedName("DENOMINATION_5000")
    DENOMINATION_5000(5000),
    @SerializedName("DENOMINATION_2000")
    DENOMINATION_2000(2000),
    @SerializedName("DENOMINATION_1000")
    DENOMINATION_1000(1000),
    @SerializedName("DENOMINATION_500")
    DENOMINATION_500(500),
    @SerializedName("DENOMINATION_200")
    DENOMINATION_200(200),
    @SerializedName("DENOMINATION_100")
    DENOMINATION_100(100)
}
