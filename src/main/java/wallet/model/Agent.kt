/*
 * Holds an agent's details as read by Gson, with defaults for absent keys, and builds a multi-line
 * display name.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

class Agent(
    var address: String? = "",

    @SerializedName("department_number")
    var departmentNumber: String? = "",

    @SerializedName("fname")
    var firstName: String = "",

    @SerializedName("sname")
    var middleName: String = "",

    @SerializedName("lname")
    var lastName: String = "",

    var number: String = "",

    var partner: String? = "",

    var photo: String? = ""
) {

    /**
     * Joins the names with line breaks, skipping only an empty middle name. For example, "A", "",
     * "C" gives "A\nC", and "A", "B", "C" gives "A\nB\nC".
     */
    val fullName: String
        get() =
            with(StringBuilder()) {
                append(firstName)
                if (middleName.isNotEmpty()) append("\n").append(middleName)
                append("\n").append(lastName)
                this
            }.toString()
}
