/*
 * Holds the list of documents returned in a single response.
 */
package kg.nurtelecom.card_issuance.model

data class EdsDocumentsResponse(
    val documents: List<EdsDocument>
)
