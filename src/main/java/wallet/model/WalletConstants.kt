/*
 * Input and amount limits for wallet payment screens, grouped under a nested Payment object.
 */
package wallet.model

object WalletConstants  {

    object Payment {
        const val MAX_PAYMENT_FIELD_LENGTH = 8
        /**
         * With six integer and two fractional digits, the field holds at most 999999.99.
         * MAX_PAYMENT_AMOUNT bounds the value further.
         */
        const val AMOUNT_MAX_DIGITS_BEFORE_COMMA = 6
        const val AMOUNT_MAX_DIGITS_AFTER_COMMA = 2
        /**
         * Digits plus both '.' and ','.
         */
        const val AMOUNT_INPUT_SYMBOLS = "0123456789.,"
        const val MIN_BONUS_AMOUNT = 1.0
        const val MAX_PAYMENT_AMOUNT = 15_000.0
        const val DEFAULT_BONUS_AMOUNT = 0.0
    }
}
