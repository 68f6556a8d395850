package o.kg.domain.model

/**
 * The kind of business a partner is, as the server names it (shown under the partner's name).
 */
data class PartnerType(val name: String)
