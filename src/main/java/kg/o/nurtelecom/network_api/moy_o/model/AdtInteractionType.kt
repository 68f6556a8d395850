/*
 * Two interaction kinds, VIEW or CLICK, used as the statisticType of AdtStatistic.
 */
package kg.o.nurtelecom.network_api.moy_o.model

enum class AdtInteractionType {
    VIEW, CLICK
}
