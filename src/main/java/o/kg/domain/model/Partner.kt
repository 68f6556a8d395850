/*
 * Partner record whose addresses, service id and operation are var, so they can be set after
 * construction; typeName and isAvailableBonusPayment are recomputed from current values on each
 * access.
 */
package o.kg.domain.model

data class Partner(val id: Int,
                   val name: String,
                   val logoUrl: String?,
                   val partnerType: PartnerType?,
                   val percentage: Double,
                   val description: String?,
                   val waitingMinutes: Int?,
                   var addresses: List<Address>? = null,
                   var serviceId: Long? = null,
                   var partnerOperation: PartnerOperationType? = null,
                   val channel: ChannelType? = null,
                   val hasGroupPartners: Boolean? = null) {

    val typeName: String
        get() = partnerType?.name ?: ""

    /**
     * True only when serviceId is set, channel is exactly SERVICE and partnerOperation is
     * REPLENISH_BALANCE_WITH_BONUS; MERCHANT_WITH_SERVICE does not qualify.
     */
    val isAvailableBonusPayment: Boolean
        get() = partnerHasService() && partnerOperation == PartnerOperationType.REPLENISH_BALANCE_WITH_BONUS

    private fun partnerHasService(): Boolean = serviceId != null && channel == ChannelType.SERVICE
}
