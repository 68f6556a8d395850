/*
 * Lists user categories, with JSON names equal to the constant names.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

enum class UserType {
    @SerializedName("STUDENT")
    STUDENT,
    @SerializedName("TEACHER")
    TEACHER,
    @SerializedName("UNIVERSITY_STUDENT")
    UNIVERSITY_STUDENT,
    @SerializedName("TAXI_DRIVER")
    TAXI_DRIVER;

    companion object {
        /**
         * Returns every category except TAXI_DRIVER, as a new list on each call.
         */
        fun getStudyTypes() = listOf(STUDENT, TEACHER, UNIVERSITY_STUDENT)
    }
}
