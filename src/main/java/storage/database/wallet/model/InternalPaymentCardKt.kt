/*
 * Converts a card into a BalanceSource that is always typed INTERNAL_ELCART, using its UUID as the
 * card number and its blocked check.
 */
@file:JvmName("InternalPaymentCardKt")

package storage.database.wallet.model

fun InternalPaymentCard.toBalanceSource(): BalanceSource =
    BalanceSource(
        type = PaymentType.INTERNAL_ELCART,
        balanceInfo = Balance(
            amount = cardTotalBalance
        ),
        cardInfo = BankCard(
            number = cardUUId.orEmpty()
        ),
        isBlocked = isCardBlocked()
    )
