/*
 * Holds a list of edited cards, each a map from string keys to nullable values.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class DiscountEditedCard(
        var cards: MutableList<Map<String, Any?>> = arrayListOf()
)
