/*
 * Lists template kinds that Gson maps from the JSON strings withIncludePackages and
 * withoutIncludePackages.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

enum class PackageTemplateType {
    @SerializedName("withIncludePackages")
    WITH_PACKAGE,

    @SerializedName("withoutIncludePackages")
    WITHOUT_PACKAGE
}
