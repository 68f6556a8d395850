package wallet.model

// parameters for wallet screen events
enum class WalletParameter(val parameterName: String) {
    /**
     * parameterName is the key written into the event's Bundle.
     */
    USAGE_FIELD("usage_field")
}
