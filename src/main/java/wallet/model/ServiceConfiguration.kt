/*
 * Service feature flags, each paired with the string key it uses as a configuration value.
 */
package wallet.model

enum class ServiceConfiguration(val configValue: String) {
    HAS_LIMITED_COMMISSION("hasLimitedCommission"),
    HAS_MOBILE_REQUISITE("hasMobileRequisite"),
    HAS_BANK_CARD_REQUISITE("hasBankCardRequisite"),
    HAS_PATENT_FLOW("hasPatentFlow"),
    HAS_FISHERMAN_LICENSE_FLOW("hasFishermanLicenseFlow")
}
