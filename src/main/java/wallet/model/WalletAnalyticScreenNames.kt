package wallet.model

// wallet screens names for Analytics
enum class WalletAnalyticScreenNames(val screenName: String) {
    /**
     * screenName is the string sent to analytics, not the enum name.
     */
    BACK_CARD_SCANNER("payment_requisite_scannerCard")
}
