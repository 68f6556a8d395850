/*
 * Kinds of partner channel; Partner treats only SERVICE as having a payable service.
 */
package o.kg.domain.model

enum class ChannelType {
    MERCHANT,
    SERVICE,
    MERCHANT_WITH_SERVICE
}
