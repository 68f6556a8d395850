/*
 * Pairs each service flag with a camelCase string key in configValue, which differs from the
 * constant's name.
 */
package kg.o.nurtelecom.network_api.wallet.model

enum class ServiceConfiguration(val configValue: String) {

  HAS_LIMITED_COMMISSION(configValue = "hasLimitedCommission"),
  HAS_MOBILE_REQUISITE(configValue = "hasMobileRequisite"),
  HAS_BANK_CARD_REQUISITE(configValue = "hasBankCardRequisite"),
  HAS_PATENT_FLOW(configValue = "hasPatentFlow"),
  HAS_FISHERMAN_LICENSE_FLOW(configValue = "hasFishermanLicenseFlow");
}
