/*
 * Holds a type's id, title, image and two description texts.
 */
package kg.nurtelecom.subscriptions.model

data class TypeInfo(
    var id: String? = null,
    var desc: String? = "",
    var img: String? = "",
    var detailedDescription: String? = "",
    var title: String? = ""
)
