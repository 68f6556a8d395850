/*
 * Pairs untyped target info with whether it was viewed or clicked.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class AdtStatistic(val adTargetInfo: Any, val statisticType: AdtInteractionType)
