/*
 * Extends DocumentInfo with a mutable checked flag that defaults to true.
 */
package o.credits.model

class CheckedDocumentInfo(
    name: String?,
    link: String?,
    var isChecked: Boolean = true,
) : DocumentInfo(name, link)
