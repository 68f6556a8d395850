/*
 * Maps credit screens to the screen-name strings reported to analytics.
 */
package o.credits.analytics

enum class CreditScreenAnalyticNames(val screenName: String) {

    MAIN_CREDITS("credits_main"),
    CREDIT_APPLICATION("credits_application"),
    CREDIT_CALCULATION("credits_calculation"),
    /**
     * This name keeps camelCase after the credits_ prefix.
     */
    ACTIVE_CREDIT("credits_activeCredit"),
    CREDIT_PROLONGATION_CONFIRM("credits_prolongConfirm"),
    CREDIT_REPAID("credits_repaid")
}
