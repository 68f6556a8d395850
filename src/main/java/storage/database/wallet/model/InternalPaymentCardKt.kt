@file:JvmName("InternalPaymentCardKt")

package storage.database.wallet.model

/**
 * Always reports INTERNAL_ELCART; the pan slot carries the card UUID, or empty when null.
 */
fun InternalPaymentCard.toBalanceSource(): BalanceSource =
    BalanceSource(
        paymentType = PaymentType.INTERNAL_ELCART,
        balance = Balance(
            total = cardTotalBalance
        ),
        card = BankCard(
            pan = cardUUId.orEmpty()
        ),
        isBlocked = isCardBlocked()
    )
